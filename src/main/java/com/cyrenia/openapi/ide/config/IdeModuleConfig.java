package com.cyrenia.openapi.ide.config;

import java.util.Enumeration;

/**
 * This interface represents module-level configuration. In fact, this is part
 * of IDE Configuration level - each module-level configuration in memory
 * is whole representation of S-module configuration file loaded to the IDE.
 *
 */

public interface IdeModuleConfig {

//-----Null-module-config----------------------------------------------------------------
  /**
   * This field represents null module config object.
   */
  IdeModuleConfig NULL = new IdeNullModuleConfig();

//-----File-Operations-------------------------------------------------------------------
  /**
   * Loads specified config file to the module config.
   * This method schedule config file for loading.
   *
   * @param fileName name of config file
   */
  void loadFile(String fileName);

  /**
   * Unloads specified config file from the module config.
   * This method schedule config file for unloading.
   *
   * @param fileName name of config file
   */
  void unloadFile(String fileName);

  /**
   * Tests if specified config file is loaded.
   *
   * @param fileName name of config file
   * @return true if config file is loaded
   */
  boolean isFileLoaded(String fileName);

  /**
   * Returns enumeration of all files/groups loaded into module configuration.
   *
   * @return enumeration of all files/groups loaded
   */
  Enumeration loadedFiles();
}
