/*
 * Callback that receives a SelectionEvent describing a selection change.
 */
package com.cyrenia.openapi.modelselection;

import java.util.EventListener;

public interface SelectionListener extends EventListener {
    void selectionChanged(SelectionEvent e);
}
