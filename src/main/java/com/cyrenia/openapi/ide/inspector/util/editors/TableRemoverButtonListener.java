package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;
import com.cyrenia.openapi.ide.inspector.IdeInspectorPropertySetComponent;
import com.cyrenia.openapi.model.elements.ModelAccess;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * A specialized action listener for the remove (delete) button of property
 * table. Once the button is clicked, the selected row (property) is removed
 * from the property table.
 * 
 */
class TableRemoverButtonListener implements ActionListener {

  /**
   * Creates a TableRemoverButtonListener.
   * @param table the table the ButtonListener belongs to.
   * @param propertySetComponent the properties.
   */
  public TableRemoverButtonListener (
    JTable table,
    IdeInspectorPropertySetComponent propertySetComponent)
  {
    myTable = table;
    myIdeInspectorPropertySetComponent = propertySetComponent;
  } 
  
  /**
   * Called when the delete button is clicked. The method
   * removes the selected property within the table.
   * 
   */
  public void actionPerformed (ActionEvent evt) {
    // Cancel an active edit in the property table.

    if (myTable.isEditing()) {
      TableCellEditor editor = myTable.getCellEditor (
                                 myTable.getEditingRow(), 
                                 myTable.getEditingColumn());
      // Cancelled, not stopped, so pending text is discarded instead of being written into a row
      // that may be removed.
      editor.cancelCellEditing();
    }

    // The property array and the selected row are both read before the command runs, so the index
    // refers to the rows as currently shown.
    final IdeInspectorProperty[] ideInspectorProperties =
        myIdeInspectorPropertySetComponent.getVisibleProperties();
    final int rowToDelete = myTable.getSelectedRow();
    if (rowToDelete < 0) {
      return;
    }

    ModelAccess.runCommand(new Runnable() {
      public void run() {
        myIdeInspectorPropertySetComponent.removeProperty (
          ideInspectorProperties[rowToDelete]);
        myIdeInspectorPropertySetComponent.update();
      } 
    });

    // Focus goes back to the table so the user can keep working with the keyboard.
    myTable.requestFocus();
  } 

  protected JTable myTable;
  
  protected IdeInspectorPropertySetComponent myIdeInspectorPropertySetComponent;
}
