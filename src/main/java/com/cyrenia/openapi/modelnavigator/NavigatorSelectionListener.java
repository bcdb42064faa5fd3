/*
 * Receives navigator nodes added to or removed from the selection.
 */
package com.cyrenia.openapi.modelnavigator;

public interface NavigatorSelectionListener {
    void selectionAdded(NavigatorTreeNode[] added);
    void selectionRemoved(NavigatorTreeNode[] removed);
}
