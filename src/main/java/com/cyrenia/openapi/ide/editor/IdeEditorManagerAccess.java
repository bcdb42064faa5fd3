package com.cyrenia.openapi.ide.editor;

import com.cyrenia.openapi.ide.IdeLocalDiagnostic;

/**
 * Class gives access to editor manager from anywhere in IDE (it will be
 * singleton anyway)
 * Editor manager is set by platform on its startup
 *
 */
public abstract class IdeEditorManagerAccess
{
  /**
   * Null until the platform calls setEditorManager on startup.
   */
  public static IdeEditorManager getEditorManager() {
    return myIdeEditorManager;
  }

  protected static void setEditorManager(IdeEditorManager editorManager) {
    // Stores the manager only when assert_ returns true for the check that none has been set.
    if (IdeLocalDiagnostic.assert_(myIdeEditorManager == null,
        "Can not set IdeEditorManager instance more than once"))
    {
      myIdeEditorManager = editorManager;
    }
  }

  private static IdeEditorManager myIdeEditorManager = null;
}
