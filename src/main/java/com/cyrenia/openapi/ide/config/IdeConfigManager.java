package com.cyrenia.openapi.ide.config;

import com.cyrenia.openapi.util.enum_.StringEnumeration;
import com.cyrenia.openapi.util.properties.IPropertiesRO;

import java.awt.Component;
import java.util.Enumeration;

/**
 * This interface represents IDE configuration management.
 *
 * For more information about levels, please examine javadoc to
 * IdeConfigLevel class.
 *
 * Changes in configuration objects are not available immediately, but IdeConfig
 * in PROJECT level is not occasionally modified from outside...
 *
 * In addition, it is possible to add module-level configurations under IDE -
 * for example, if you choose TogEditor source form JVM directory ...<path>/editor0
 * then component config file editor0.config is stored within this directory.
 * This config file have specialized format - right now that look like
 *
 * <PRE>
 *
 * # comment ==> ignore
 *
 * $module = com.cyrenia.openapi.edit.Module0
 *
 * menu-bar.xml
 *
 * # another part of properties file
 *
 * $module = com.cyrenia.openapi.edit.WebModule0
 *
 * listener0.xml, dialog0.xml, page1.xml
 *
 * </PRE>
 *
 * StringEnumeration levelNames() and IdeConfig getConfig(String) are used for
 * accessing configuration data - like getting/setting setting-properties.
 *
 * Method IdeConfigEditor getConfigEditor(...) are used for accessing configuration
 * data under GUI - and generally for doing all GUI-stuff with configuration
 * manger.
 *
 * Method showConfigEditor(...) is simplified way of creating IdeConfigEditor
 * via getConfigEditor(...) and then showing it to the user.
 *
 *
 */

public interface IdeConfigManager extends IPropertiesRO {

//-----Information-Methods---------------------------------------------------------------
  /**
   * Returns Enumeration of all available configuration levels
   *
   * @return StringEnumeration containing all configuration Levels.
   *
   */
  StringEnumeration levelNames();

//-----Access-to-Configuration-Informations----------------------------------------------
  /**
   * Returns IdeConfig object for the specified configuration level.
   *
   * @param level configuration level
   * @return IdeConfig object for specified configuration Level
   *
   */
  IdeConfig getConfig(String level);

//-----GUI-Methods---------------------------------------------------------------------------
  /**
   * Opens IDE configuration editor used for specified configuration level.
   *
   * This method is factory-method, using some resources - other methods (like
   * showConfigEditor(...), which is effect similar) uses it to return corresponding
   * result.
   *
   * @param level configuration level
   * @param tag optional tag - can be used for platform development
   * @param resizable hint for resizable GUI - platform should care about
   * @return IdeConfigEditor object
   *
   */
  IdeConfigEditor getConfigEditor(String level, String tag, boolean resizable);

  /**
   * Shows configuration editor, defined by specified configuration level.
   *
   * @param parent parent component of invoked dialog
   * @param title title of invoked dialog
   * @param level configuration level
   * @param resizable hint for resizable GUI - platform should care about
   * @return boolean operation result - true if OK is pressed, false if Cancel
   *
   */
  boolean showConfigEditor(java.awt.Component parent, String title, String level, boolean resizable);

  /**
   * Shows configuration editor, defined by specified configuration level.
   * To insure that the config editor comes up with a specific module's
   * page appearing first, even if there are multiple pages whose titles match
   * the selPage parameter, then usage is as follows:  <Module's name>/<Page Title>
   *
   * @param parent parent component of invoked dialog
   * @param title title of invoked dialog
   * @param level configuration level
   * @param resizable hint for resizable GUI - platform should care about
   * @param selPage page to show first
   * @param mode IdeConfigEditorMode defining modal/nonmodal dialog visibility
   * @return boolean operation result - true if OK is pressed, false if Cancel
   *
   */
  boolean showConfigEditor(java.awt.Component parent, String title, String level, boolean resizable, String selPage, int mode);

  /**
   * Shows specified configuration editor.
   *
   * @param parent parent component of invoked dialog
   * @param ed configuration editor to show
   * @param title title of invoked dialog
   * @param mode IdeConfigEditorMode defining modal/nonmodal dialog visibility
   * @return boolean operation result - true if OK is pressed, false if Cancel
   *
   */
  boolean showConfigEditor(java.awt.Component parent, IdeConfigEditor ed, String title, int mode);

//-----Module-Config-Methods-------------------------------------------------------------
  /**
   * Returns module config corresponding to module's class.
   * This method does not create new instance of module config.
   *
   * @param moduleClass class of module
   * @return S-module configuration
   *
   */
  IdeModuleConfig getModuleConfig(Class moduleClass);

  /**
   * Creates S-module confioguration (if does not still exist) for moduleClass,
   * path in configName (this path can be JVM directory path or path to module-jar
   * configuration file).
   *
   * @param moduleClass class of module
   * @param configName config file name/path
   * @return module configuration created
   */
  IdeModuleConfig createModuleConfig(Class moduleClass, String configName);

  /**
   * Returns enumeration of IdeModuleConfig corresponding to all modules
   * currently loaded to the IDE.
   *
   * @return enumeration of all IdeModuleConfigs registered
   */
  Enumeration moduleConfigs();

  /**
   * Enumeration of all property names (String instances)
   * associated for the given level
   *
   * @param level configuration level
   * @return Enumeration of all property name Strings
   *
   */
  Enumeration propertyNames(String level);
}
