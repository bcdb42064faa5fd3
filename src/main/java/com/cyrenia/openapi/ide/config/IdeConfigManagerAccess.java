package com.cyrenia.openapi.ide.config;

import com.cyrenia.openapi.ide.IdeLocalDiagnostic;

/**
 * This class provide means to access configuration manager, which is set
 * once by the platform.
 *
 */

public abstract class IdeConfigManagerAccess {

  /**
   * Null until the platform calls setConfigManager.
   */
  public static IdeConfigManager getConfigManager() {
    return myIdeConfigManager;
  }

  protected static void setConfigManager(IdeConfigManager configManager) {
    // The manager is stored only when assert_ returns true for the check that none is set yet.
    if (IdeLocalDiagnostic.assert_(
        myIdeConfigManager == null,
        "Can not set IdeConfigManager instance more than once")) {
      myIdeConfigManager = configManager;
    }
  }

  private static IdeConfigManager myIdeConfigManager = null;
}
