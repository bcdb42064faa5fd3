package com.cyrenia.openapi.ide.config;

import java.util.Enumeration;

/**
 * This class provide means to access methods related to configuration operations
 * which can be carried out from any place of Modules.
 *
 * For now, it is basically the functionality of IdeConfigManager method thru some
 * IdeModuleConfig methods.
 *
 *
 */

public class IdeModuleConfigAccess {

  public static void loadConfigFile(Class clazz, String fileName) {
    getModuleConfig(clazz).loadFile(fileName);
  }

  public static void unloadConfigFile(Class clazz, String fileName) {
    getModuleConfig(clazz).unloadFile(fileName);
  }

  /**
   * Unlike the helpers below, this passes the manager's result back as is, with no NULL fallback.
   */
  public static IdeModuleConfig createModuleConfig(Class clazz, String fileName) {
    return getConfigManagerEx().createModuleConfig(clazz, fileName);
  }

  public static boolean isFileLoaded(Class clazz, String fileName) {
    return getModuleConfig(clazz).isFileLoaded(fileName);
  }

  public static Enumeration loadedFiles(Class clazz) {
    return getModuleConfig(clazz).loadedFiles();
  }

//-----Helper-methods--------------------------------------------------------------------
  protected static IdeModuleConfig getModuleConfig(Class clazz) {
    IdeModuleConfig config = getConfigManagerEx().getModuleConfig(clazz);
    // A module with no config gets IdeModuleConfig.NULL, so load and unload do nothing,
    // isFileLoaded is false and loadedFiles is empty.
    return config == null ? IdeModuleConfig.NULL : config;
  }

//-----ConfigManager-Methods-------------------------------------------------------------
  private static IdeConfigManager getConfigManagerEx() {
    // Null until the platform sets it, and every method here then throws NullPointerException.
    return IdeConfigManagerAccess.getConfigManager();
  }

}
