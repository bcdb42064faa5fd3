package com.cyrenia.openapi.sci.plugin;

import com.cyrenia.openapi.sci.SciFactory;
import com.cyrenia.openapi.sci.SciGenericFactory;
import com.cyrenia.openapi.sci.SciLanguageHelper;
import com.cyrenia.openapi.util.enum_.StringEnumeration;

import java.util.Enumeration;

/**
 * This interface has to be implemented by plugins which can handle some specific
 * language like Java or C++. This interface should be implemented with help of SciFactory.
 * The methods, which are not interesting for you should do nothing and return some default
 * value like null. Important: There should always be an activate() method, which is called
 * before using a plugin. The plugin is already registered under the language of activation
 * when activate is called.
 *
 */
public interface SciPlugin {
  /**
   * This method should return the language which this plugin is activated for.
   */
  public String getLanguage();

/**
 * This method should return the content object of this plugin.
 * @return the content of this plugin
 */
  public SciPluginContent getContent();

  /**
   * This method should return the factory of this plugin. We recommend to have
   * your own factory for your language implements this interface (you may
   * overwrite methods for creating your own SciElement implementations in your own
   * package)...
   * @return the factory of this plugin
   */
  public SciFactory getFactory();

  /**
   * This method should return the generic factory which knows about all language
   * factories. This method is used when copy & paste is implemented between
   * elements of several languages.
   * @return the generic factory
   */
  public SciGenericFactory getGenericFactory();

  /**
   * This method should return the helper which knows about all in terms
   * specific methods of this language.
   * @return the language helper of this plugin;
   */
  public SciLanguageHelper getLanguageHelper();


  /**
   * This method is called when the plugin is registered in Together.
   */
  public void initialize();

  /**
   * This method is called when the plugin is unregistered in Together.
   */
  public void uninitialize();

  // methods for allowing 3rd-party plugins
  /**
   * This method is called when a data root is added in Together.
   * @param root the added data root
   */
  public void setRoot(SciDataRoot root);

  /**
   * This method returns all data roots of this plugin.
   * @return an enumeration that holds all data roots of this plugin
   */
  public Enumeration roots();

  /**
   * This method is called when an already added data root is removed from Together.
   * @param root the removed data root
   */
  public void removeRoot(SciDataRoot root);

  /**
   * This method is called in order to inform the plugin about user settings
   * in the options dialog
   * @param optionString the name of the changed parameter
   * @param value the new value of that parameters
   */
  public void setOption(String optionString, String value);

  /**
   * This method should return the enumeration of all file extensions which are
   * handled by this plugin. You only have to return file extensions which should
   * be used by the import mechanism.
   * @return an enumeration of all file extensions which are handled by this plugin
   */
  public StringEnumeration managedExtensions();

  /**
   * This method activates this plugin if the project gets opened. You have to
   * get a SciPluginContent object and fill its content here. So you have to
   * perform the parsing here. Several import methods should be finished
   * when this method returns. Facts & Metrics might be activated when activate
   * is completed.
   */
  public void activate();

  /**
   * This method deactivates this plugin if the project gets closed. You have to
   * perform the clearing of the content of the plugin. This method should
   * not do nothing more. Deactivation of Facts & Metrics is not started before
   * this method is called.
   */
  public void deactivate();
}
