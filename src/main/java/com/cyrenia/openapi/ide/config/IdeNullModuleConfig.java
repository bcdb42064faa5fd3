package com.cyrenia.openapi.ide.config;

import com.cyrenia.openapi.util.enum_.EmptyEnumeration;

import java.util.Enumeration;

/**
 * Module configuration that does nothing; used when no module configuration
 * is registered for a module.
 *
 */

public class IdeNullModuleConfig implements IdeModuleConfig {

//-----File-Operations-------------------------------------------------------------------
  public void loadFile(String fileName) {
  }

  public void unloadFile(String fileName) {
  }

  /**
   * Nothing is ever loaded here, so every file name reports false.
   */
  public boolean isFileLoaded(String fileName) {
    return false;
  }

  public Enumeration loadedFiles() {
    return EmptyEnumeration.getInstance();
  }
}
