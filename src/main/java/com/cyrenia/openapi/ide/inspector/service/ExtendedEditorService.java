/*
 * Editor made of an inner editor, an outer editor, and an icon.
 */
package com.cyrenia.openapi.ide.inspector.service;

import javax.swing.Icon;

public interface ExtendedEditorService extends EditorService {
    
    public EditorService getInnerEditor();
    
    public EditorService getOuterEditor();

    public Icon getIcon();
    
}
