package com.cyrenia.openapi.ide.inspector.service;

import java.awt.Component;

/**
 * This service represents functionality for displaying editor component with specified values that could be edited.
 */
public interface EditorService {
    
    /**
     * Displays an editor component with the specified values that could be edited
     * @param values the values to be edited
     * @param onEditingFinished action to be fulfilled when editing becomes finished
     * @return editor component
     */
    public Component edit(Object[] values, EditingFinishedCommand onEditingFinished );

    /**
     * @return editor component if it was created before
     */
    public Component getUIComponent();

    /**
     * Performs what is necessary to finish editing. 
     * @param submitChanges indicates whether the last changes should be submitted (true) or not (false).
     * @return final values
     */
    public Object[] finishEdit(boolean submitChanges);
    
}
