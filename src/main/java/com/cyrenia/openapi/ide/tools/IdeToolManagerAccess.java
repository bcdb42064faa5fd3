/*
 * Holds one process-wide IdeToolManager in a static field. The field stays null until
 * setIdeToolManager runs, so callers of getToolManager must expect null before then.
 */
package com.cyrenia.openapi.ide.tools;

import com.cyrenia.openapi.ide.IdeLocalDiagnostic;

public class IdeToolManagerAccess {
    private static IdeToolManager myToolManager = null;
    public static IdeToolManager getToolManager() { return myToolManager; }

    /**
     * The assignment runs only if IdeLocalDiagnostic.assert_ returns true for the check that no
     * manager is set yet. Its message names the repeated-initialization case.
     */
    protected static void setIdeToolManager(IdeToolManager toolManager) {
	if (IdeLocalDiagnostic.assert_(
                myToolManager==null, "ToolManagerAccess : Already initialized")) {
            myToolManager = toolManager;
        }
    }
}
