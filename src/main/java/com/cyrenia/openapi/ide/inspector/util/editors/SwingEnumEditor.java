package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JPanel;

/////////////////////////////////////////////////
/**
 * Editor for enumerated values. Enumerated values are defined like this:<br>
 * <pre>
 * Object[] values = { "name1", value1, visible, 
 *                     "name2", value2, visible, 
 *                     "name3", value3, visible };
 * </pre>
 * The name entries in the values array are literals for the values. They make no 
 * assumptions for the real semantics of the constants. the literals can be some 
 * names which will be visible in the property editor.
 * Only the name and the Integer value of each triple are used.
 */
public class SwingEnumEditor extends SwingEditorSupport 
	implements ActionListener 
{

	/**
	 * Each item shows its name in the combo, through toString, and carries the Integer to store.
	 */
	private class EnumeratedItem
	{
		private Integer   value;
		private String    name;
		
		public Integer getValue() { return value; }
		public String toString() { return name; }
		public EnumeratedItem( Integer value, String name )
		{
			this.value = value;
			this.name = name;
		}
	}
	
	
	/** 
	 * Setter for the value.
	 */
	public void setValue(Object value) {
		// PropertyEditorSupport stores the value and notifies property change listeners. init must
		// have run, and the combo must have a selection.
		super.setValue(value);
		// Get the selected item ...
		EnumeratedItem item = (EnumeratedItem) combobox.getSelectedItem();
		// ... check if the value to set is unchanged ...
		if (value!=null && value.equals(item.getValue()))
			return;
		// ... and set the value.
		for( int i=0; i<combobox.getItemCount(); i++ ) {
			EnumeratedItem element = (EnumeratedItem)combobox.getItemAt( i );
			if (element.getValue().equals(value) ) {
				// The listener is detached, so selecting the item does not call actionPerformed
				// and set the value again.
				combobox.removeActionListener( this );
				combobox.setSelectedItem( element );
				combobox.addActionListener( this );
				return;
			}
		}			
	}
	
	public void init(IdeInspectorProperty prop) {
		// The array has a stride of three. {"Red",1,v,"Green",2,v} gives two items. Its length
		// must be a multiple of three, or a[i+1] is out of range.
		Object[] a = (Object[])prop.getValue("enumerationValues");
		if( a != null ) {
			if( combobox == null ) {
				combobox = new JComboBox();
				panel = new JPanel();
				panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
				panel.add(combobox);
			}
			else {
				// The listener is detached while refilling, because adding the first item selects
				// it and would fire actionPerformed.
				combobox.removeActionListener( this );
				combobox.removeAllItems();
			}
			for( int i=0; i<a.length; i+=3) {
				combobox.addItem( new EnumeratedItem( (Integer)a[i+1], (String)a[i]));
			}
			combobox.addActionListener( this );
		}
	}
	

	/** The UI has changed the enum value. */
	public void actionPerformed( ActionEvent evt ) {
		// Get the selected item ...
		EnumeratedItem item = (EnumeratedItem) combobox.getSelectedItem();
		if (item == null)
			return;
		// check if really changed
		if( getValue() == null || !getValue().equals( item.getValue() ) )
			setValue( item.getValue() );
	}

	public JComboBox combobox;

}
