/*
 * Callback an editor invokes when editing ends, submitted or cancelled.
 */
package com.cyrenia.openapi.ide.inspector.service;

public interface EditingFinishedCommand {
    
    public void editingFinished(boolean submitted);
    
}
