/*
 * Holds one shared ModuleManager in a static field that subclasses set and any caller reads.
 */
package com.cyrenia.platform.modulemanager;

public abstract class ModuleManagerAccess {
  private static ModuleManager ourModuleManager;

  public static ModuleManager getManager(){
    return ourModuleManager;
  }

  /**
   * Only a call made while the field is still null takes effect, so the first non-null manager set
   * stays for good.
   */
  protected static void setManager(ModuleManager instance) {
    if (ourModuleManager == null) ourModuleManager = instance;
  }
}
