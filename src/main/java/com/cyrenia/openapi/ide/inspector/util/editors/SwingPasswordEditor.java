package com.cyrenia.openapi.ide.inspector.util.editors;

import javax.swing.JPasswordField;
import javax.swing.JTextField;

////////////////////////////////////////
/**
 * Editor to define an attribute of type password. This editor is to hide an attribute value.
 */

public class SwingPasswordEditor extends SwingStringEditor
{
	
	/** Returns JPasswordField */
	protected JTextField createTextField() {
		// A JPasswordField shows an echo character in place of each typed character.
		return new JPasswordField();
	}

}
