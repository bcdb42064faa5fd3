package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Generic editor for numbers. Uses a Document to allow numbers only.
 */
public class SwingNumberEditor extends SwingEditorSupport
{

	JTextField textfield;

	public Component getCustomEditor() {
		textfield.setCaretPosition( 0 );
		textfield.requestFocus();
		return super.getCustomEditor();
	}
	
	public void init(IdeInspectorProperty prop) {
		textfield = new JTextField();
		final NumberDocument document =  new NumberDocument();
		// Every change recolours the text by the document's isValid result.
		document.addDocumentListener(new DocumentListener() {
			public void changedUpdate( DocumentEvent e ) {
				setValid(document.isValid());				
			}
			public void insertUpdate( DocumentEvent e ) {
				setValid(document.isValid());				
			}
			public void removeUpdate( DocumentEvent e ) {
				setValid(document.isValid());				
			}
		});
		textfield.setDocument(document);

		textfield.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				// Ctrl+Enter commits the text as typed and ends editing.
				if (evt.getKeyCode() == KeyEvent.VK_ENTER && evt.isControlDown()) {
					setValue( textfield.getText() );
					// this will end editing.
					fireEditingStopped();
				}
			}
		});

		// Add focus listener
		textfield.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent evt) {
				// Do nothing.
			}
			
			public void focusLost(FocusEvent evt) {
				// Any focus loss, temporary included, ends editing.
				fireEditingStopped();
			}
		}); 

		// Set the value.
		setValue(prop.getValue());
		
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
	}

	/**
	 * Only the text field is written. The value stored in PropertyEditorSupport and its listeners
	 * are left as they are. Calls before init are ignored, and null leaves the text unchanged.
	 */
	public void setValue(Object object) {
		if(textfield == null)
			return;
		if( object != null )
			textfield.setText(object.toString());
	}
	
	/**
	 * The result is always the field's text as a String.
	 */
	public Object getValue( ) {
		return textfield.getText();
	}
	
	protected void setValid( boolean valid )
	{
		// Text is black while the document reports itself valid and red otherwise.
		textfield.setForeground( valid ? Color.black : Color.red );
	}
}
