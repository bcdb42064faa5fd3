/*
 * Supplies the single value column for multi-value tables: it reads model column 0, takes a
 * localized header, prefers 240 pixels and never shrinks below 200, edits through a
 * PropertyValueEditor created for each model, and renders with one shared PropertyValueRenderer.
 */
package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.ide.inspector.util.table.PropertyValueEditor;
import com.cyrenia.openapi.ide.inspector.util.table.PropertyValueRenderer;
import com.cyrenia.openapi.ide.resource.IdeResourceManagerAccess;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

class SingleColumnModel extends DefaultTableColumnModel {
  SingleColumnModel() {
    TableColumn column = new TableColumn(0);
    column.setHeaderValue(IdeResourceManagerAccess.getTextManager().getMessage("[inspector/column_value]"));
    column.setPreferredWidth(240);
    column.setMinWidth(200);
    column.setCellEditor(new PropertyValueEditor());
    column.setCellRenderer(PropertyValueRenderer.INSTANCE);
    addColumn(column);
  }
}
