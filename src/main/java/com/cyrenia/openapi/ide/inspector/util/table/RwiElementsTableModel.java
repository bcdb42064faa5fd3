/*
 * Shows the property sets of an RwiElementsComponent as a Swing table, one row per property-set
 * component and one column per property. The column count comes from the first row. On the
 * component's "visibleProperties" event the model copies the current sets into its own storage. It
 * then tells the table, on the event dispatch thread, either that all data changed or only that
 * row values were updated. Edits go through ModelAccess.runCommand.
 */
package com.cyrenia.openapi.ide.inspector.util.table;

import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;
import com.cyrenia.openapi.ide.inspector.IdeInspectorPropertySetComponent;
import com.cyrenia.openapi.model.elements.ModelAccess;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.SwingUtilities;

public class RwiElementsTableModel extends PropertyTableModelBase
		implements PropertyChangeListener {

	public RwiElementsTableModel(RwiElementsComponent rwiElementsComponent) {
		myRwiElementsComponent = rwiElementsComponent;
		// Storage is filled before the listener is registered, so the table has rows from the
		// start.
		synchronizeProperties();
		myRwiElementsComponent.addPropertyChangeListener(this);
	}


	public IdeInspectorProperty getInspectorProperty(final int row, final int col) {

		// A row or column past the end throws IllegalArgumentException, which isCellEditable and
		// getValueAt pass on to their callers.
		if (row >= myStorage.size()) {
			throw new IllegalArgumentException(
					"I have only " + myStorage.size()
					+ " rows, but was asked row " + row
			);
		} // end of if ()

		IdeInspectorProperty[] ideProperties = ((IdeInspectorPropertySetComponent) myStorage.elementAt(row)).getProperties();

		if (col >= ideProperties.length) {
			throw new IllegalArgumentException(
					"I have only " + ideProperties.length
					+ " columns for this row, but was asked column " + col
			);
		} // end of if ()

		return ideProperties[col];
	}


	public int getRowCount() {
		return myStorage.size();
	}

	public int getColumnCount() {
		// All rows are expected to share one layout; e.g. if the first set holds 4 properties,
		// every row shows 4 columns.
		if (myStorage.isEmpty()) {
			return 0;
		} else {
			IdeInspectorPropertySetComponent ideComp = (IdeInspectorPropertySetComponent) myStorage.elementAt(0);
			return ideComp.getProperties().length;
		} // end of else
	}

	public boolean isCellEditable(int row, int column) {
		IdeInspectorProperty property = getInspectorProperty(row, column);
		if (property == null) {
			return false;
		} // end of if ()

		return property.isWritable();
	}

	public Object getValueAt(final int row, final int column) {
		IdeInspectorProperty property = getInspectorProperty(row, column);
		if (property == null || !property.isReadable()) {
			return null;
		} // end of if ()

		return property.getValue();
	}

	public void setValueAt(final Object obj, final int row, final int column) {
		// The property is looked up when the command runs, and obj is set only if the property is
		// writable and accepts it.
		ModelAccess.runCommand(
			new Runnable () {
				public void run() {
					IdeInspectorProperty property = getInspectorProperty(row, column);
					if (property != null && property.isWritable() && property.canSetValue(obj)) {
						property.setValue(obj);
					} // end of if ()
				}
			}

		);

	}

	// internals from now on

	public void propertyChange(PropertyChangeEvent e) {
		if ("visibleProperties".equals(e.getPropertyName())) {
			synchronizeProperties();
		}
	}

	/**
	 * updates the storage vector and fires the change in the
	 * event dispatch thread
	 */
	protected void synchronizeProperties() {
		IdeInspectorPropertySetComponent[] actualArray = myRwiElementsComponent.getRwiElementsPropertySets();
		// The old rows are copied before refreshPropertySets replaces them, so the comparison
		// below can see both states.
		IdeInspectorPropertySetComponent[] oldArray = new IdeInspectorPropertySetComponent[myStorage.size()];
		myStorage.copyInto(oldArray);

		// change myStorage vector
		refreshPropertySets(actualArray);

		// check if structure have been changed
		final boolean fireDataChanged = !equalComponentSets(actualArray, oldArray);

		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// now do fire
				if (fireDataChanged) {
					fireTableDataChanged();
				} else {
					fireTableRowsUpdated(0, getRowCount() - 1);
				}
			}
		});
	}


	private void refreshPropertySets(IdeInspectorPropertySetComponent[] newProps) {
		myStorage.removeAllElements();
		for (int i = 0; i < newProps.length; i++) {
			myStorage.addElement(newProps[i]);
		}
	}

	private boolean equalComponentSets(final IdeInspectorPropertySetComponent[] newProps,
																	 final IdeInspectorPropertySetComponent[] oldProps) {
		boolean result = (newProps.length == oldProps.length);
		// Sets are compared position by position; e.g. old [A, B] and new [B, A] count as
		// different.
		for (int i = 0; result && i < newProps.length; i++) {
			IdeInspectorPropertySetComponent oldSet = oldProps[i];
			IdeInspectorPropertySetComponent newSet = newProps[i];
			result = equalPropertySets(oldSet, newSet);
		}

		return result;
	}

	private boolean equalPropertySets(IdeInspectorPropertySetComponent oldSet,
																		IdeInspectorPropertySetComponent newSet
	) {
		// Names of the sets and of their properties, column by column, are compared, but values
		// are not, so a change in values only leads to fireTableRowsUpdated.
		boolean result = newSet.getName().equals(oldSet.getName());
		if (result) {
			IdeInspectorProperty oldProperties[] = oldSet.getProperties();
			IdeInspectorProperty newProperties[] = newSet.getProperties();
			result = (oldProperties.length == newProperties.length);
			for (int col = 0; result && col < oldProperties.length; col++) {
				result = oldProperties[col].getName().equals(newProperties[col].getName());
			}
		}
		return result;
	}

	private Vector myStorage = new Vector();
	protected RwiElementsComponent myRwiElementsComponent;
}
