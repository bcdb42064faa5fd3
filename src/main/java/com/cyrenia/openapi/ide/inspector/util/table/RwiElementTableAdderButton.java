package com.cyrenia.openapi.ide.inspector.util.table;

import com.cyrenia.openapi.model.elements.ModelAccess;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;

/**
 * This class provides default functionality for adding elements to <code>JTable</code>.
 * Subclasses specify what is added by implementing {@link #doAdd()}.
 */
public abstract class RwiElementTableAdderButton extends JButton implements ActionListener {
  protected JTable myTable;
  protected RwiElementsComponent myRwiElementsComponent;

  public RwiElementTableAdderButton (String title, JTable table, RwiElementsComponent rwiElementsComponent) {
    super (title);
    myTable = table;
    myRwiElementsComponent = rwiElementsComponent;
    addActionListener (this);
  }

  public void actionPerformed (ActionEvent e) {
    ListSelectionModel sel = myTable.getSelectionModel();
    if (myTable.isEditing()) {
      TableCellEditor editor =
          myTable.getCellEditor (
              myTable.getEditingRow(),
              myTable.getEditingColumn()
          );
      editor.cancelCellEditing();
    }
    ModelAccess.runCommand(new Runnable() {
      public void run() {
        doAdd();
      }
    });
  }

  /**
   * This method responsible for adding new element to {@link RwiElementsComponent}. Concrete
   * implementation must be provided for specifying what kind of elements should be added.
   */
  protected abstract void doAdd();

  /**
   * Selects  row with the specified index.
   * @param row the row index.
   */
  protected void selectRow (final int row) {
    final ListSelectionModel sel = myTable.getSelectionModel();
    if (row != -1) {
      SwingUtilities.invokeLater (
          new Runnable() {
            public void run() {
              sel.setSelectionInterval (row, row);
            }
          }
      );
    }
    else {
      throw new IllegalArgumentException("Could not select row == -1");
    }
  }

  /**
   * Starts editing cell in row with the specified indexes.
   * @param row the row index.
   * @param column the column index
   */
  protected void startEditing (final int row, final int column) {
    SwingUtilities.invokeLater(
        new Runnable() {
          public void run() {
            myTable.getColumnModel().getSelectionModel().setSelectionInterval(column, column);
            myTable.requestFocus();
            myTable.editCellAt(row, column);
          }
        }
    );
  }

}
