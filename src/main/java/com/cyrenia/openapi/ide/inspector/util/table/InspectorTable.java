/*
 * Extends JTable with a table-wide editing switch and with focus returning to the table after an
 * edit. It also adds keyboard and selection rules for when the first column may not be selected.
 * In that mode changeSelection sends any selection in column 0 to column 1. processKeyEvent then
 * turns Shift+Tab into an upward move, wrapping from the first row to the last. F2 is always
 * handed on as the Insert key.
 */
package com.cyrenia.openapi.ide.inspector.util.table;

import java.awt.event.KeyEvent;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class InspectorTable
    extends JTable {

    public InspectorTable() {
    }

    public InspectorTable(int numRows, int numColumns) {
        super(numRows, numColumns);
    }

    public InspectorTable(Object[][] rowData, Object[] columnNames) {
        super(rowData, columnNames);
    }

    public InspectorTable(TableModel dm) {
        super(dm);
    }

    public InspectorTable(TableModel dm, TableColumnModel cm) {
        super(dm, cm);
    }

    public InspectorTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
        super(dm, cm, sm);
    }

    public InspectorTable(Vector rowData, Vector columnNames) {
        super(rowData, columnNames);
    }

    /**
     * A cell is editable only if the table-wide flag and JTable's own per-cell check both allow
     * it.
     */
    public boolean isCellEditable(int row, int column) {
        return myEnabled && super.isCellEditable(row, column);
    }

    /**
     * This only records the flag read by isCellEditable. An edit already in progress is stopped,
     * which asks its editor to commit the current value.
     */
    public void setEnabled(boolean flag) {
        myEnabled = flag;
        if (isEditing())
            getCellEditor(getEditingRow(), getEditingColumn()).stopCellEditing();
    }

    /**
     * Returning false for the cell already being edited keeps the open editor and its typed text.
     * JTable would otherwise stop that editor and start a new one.
     */
    public boolean editCellAt(int row, int column, EventObject anEvent) {
        if (isEditing() && getEditingRow() == row && getEditingColumn() == column)
            return false;

        return super.editCellAt(row, column, anEvent);
    }

    public void processKeyEvent(KeyEvent e) {
        int keyCode = e.getKeyCode();
        // F2 is passed on as Insert, so whatever the table binds to Insert also answers F2; the
        // event object itself is changed.
        if (keyCode == KeyEvent.VK_F2) {
            e.setKeyCode(KeyEvent.VK_INSERT);
            super.processKeyEvent(e);
            return;
        }
        // For example, with column 0 locked, Shift+Tab on row 3 becomes Up and moves to row 2. On
        // row 0 it jumps to the last row in the same column and consumes the event.
        if (!canSelectFirstColumn() && e.getID() == KeyEvent.KEY_PRESSED && keyCode == KeyEvent.VK_TAB && e.isShiftDown()) {
            int selectedRow = getSelectionModel().getLeadSelectionIndex();
            if (selectedRow == 0) {
                // select in last row
                int selectedColumn = getColumnModel().getSelectionModel().getLeadSelectionIndex();
                changeSelection(getRowCount() - 1, selectedColumn, false, false);
                e.consume();
                return;
            }
            e.setKeyCode(KeyEvent.VK_UP);
            // Shift is removed so the rewritten key acts as a plain Up and does not extend the
            // selection.
            e.setModifiers(e.getModifiers() & ~(KeyEvent.SHIFT_MASK | KeyEvent.SHIFT_DOWN_MASK));
            super.processKeyEvent(e);
        } else {
            super.processKeyEvent(e);
        }
    }

    public boolean canSelectFirstColumn() {
        return mySelectFirstColumn;
    }

    public void setSelectFirstColumn(boolean aValue) {
        mySelectFirstColumn = aValue;
    }

    /**
     * The focus request is queued with invokeLater, so it runs after the events already pending
     * when the editor is removed.
     */
    public void removeEditor() {
        super.removeEditor();
        // give focus back to table
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                requestFocus();
            }
        });
    }

    // prevents the first column from being selected unless allowed
    public void changeSelection(int row, int column, boolean toggle, boolean extend) {
        // intercept column selection
        if (!canSelectFirstColumn() && column == 0)
            column = 1;
        // Moving column 0 to column 1 assumes the table has at least two columns; row, toggle and
        // extend pass through unchanged.
        super.changeSelection(row, column, toggle, extend);
    }

    /**
     * Both flags start true, so a new table is editable and lets column 0 be selected.
     */
    private boolean myEnabled = true;
    private boolean mySelectFirstColumn = true;
}
