package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.enum_.SciPackageEnumeration;
import com.cyrenia.openapi.sci.pattern.SciPatternManager;
import com.cyrenia.openapi.sci.plugin.SciDataRoot;
import com.cyrenia.openapi.util.enum_.StringEnumeration;

/** 
 * A model is a global repository of all data objects.  It is the data root in
 * terms of the PlugIn API.
 * Use {@link SciModelAccess} to get access to the model object.
 *  
 * @see SciElement
 * @see com.cyrenia.openapi.sci.plugin.SciDataRoot
 * @see com.cyrenia.openapi.sci.plugin.SciPlugIn
 * @see com.cyrenia.openapi.sci.plugin.SciHandler 
 **/

public interface SciModel
   {
    /**
     * Returns a model element by the given unique name.
     *
     * @param uniqueName      Unique name of the class to search for in the form
     *                        "<code>file.ector</code>", for example,
     *                        "<code>logicalview.lcm.myclass.ector</code>".
     *
     * @return the element with the given unique name or null if no element
     *         of this part of the model has the unique name specified.
     **/
    public SciElement findElement (String uniqueName);

    /** 
     * Searches for a class with the given name in the given package.
     * 
     * @param className The name of a class inssde <code>packageName</code>.
     * @param packageName The name of a package to search for the class.
     * @return The class or <code>null</code> if not found.
     **/

    public SciClass findClass (String className, String packageName);

    /** 
     * Searches for a given member in the given class.
     * 
     * @param className The class name.
     * @param memberName The member name of a member inside the <code>className</code>.
     * @return The member or <code>null</code> if not found.
     **/

    public SciMember findMember (String memberName, String className);

    /**
     * Returns a package starting from the root.
     * For compatibility reason this method can accept qualified names with the 
     * separator "::" - qualified names with this separator were used in old versions
     * and stored to repository. We have to be able to find the packages using the old name.
     *
     * @param qualifiedName    The fully qualified name of the package according to 
     *                         the current rules supported by the model.
     * @return the corresponding package or <code>null</code> if not found.
     **/

    public SciPackage findPackage (String qualifiedName);
    
    /**
     * Returns a package starting from the parent package.
     * For compatibility reason this method can accept qualified names with the 
     * separator "::" - qualified names with this separator were used in old versions
     * and stored to repository. We have to be able to find the packages using the old name.
     *
     * @param parentQualifiedName   Qualified name of package to search in.
     * @param qualifiedName         Qualified name of package to search for.
     * @return the package or <code>null</code> if no such subpackage exists.
     */
    public SciPackage findPackage ( String parentQualifiedName, String qualifiedName );

    /**
     * Returns a package associated with a file URL.
     * The file can be local or shared and the url should have the system
     * specific format.
     * If the physical file was moved or deleted then it is possible that the model
     * forgot about this file and it won't return a package for it.
     * Precondition: this is a legal physical URL to a Java source code file.
     * @param url the url corresponding to a Java source code file
     * @return the package or null if no such package exists
     */
    public SciPackage findPackageByUrl ( String url );
    
    /** 
     * Searches for a file with the given name.
     * 
     * @param name The name of the file to search for. See also {@link SciFile#getName()}.
     * @return The file or <code>null</code> if not found.
     */
    public SciFile findFile ( String name );

    /** 
     * A get type method.
     * Get a file by its name. This methods differs from {@link #findFile(String) findFile} in that it 
     * will create a file with the corresponding logical name if no such file exists. It will return 
     * null if the name does not match any legal files (i.e. the file extension does not match a known 
     * type.
     * @param name a file name. See also {@link SciFile#getName()}.
     * @return a file or null if the file name does not give enough information to create this file
     */
    public SciFile getFile ( String name );
    
    /**
     * Finds the package that always contains a copy of the file being pasted.
     * We cannot use SciFile.getContainingPackage because it is supposed to
     * return only for one package but we can have a copy of a file in
     * 2 packages at the same time. This happens when we partition a class.
     * @return the package or <code>null</code> if not found.
     */
    public SciPackage findPackageToPasteFile ( String qualifiedClassName );
    
    /** 
     * Returns the factory for the given language.
     * 
     * @param languageId The language identifier. 
     * 
     * @return the factory or <code>null</code> if no factory is registered to create elements
     * for the requested language. 
     * @see com.cyrenia.openapi.sci.SciLanguages
     * @see com.cyrenia.openapi.sci.SciElement#getLanguage() 
     * @see com.cyrenia.openapi.sci.SciFactory
     * @see com.cyrenia.openapi.sci.plugin.SciPlugIn#newFactory(String) 
     **/

    public SciFactory getFactory (String languageId);
    /**
     * Returns the generic factory for the given language id, as getFactory does for the language
     * factory. SciNetGenericFactory extends SciGenericFactory, so a caller that needs attribute
     * sections or attributes must check the result with instanceof before casting. A cast on the
     * wrong type throws ClassCastException.
     */
    public SciGenericFactory getGenericFactory (String languageId);

    /** 
     * Get the package factory.
     */
    public SciPackageFactory getPackageFactory ();
    
    /** 
     * Returns the pattern manager.
     * @see com.cyrenia.openapi.sci.pattern.SciPatternManager
     * @see com.cyrenia.openapi.sci.plugin.SciPlugIn#newPatternFactory() 
     **/

    public SciPatternManager getPatternManager ();

    /**
     * Gets an instance of a language helper.
     * @param language The language name as defined in {@link SciLanguages}
     * @see SciLanguages
     * @return the appropriate helper or <code>null</code> if not foudn or not supported.
     */
    SciLanguageHelper getLanguageHelper ( String language );
    
    /**
     * Gives the names of all languages supported by this model.
     * Some languages can be created by a PlugIn or be standard languages, e.g.
     * <code>SciLanguages.LANGUAGE_IDL</code>
     * @see SciLanguages
     * @see com.cyrenia.openapi.sci.plugin.SciPlugIn#newFactory(String)
     * @return all language names supported by this project.
     */
    public StringEnumeration languages ();
    
    /** 
     * Determines if a language is supported by the model.
     * 
     * @param languageId The name of a programming language to check for its 
     * 		support in this model.
     * 
     * @return True if the given programming language is supported 
     * 		by this model. Otherwise false 
     **/

    public boolean isLanguageSupported (String languageId);
    
    /** 
     * Gives all root packages of all languages.
     * 
     * @return the enumeration of all root packages created for 
     * 		any type of the supported languages.
     **/

    public SciPackageEnumeration rootPackages ();

    /** 
     * Gives all root packages of a specific language.
     * 
     * @param languageId The id of a programming language.
     * 
     * @return The enumeration of root packages corresponding
     * 		to the given programming language.
     **/

    public SciPackageEnumeration rootPackages (String languageId);

    /** 
    Formats and indents a file. This method will call the language
    specific formatter and indenter as needed.
    
    @param file        The file to be indented. It's also saved now
    if there were modifications. The new contents is saved
    on the disk
    @see #commitChangedFiles 
    */

    public void formatFile (SciFile file);

    /**
     * Returns a default root package. This will ensure that the model contains at least one reference
     * to a package if none exists.
     * Be careful! This can be slow and use a lot of memory, use {@link #rootPackages} 
     * as often as possible.
     */
    SciPackage getDefaultRootPackage ();

/**
 * Tries to find possible Blueprints that are the source on the currently selected member.
 * @return a Blueprint of null if no match was found.
 */    
    public SciBlueprint matchBlueprints ( SciMember member );
    
/**
 * Commit all changes made on files back to the disk.
 * We can lock a file in a PlugIn and this is the only
 * way to save it back onto the disk.
 */

    public void commitChangedFiles ();
    
    /**
     * Tests if the given root is a valid root for model to set. Cases in 
     * which root cannot be set include the following: a root already exists with the given name, filters pass but 
     * globs not or globs pass but filters not, in fact neither of filters or globs cannot pass 
     * the first argument contains a file with the name (or path) with-in the existing src roots.
     * @param newRoot the new root to validate
     * @return the result if this new root will be set or not
     */
    boolean canSetRoot ( SciDataRoot newRoot );
    
    /**
     * Sets new source root into model.
     * @param  newRoot the new source Root to be added
     */
    
    public void setRoot ( SciDataRoot newRoot );
    
    /**
     * Removes the spcified root from the model.
     * @param name name of the root to be removed
     */
    public void removeRoot ( String name );
   }
