/*
 * Token-based undo. markState returns an opaque token, and the other three methods take that token
 * to test or roll back to the marked state.
 */
package com.cyrenia.openapi.ide.undo;

public interface IdeUndoManager {

    public Object markState();
    public void resetState(Object token);
    public boolean canResetState(Object token);
    public boolean wasEssentialChange(Object token);

}
