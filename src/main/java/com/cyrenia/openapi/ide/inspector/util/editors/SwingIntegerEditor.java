package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JTextField;

////////////////////////////////////////////////
/**
 * Generic editor for integers. Uses a Document to allow Integers only.
 */
public class SwingIntegerEditor extends SwingEditorSupport
{

	/**
	 * In enumeration mode the enum editor holds the value, and this editor's own value is not set.
	 */
	public void setValue(Object object) {
		if (isEnumeration)
			enumEditor.setValue(object);
		else {
			super.setValue(object);
			// Before init creates the field, only the stored value is updated.
			if (object != null && textfield != null) 
				textfield.setText(object.toString());
		}
	}
	
	/**
	 * In text mode this returns the field's text as a String, not an Integer.
	 */
	public Object getValue() {
		if (isEnumeration)
			return enumEditor.getValue();
		else 
			return textfield.getText();
	}
	
	/**
	 * Listeners are added to both editors, so they are notified in either mode.
	 */
	public void addPropertyChangeListener( PropertyChangeListener l ) {
		enumEditor.addPropertyChangeListener( l );
		super.addPropertyChangeListener( l );
	}

	public void removePropertyChangeListener( PropertyChangeListener l ) {
		enumEditor.removePropertyChangeListener( l );
		super.removePropertyChangeListener( l );
	}
	
	public void init( IdeInspectorProperty prop ) {
		// The enumeration mode is chosen anew on each call, and text mode builds a new field every
		// time.
		Object[] a = (Object[])prop.getValue("enumerationValues");
		if( a != null ) {
			isEnumeration = true;
			enumEditor.init(prop);
			setValue( prop.getValue() );
		}
		else {
			isEnumeration = false;
			textfield = new JTextField();
			textfield.setDocument(new IntegerDocument());

			textfield.addKeyListener( new KeyAdapter() {
				public void keyPressed(KeyEvent evt) {
					if( (evt.getKeyCode() == KeyEvent.VK_ENTER) && evt.isControlDown()) {
						// Ctrl+Enter commits. Text that does not parse as an Integer is ignored,
						// and editing goes on.
						try { 
							setValue( new Integer(textfield.getText() ) );
							fireEditingStopped();
						}
						catch( NumberFormatException nfe ){}
					}
				}
			});

			// Add focus listener
			textfield.addFocusListener(new FocusListener() {
				public void focusGained(FocusEvent evt) {
					// Do nothing.
				}
				
				public void focusLost(FocusEvent evt) {
					// Do nothing if this focus change is only temporal.
					if(evt.isTemporary())
						return;

					fireEditingStopped();
				}
			}); 
		
			panel = new JPanel() {
				/**
				 * Overridden requestFocus. We give the focus always only to the
				 * textfield if it exists using a JPanel. <br>
				 * The problem is that we have listeners on the text field -
				 * like focusLost for instance. When the focus switches to an
				 * editor of another property (including the editor for the
				 * same property) this listener on the text field may be triggered.
				 * Triggering a additional focusLost can be triggered once we
				 * give the focus back to the former property editor.
				 */
				public void requestFocus() {
					textfield.requestFocus();					
				} 
			};
		
			panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
			panel.add(textfield); 
			// This runs after the field exists, so the property's value shows in it.
			setValue( prop.getValue() );
		}
	}
	

	public Component getCustomEditor() {
		if( isEnumeration )
			return enumEditor.getCustomEditor();		
		// The field opens at its start with focus, so the beginning of the text is shown.
		textfield.setCaretPosition( 0 );
		textfield.requestFocus();
		return super.getCustomEditor();
	}

	
	private SwingEnumEditor enumEditor = new SwingEnumEditor();
	JTextField textfield;

	private boolean isEnumeration = false;

}
