/*
 * Hands out the undo manager by delegating to IdeAccess.getUndoManager, so the IDE's central
 * access point decides which instance callers get.
 */
package com.cyrenia.openapi.ide.undo;

import com.cyrenia.openapi.ide.IdeAccess;
import com.cyrenia.openapi.ide.IdeLocalDiagnostic;

public abstract class IdeUndoManagerAccess {

    private static IdeUndoManager myIdeUndoManager = null;
    public static IdeUndoManager getUndoManager() {
        return IdeAccess.getUndoManager();
    }

    /**
     * Never stores the argument. It only passes false with its message to
     * IdeLocalDiagnostic.assert_, so the manager can come only from IdeAccess.
     */
    protected static void setUndoManager(IdeUndoManager undoManager) {
    IdeLocalDiagnostic.assert_(false, "Cannot set IdeUndoManager instance");
    }
}
