/*
 * Builds the fixed two-column layout of the property table. Model column 0 shows names through a
 * new PropertyNameRenderer. Model column 1 shows values through the shared PropertyValueRenderer
 * and edits them with a PropertyValueEditor.
 */
package com.cyrenia.openapi.ide.inspector.util.table;

import com.cyrenia.openapi.ide.resource.IdeResourceManagerAccess;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

public class PropertyColumnModel
    extends DefaultTableColumnModel {

    /**
     * The value column prefers twice the width of the name column (240 against 120), and neither
     * can shrink below 100 or 140 pixels.
     */
    public PropertyColumnModel() {
        TableColumn col0 = new TableColumn(0);
        col0.setHeaderValue(COL_LABEL_NAME);
        col0.setPreferredWidth(120);
        col0.setMinWidth(100);
        col0.setCellRenderer(new PropertyNameRenderer());
        addColumn(col0);

        TableColumn col1 = new TableColumn(1);
        col1.setHeaderValue(COL_LABEL_VALUE);
        col1.setPreferredWidth(240);
        col1.setMinWidth(140);
        col1.setCellEditor(new PropertyValueEditor());
        col1.setCellRenderer(PropertyValueRenderer.INSTANCE);
        addColumn(col1);
    }

    /**
     * The header labels are looked up from the text manager once, when the class is first loaded.
     */
    private static final String COL_LABEL_NAME =
        IdeResourceManagerAccess.getTextManager().getMessage("[inspector/name]");
    private static final String COL_LABEL_VALUE =
        IdeResourceManagerAccess.getTextManager().getMessage("[inspector/column_value]");
}
