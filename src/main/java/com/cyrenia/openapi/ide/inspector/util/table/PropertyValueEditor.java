/*
 * Serves as the table cell editor for property values, choosing per cell between the property's
 * own PropertyEditor component, the table's Boolean editor and a shared text-field editor.
 * getTableCellEditorComponent records which one it chose in two fields, and getCellEditorValue
 * reads from that same choice, so the value belongs to the cell whose editor component was
 * obtained last. When the property editor is a SwingEditorSupport, this object listens to it and
 * passes its stop and cancel events on to the table through the inherited fire methods.
 */
package com.cyrenia.openapi.ide.inspector.util.table;

import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;
import com.cyrenia.openapi.ide.inspector.util.editors.SwingEditorSupport;

import java.awt.Component;
import java.beans.PropertyEditor;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

/**
 * This class associates {@link PropertyEditor} and {@link TableCellEditor}.
 */
public class PropertyValueEditor extends AbstractCellEditor implements TableCellEditor, CellEditorListener {
  /**
   * Property editor of the cell being edited, or null when the cell has no property or the
   * property supplies no editor.
   */
  private PropertyEditor myEditor;
  /**
   * Text-field editor reused for every cell that gets neither a custom component nor a Boolean
   * editor.
   */
  private DefaultCellEditor myDefaultCellEditor = new DefaultCellEditor(new JTextField());
  /**
   * Swing editor used in the current edit; when set, getCellEditorValue reads from it instead of
   * myEditor.
   */
  private TableCellEditor myActiveCellEditor;
  /**
   * Created on the first selected edit from that table's selection color and reused for all later
   * edits.
   */
  private Border mySelectedBorder;
  private Border myEmptyBorder;

  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
    // The editor of the last edit stops reporting here, so it cannot end this edit.
    if (myEditor instanceof SwingEditorSupport) {
      ((SwingEditorSupport)myEditor).removeCellEditorListener(this);
    }
    // Both are cleared so a cell without a property editor falls through to the Boolean or
    // text-field branch instead of reusing the previous cell's editor.
    myEditor = null;
    myActiveCellEditor = null;

    IdeInspectorProperty property = extractIdeInspectorPropertyFromModel(table.getModel(), row, column);
    if (property != null) {
      myEditor = property.getPropertyEditor();
    }

    if (myEditor != null) {
      if (myEditor instanceof SwingEditorSupport) {
        ((SwingEditorSupport)myEditor).init(property);
        ((SwingEditorSupport)myEditor).addCellEditorListener(this);
      }
      else {
        // Other editors get the cell value directly, while SwingEditorSupport editors are
        // initialized from the whole property.
        myEditor.setValue(value);
      }
      Component component = myEditor.getCustomEditor();
      if (component != null) {
        // The custom component is enabled only when the cell is selected and gets a one-pixel
        // selection-colored line; unselected it gets an empty border of the same width, so the
        // content does not shift.
        component.setEnabled(isSelected);
        if (component instanceof JComponent) {
          if (isSelected) {
            if (mySelectedBorder == null) {
              mySelectedBorder = BorderFactory.createLineBorder(table.getSelectionBackground(), 1);
            }
            ((JComponent)component).setBorder(mySelectedBorder);
          }
          else {
            if (myEmptyBorder == null) {
              myEmptyBorder = BorderFactory.createEmptyBorder(1, 1, 1, 1);
            }
            ((JComponent)component).setBorder(myEmptyBorder);
          }
        }
        return component;
      }

    }
    // Boolean values use the editor the table registers for Boolean, remembered so
    // getCellEditorValue reads from it.
    if (value != null && value instanceof Boolean) {
      myActiveCellEditor = table.getDefaultEditor(value.getClass());
      return myActiveCellEditor.getTableCellEditorComponent(table, value, isSelected, row, column);
    }
    myActiveCellEditor = myDefaultCellEditor;
    return myDefaultCellEditor.getTableCellEditorComponent(table, value, isSelected, row, column);
  }

  /**
   * Returns the value contained in the editor.
   * @return the value contained in the editor
   */
  public Object getCellEditorValue() {
    Object obj = null;
    // The active Swing editor wins even when myEditor is also set, which happens when the property
    // editor had no custom component. The last branch runs only if no editor component was
    // requested yet.
    if (myActiveCellEditor != null) {
      obj = myActiveCellEditor.getCellEditorValue();
    }
    else if (myEditor != null) {
      obj = myEditor.getValue();
    }
    else {
      obj = myDefaultCellEditor.getCellEditorValue();
    }
    return obj;
  }

  /**
   * Drops the registration first, so that editor's later events are not passed on, then tells the
   * table the edit was canceled.
   */
  public void editingCanceled(ChangeEvent e) {
    ((SwingEditorSupport)e.getSource()).removeCellEditorListener(this);
    fireEditingCanceled();
  }

  public void editingStopped(ChangeEvent e) {
    ((SwingEditorSupport)e.getSource()).removeCellEditorListener(this);
    fireEditingStopped();
  }

  /**
   * Overridable lookup; by default PropertyTableModel resolves the property at that cell, which
   * may be null.
   */
  protected IdeInspectorProperty extractIdeInspectorPropertyFromModel(TableModel tableModel, int row, int column) {
    return PropertyTableModel.extractIdeInspectorPropertyFromModel(tableModel, row, column);
  }

}
