/*
 * Base for Swing property editors. Subclasses build a JPanel into the protected panel field, which
 * getCustomEditor hands out, and call the protected fire methods when the user finishes or
 * abandons an edit. Cell editor listeners sit in a list that is created on first add. Each fire
 * copies that list inside a lock and then notifies every copied listener with one shared
 * ChangeEvent. init passes the property's value to setValue, which subclasses override.
 */
package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyEditorSupport;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

///////////////////////////////////////////////
/**
 * Base implementation for Swing property editors.
 */
public class SwingEditorSupport 
	extends PropertyEditorSupport 
{

	/** Return a custom editor component, in this case the editor's panel. */
	public Component getCustomEditor() {
		// Returns null until a subclass has assigned panel.
		return panel;
	}
	
	
	/** This editor supports a custom editor. */
	public boolean supportsCustomEditor() {
		return true;
	}
	

	protected final void setAlignment(JComponent c) {
		c.setAlignmentX(JComponent.CENTER_ALIGNMENT);
		c.setAlignmentY(JComponent.CENTER_ALIGNMENT);
	}

	
	public void init( IdeInspectorProperty prop ) {
		// A null property leaves the current value unchanged.
		if( prop != null )
			setValue( prop.getValue() );
	}

	
	public void addCellEditorListener(CellEditorListener cellEditorListener) {
		// The list is created only here, so removal and both fire methods must handle it still
		// being null.
		if (cellEditorListenerList == null)
			cellEditorListenerList = new ArrayList();
		cellEditorListenerList.add(cellEditorListener);
	}

	public void removeCellEditorListener(CellEditorListener cellEditorListener) {
		if (cellEditorListenerList == null)
			return;
		cellEditorListenerList.remove(cellEditorListener);
	}

	// inform listeners that editing was cancelled 
	protected void fireEditingCanceled(){
		ArrayList clonedListenerList;

		// make a local copy
		synchronized(this) {
			if (cellEditorListenerList == null)
				return;
			// Notification walks this copy, so a listener that adds or removes listeners does not
			// change the loop in progress.
			clonedListenerList = (ArrayList) cellEditorListenerList.clone();		
		}

		// Process the listeners.
		for (int i = 0; i < clonedListenerList.size(); i++) {
			((CellEditorListener)clonedListenerList.get(i)).editingCanceled(myChangeEvent);			
		}
	}

	// inform listeners that editing stopped 
	protected void fireEditingStopped(){
		ArrayList clonedListenerList;

		// make a local copy
		synchronized(this) {
			if (cellEditorListenerList == null)
				return;
			clonedListenerList = (ArrayList) cellEditorListenerList.clone();		
		}

		// Process the listeners.
		for (int i = 0; i < clonedListenerList.size(); i++) {
			((CellEditorListener)clonedListenerList.get(i)).editingStopped(myChangeEvent);			
		}
	}

	
	protected static final Dimension MEDIUM_DIMENSION = new Dimension(120, 20);
	protected static final Dimension SMALL_DIMENSION  = new Dimension(50, 20);
	protected JPanel panel;


	private ArrayList cellEditorListenerList;
	/**
	 * Reused for every notification; its source is this editor.
	 */
	private ChangeEvent myChangeEvent = new ChangeEvent(this);
}
