package com.cyrenia.openapi.expert.util;

import com.cyrenia.openapi.expert.ExpertAccess;
import com.cyrenia.openapi.util.ui.StackLayout;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Adapter component used to group buttons.
 * <p>
 * Example:
 * <pre>
 * ExpertComponent component = new ExpertButtonGroupComponent(
 *      "group",
 *      new JRadioButton[] { new JRadioButton(), new JRadioButton(), new JRadioButton() },
 *      new String[] { "buttonOne", "buttonTwo", "buttonThree" }, true );
 * </pre>
 *
 */
public class ExpertButtonGroupComponent extends ExpertComponentAdapter {
	/**
	 * Creates an instance with given forwarders.
	 *
	 * @param name name of the component required for instantiation of Expert Framework component.
	 * @param buttons an array of buttons to group.
	 * @param names an array of button names or null if none should be used.
	 * @param radio true if radio grouping should be used.
	 */
	public ExpertButtonGroupComponent(String name, AbstractButton[] buttons, String[] names, boolean radio) {
		// When names is not null it must be at least as long as buttons. A null entry leaves that
		// button's current text.
		if ( radio ) {
			// No field is needed for the group, because each added button's model keeps a
			// reference to it. The group makes selection mutually exclusive.
			ButtonGroup bg = new ButtonGroup();
			for ( int i = 0; i < buttons.length; ++i ) {
				if ( names != null && names[i] != null ) {
					buttons[i].setText( names[i] );
				}
				bg.add( buttons[i] );
			}
		} else {
			for ( int i = 0; i < buttons.length; ++i ) {
				if ( names != null && names[i] != null ) {
					buttons[i].setText( names[i] );
				}
			}
		}

		// This must be assigned before setDelegate below, because getSourceComponent builds the
		// panel from this array.
		this.buttons = buttons;
		// The built panel becomes the source component. The given name goes in the third position,
		// which ExpertComponentAdapter documents as the component name, and the editable flag is
		// false.
		setDelegate( ExpertAccess.getExpertComponentFactory().createDefaultExpertComponent( getSourceComponent(), null, name, false ) );
	}

	/**
	 * Selects a button or deselects a selected one.
	 *
	 * @param index index of a button to select or deselect.
	 * @param isSelected if true the button gets selected otherwise deselected.
	 */
	public void setSelected( int index, boolean isSelected ) {
		// Indexes outside 0..length-1, negative ones included, are ignored silently.
		if ( index < buttons.length && index >= 0 ) {
			buttons[index].setSelected( isSelected );
		}
	}

	/**
	 * @return the selection state of a button or false if the index
	 * is out of bounds.
	 */
	public boolean isSelected( int index ) {
		if ( index < buttons.length && index >= 0 ) {
			return buttons[index].isSelected();
		}
		return false;
	}

	public void setEnabled(boolean isEnabled) {
		for ( int i = 0; i < buttons.length; ++i ) {
			buttons[i].setEnabled( isEnabled );
		}
	}

	public boolean isEnabled() {
		// Returns true only if every button is enabled. An empty array yields true.
		boolean isEnabled = true;
		for ( int i = 0; i < buttons.length; ++i ) {
			isEnabled &= buttons[i].isEnabled();
		}
		return isEnabled;
	}

	protected Component getSourceComponent() {
		// The panel is built once and cached. Buttons are stacked in array order.
		if ( uiComponent == null ) {
			uiComponent = new JPanel( new StackLayout( 1 ) );
			for ( int i = 0; i < buttons.length; ++i ) {
				uiComponent.add( buttons[i], "top wide flushv" );
			}
			uiComponent.doLayout();
		}
		return uiComponent;
	}

	private JComponent uiComponent;
	private AbstractButton[] buttons;
}
