/*
 * Button that deletes the RwiElement of the table's selected row and stays enabled only while that
 * element exists and allows deletion. A ListSelectionListener keeps the highest selected index,
 * which maps directly to an index in the component's getRwiElements(). On click it cancels any
 * running cell edit and stores under "selectRowCommand" either a SelectRowCommand for the old row
 * or Boolean.FALSE. It then deletes the element and updates the component inside
 * ModelAccess.runCommand. SelectRowCommand reselects the same row, the last row when the list
 * became shorter, or clears the selection when the list is empty.
 */
package com.cyrenia.openapi.ide.inspector.util.table;

import com.cyrenia.openapi.model.elements.ModelAccess;
import com.cyrenia.openapi.rwi.RwiElement;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;

/**
 * This class provides default functionality for removing elements
 * from <code>JTable</code>
 */
public class RwiElementTableRemoverButton extends JButton implements ActionListener, ListSelectionListener {
  protected JTable myTable;
  protected RwiElementsComponent myRwiElementsComponent;
  protected boolean mySelectNextAfterRemoval;
  /**
   * Highest selected row index, or -1 when nothing is selected; also used as the index into
   * getRwiElements().
   */
  private int mySelectedIndex;

  public RwiElementTableRemoverButton (String title, JTable table, RwiElementsComponent rwiElementsComponent) {
    this (title, table, rwiElementsComponent, true);
  }

  public RwiElementTableRemoverButton (String title, JTable table, RwiElementsComponent rwiElementsComponent,
                                       boolean selectNextAfterRemoval) {
    super(title);
    myTable = table;
    myRwiElementsComponent = rwiElementsComponent;
    addActionListener (this);
    mySelectNextAfterRemoval = selectNextAfterRemoval;
    myTable.getSelectionModel().addListSelectionListener(this);
    // Read once here so the enabled state is correct before any selection event arrives.
    mySelectedIndex = myTable.getSelectionModel().getMaxSelectionIndex();
    setEnabled(canDelete(getSelectedRwiElement()));
  }

  public void actionPerformed (ActionEvent e) {
    final RwiElement selectedElement = getSelectedRwiElement();
    // Captured before the edit is canceled and the element deleted, so the row to reselect is the
    // one that was clicked.
    final int curSelectedRow = mySelectedIndex;
    if (myTable.isEditing()) {
      TableCellEditor editor =
          myTable.getCellEditor (
              myTable.getEditingRow(),
              myTable.getEditingColumn()
          );
      // Canceling rather than stopping discards whatever was typed into the cell.
      editor.cancelCellEditing();
    }
    if (mySelectNextAfterRemoval) {
      myRwiElementsComponent.setValue("selectRowCommand", new SelectRowCommand(curSelectedRow));
    } else {
      myRwiElementsComponent.setValue("selectRowCommand", Boolean.FALSE);
    }
    ModelAccess.runCommand(new Runnable() {
      public void run() {
        doDelete(selectedElement);
        myRwiElementsComponent.update();
      }
    });
  }

  public void valueChanged(ListSelectionEvent e) {
    // Events still adjusting are skipped, so the index and enabled state change only once the
    // selection settles.
    if (e.getValueIsAdjusting()) return;

    mySelectedIndex = ((ListSelectionModel)e.getSource()).getMaxSelectionIndex();
    RwiElement selectedRwiElement = getSelectedRwiElement();
    setEnabled(canDelete(selectedRwiElement));
  }

  /**
   * This method removes specified element from {@link RwiElementsComponent}
   *
   * @param toBeDeleted {@link RwiElement} which must be deleted
   */
  protected void doDelete(RwiElement toBeDeleted) {
    // A null or already deleted element is ignored.
    if ((toBeDeleted != null) && !toBeDeleted.isDeleted()) {
      toBeDeleted.delete();
    }
  }

  /**
   * Checks if specified <code>RwiElement</code> can be removed from
   * {@link RwiElementsComponent}
   *
   * @param toBeDeleted {@link RwiElement} which can be deleted or not
   * @return true if specified element can be removed and false in opposite case
   */
  protected boolean canDelete(RwiElement toBeDeleted) {
    if ((toBeDeleted != null) && !toBeDeleted.isDeleted()) {
      return toBeDeleted.canDelete();
    }
    return false;
  }

  /**
   * Returns <code>RwiElement</code> which is selected in the <code>JTable</code>
   *
   * @return element of the selected row of the <code>JTable</code>, or null
   */
  protected RwiElement getSelectedRwiElement() {
    RwiElement[] rwiElements = myRwiElementsComponent.getRwiElements();
    // Out-of-range indexes return null: with three elements, index 3 and index -1 both give null,
    // which disables the button.
    if ((mySelectedIndex >= 0) && (rwiElements.length != 0) && (rwiElements.length > mySelectedIndex)) {
      return rwiElements[mySelectedIndex];
    }
    return null;
  }

  private class SelectRowCommand implements Runnable {
    private int myRow;

    public SelectRowCommand(int row) {
      myRow = row;
    }

    public void run () {
      ListSelectionModel sel =  myTable.getSelectionModel();
      if (myRwiElementsComponent.getRwiElements().length == 0) {
        sel.clearSelection();
      }
      else {
        // Example: with five rows and the last row (index 4) deleted, four remain, so 4 >= 4
        // selects index 3. Deleting row 1 keeps index 1, which now holds the following element.
        if (myRow >= myRwiElementsComponent.getRwiElements().length) {
          sel.setSelectionInterval(myRwiElementsComponent.getRwiElements().length-1, myRwiElementsComponent.getRwiElements().length-1);
          myTable.requestFocus();
        }
        else {
          sel.setSelectionInterval(myRow, myRow);
          myTable.requestFocus();
        }
      }
    }

  }
}
