package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;
import com.cyrenia.openapi.ide.inspector.IdeInspectorPropertySetComponent;
import com.cyrenia.openapi.model.elements.ModelAccess;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;

/**
 * A specialized action listener for the add (new) button. Once the button is clicked,
 * a new row (property) is added to the property table and the cell editor for this
 * property is shown/activated.
 * 
 */
class TableAdderButtonListener 
  implements ActionListener 
{

  /**
   * Creates a TableAdderButtonListener.
   * @param table the table the ButtonListener belongs to as well.
   * @param propertySetComponent the properties.
   */
  public TableAdderButtonListener (
    JTable table, 
    IdeInspectorPropertySetComponent propertySetComponent)
  {
    myTable = table;
    myIdeInspectorPropertySetComponent = propertySetComponent;
  } 
  
  /**
   * Called when the add button has been clicked. The method
   * creates a new property with createInspectorProperty and adds it to
   * the properties. After that the new property is selected and edited
   * within the table.
   * 
   */
  public void actionPerformed (ActionEvent e) {
    // Stop an active edit in the section table
    // in order not to loose the changes.

    if (myTable.isEditing()) {
      // Stopping rather than cancelling commits the pending edit before update rebuilds the rows.
      TableCellEditor editor = myTable.getCellEditor (
                                 myTable.getEditingRow(), 
                                 myTable.getEditingColumn());
      editor.stopCellEditing();
    }

    // Adding and updating run together inside one model command.
    ModelAccess.runCommand (new Runnable() {
      public void run () {
        myIdeInspectorPropertySetComponent.addProperty (
          createInspectorProperty(), 
          null);
        myIdeInspectorPropertySetComponent.update();

        // The new property is taken to be the last visible row. With no visible properties i is -1
        // and selectRow throws.
        final int i = myIdeInspectorPropertySetComponent
                      .getVisibleProperties().length - 1;
        // Both steps are posted with invokeLater so they run after the table shows the update;
        // selection is posted first and so runs first.
        selectRow (i);
        startEditing (i, 0);
      } 
    });

  } 
  
  /**
   * Selects the row at row.
   */
  protected void selectRow (final int row) {
    final ListSelectionModel sel = myTable.getSelectionModel();

    // -1 is rejected at once instead of on the event thread.
    if (row != -1) {
     SwingUtilities.invokeLater (new Runnable () {
        public void run () {
          sel.setSelectionInterval (row, row);
        } 
      });
    } 
    else {
      throw new IllegalArgumentException(
            "Could not select row == -1");
    } 
  } 
  
  /**
   * Starts an edit at the given row and column.
   */
  protected void startEditing (final int row, final int column) {
    SwingUtilities.invokeLater (new Runnable () {
      public void run () {
        // The column is selected too, so the edited cell is also the selected cell.
        myTable.getColumnModel().getSelectionModel()
          .setSelectionInterval (column, column);
        myTable.editCellAt (row, column);
      } 
    }); 
  }

  /**
   * Creates a new SimpleStringProperty.
   * Override this, so that different properties can be added in the 
   * property table.
   */
  protected IdeInspectorProperty createInspectorProperty () {
    // Subclasses override this to add other property kinds.
    return new SimpleStringProperty();
  } 
   
  protected JTable myTable;
  
  protected IdeInspectorPropertySetComponent myIdeInspectorPropertySetComponent;
}
