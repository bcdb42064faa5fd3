package com.cyrenia.openapi.sci.plugin;

import com.cyrenia.openapi.sci.SciBlueprint;
import com.cyrenia.openapi.sci.SciClass;
import com.cyrenia.openapi.sci.SciElement;
import com.cyrenia.openapi.sci.SciFile;
import com.cyrenia.openapi.sci.SciFunction;
import com.cyrenia.openapi.sci.SciMember;
import com.cyrenia.openapi.sci.SciObject;
import com.cyrenia.openapi.sci.SciVariable;

/**
 * This interface is held by a SciPlugin object. It should contain all elements which
 * belong to the current activated plugin.
 * The already implemented methods should work if you use the matching SciFactory
 * equal to the standard Together implementation. You may implement the other inner
 * methods using your knowledge of your implementation.
 *
 */
public interface SciPluginContent {
  /**
   * This method should return the class with the specified name or null if a class
   * with that name does not exist.
   * @param name a unique class name (Java: full qualified)
   * @return a SciClass with the given name exists in this plugin or null
   */
  public SciClass findClass(String name);

  /**
   * This method should return the member with the specified name or null if a member
   * with that name does not exist. This method is used for finding a method by its signature.
   * @param name a unique member name (Java: full qualified method signature)
   * @return a SciMember with the given name exists in this plugin or null
   */
  public SciMember findMember(String name);

  /**
   * This method should return the global variable with the specified name or null if such a
   * global variable does not exist..
   * @param name a unique global variable name
   * @return a SciVariable with the given name exists in this plugin or null
   */
  public SciVariable findGlobalVariable(String name);

  /**
   * This method should return the global function with the specified name or null if such a
   * global function does not exist.
   * @param name a unique global function name
   * @return a SciFunction with the given name exists in this plugin or null
   */
  public SciFunction findGlobalFunction(String name);

  /**
   * This method should return the file with the specified name or null if a file
   * with that name does not exist.
   * @param fileUrl a unique file name or url
   * @return a SciFile for the given name exists in this plugin or null
   */
  public SciFile findFile(String fileUrl);

  /**
   * This method differs from findFile() in that there are some additional checks
   * that should filter out files which are in fact not relevant.
   * <BR>
   * For example, a cpp file will be ignored if there is a jsl-file with the
   * same name because the jsl-file should implement the cpp definition for that plugin.
   * In this example when this method is called with the full name of the cpp-file,
   * it should check if there is a jsl-file and return the access to this file instead
   * of the cpp file.
   * This method is used for queries from SciDataRoot.
   * @param fileUrl the unique file name/url
   * @return a SciFile for the given name exists in this plugin or null
   */
  public SciFile getFile(String fileUrl);

  /**
   * This method does a (re)formatting to the given file. The implementation is only necessary if such is
   * contained in the language.
   * @param file the file do be formatted.
   */
  public void formatFile(SciFile file);

  /**
   * This method can be called in order to store this content into the file system.
   * This method does not have to be implemented for some languages like Java.
   */
  public void saveAll();

  /**
   * This method can be called in order to parse files which has been changed since the
   * last time this method was called for the first time. The element of this plugin have
   * to be kept if they were not modified.
   */
  public void synchronize();


  /**
   * This method can be called in order to delete the content of this plugin. None of the
   * elements have to be valid for using as soon as this method has been called.
   */
  public void clearAll();

  /**
   * This method adds a listener which is informed when the content is modified.
   * @param updateListener the listener to add
   */
  public void registerContentListener(SciPluginContentUpdateListener updateListener);

  /**
   * This method is only important for matching member definitions/implementations.
   * @param m the member for which the blueprint is searched for
   * @return the corresponding blueprint for a member if any, or null
   */
  public SciBlueprint matchBlueprints(SciMember m);

  /**
   * This method is used at search references from property editor. It is called after
   * the user selected an SciElement and entered some referencing name (like "twos.Person" or
   * so...).
   * @param sciElement - the element from which we call this method
   * @param signature - the referencing String
   * @return the <code>SciObject</code> found with the referencing String or null if the
   * referencing does not succeed.
   */
  public SciObject resolveReference(SciElement sciElement, String signature);

  /**
   * This method should be implemented in order to support copy+paste between
   * several plugin instances.
   * @param originalRoot the set of the elements to copy
   * @param targetRoot the target elements
   */
  public void processCopy(SciObject[] originalRoot, SciObject[] targetRoot);
}
