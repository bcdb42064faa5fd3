package com.cyrenia.openapi.ide.diagram;

import com.cyrenia.openapi.ide.IdeLocalDiagnostic;

/**
 * Class gives access to diagram manager from anywhere in IDE (it will be
 * singleton anyway)
 * Diagram manager is set by platform on its startup
 *
 */
public abstract class IdeDiagramManagerAccess
{
  /**
   * Null until the platform calls setDiagramManager on startup.
   */
  public static IdeDiagramManager getDiagramManager() {
    return myIdeDiagramManager;
  }

  protected static void setDiagramManager(IdeDiagramManager diagramManager) {
    // Stores the manager only when assert_ returns true for the check that none has been set.
    if (IdeLocalDiagnostic.assert_(myIdeDiagramManager == null,
        "Cannot set IdeDiagramManager instance more than once"))
    {
      myIdeDiagramManager = diagramManager;
    }
  }

  private static IdeDiagramManager myIdeDiagramManager = null;
}
