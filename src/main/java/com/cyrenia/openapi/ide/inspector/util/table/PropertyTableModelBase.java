/*
 * Shared base for property table models. getPropertyType and getPropertyEditor look up a cell's
 * property with getInspectorProperty and use the result directly, so they need a cell that maps to
 * a property.
 */
package com.cyrenia.openapi.ide.inspector.util.table;

import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;

import java.beans.PropertyEditor;

import javax.swing.table.AbstractTableModel;

public abstract class PropertyTableModelBase extends AbstractTableModel {


  public Class getPropertyType(int row, int column) {
    IdeInspectorProperty property = getInspectorProperty(row, column);
    return property.getValueType();
  }

  public PropertyEditor getPropertyEditor(int row, int column) {
    IdeInspectorProperty property = getInspectorProperty(row, column);
    return property.getPropertyEditor();
  }

  public abstract IdeInspectorProperty getInspectorProperty(int row, int column);
}
