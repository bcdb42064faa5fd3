package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.MutableComboBoxModel;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

//////////////////////////////////////////////
/**
 * Implementation of a combo box (JComboBox with swing LAF ). 
 * This combo box allows to select an instance. 
 * Visible names for the instances can be given as an array of names.
 */
public class SwingComboBoxEditorBase 
	extends SwingEditorSupport
{

	/** Constructor */
	public SwingComboBoxEditorBase() {
		// With no model the editor starts on an empty DefaultComboBoxModel.
		this(null);
	}
	
	public SwingComboBoxEditorBase(MutableComboBoxModel model) {
		this(model, null);
	}
 
	/**
	 * Elements of the model must be Strings. Visible names pair with elements by index, so
	 * elements {"a","b","c"} with names {"A","B"} show "A", "B" and "c".
	 */
	public SwingComboBoxEditorBase(MutableComboBoxModel model, String visibleNames[]) {
		// If no model is set, use an empty one.
		myComboModel = (model == null) ? new DefaultComboBoxModel() : model;
		// Names are read only here, so elements added to the model later have no visible name and
		// are shown as themselves.
		int n = myComboModel.getSize();
		for(int i=0; i<n; i++) {
			String instance = (String)myComboModel.getElementAt(i);
			
			// Is there an array of names ?
			if(visibleNames != null && i < visibleNames.length)
				myVisibleNamesMap.put(instance, visibleNames[i]);
		}
	}
	
	/**
	 * Sets the value in this editor.
	 */
	public void setValue(Object object) {
		//	If the object is null and myObject is null then the selected value has not changed.
		if(object == null && myValueObject == null)
			return;
		
		// If the given object equals the current value, the selected value has not changed.
		if(object != null && object.equals(myValueObject))
			return;
		
		// Remember the object
		myValueObject = object;
		
		// Nothing to select in an empty model.
		if(myComboModel.getSize() == 0)
			return;
		
		// If the combo box has not been created yet, leave the method here.
		if(myComboBox == null)
			return;
		
		// if user is selecting value, then nothing to do
		if (myComboBox.isFocusOwner())
			return;
		
		// Now as we have a filled Combo box, we can check if myObject is UNDEFINED.
		// If myObject is UNDEFINED we select the first Element of the list.
		if(IdeInspectorProperty.UNDEFINED_VALUE.equals(object) || object == null) {
			// Index 0 stands for UNDEFINED or null; setValueEditable(true) puts an empty string
			// there.
			myComboBox.setSelectedIndex(0);
			return;
		}
		
		// At this point we have something else than UNDEFINED.
		// But if we have an editable combobox then we have to set the value to the Editor of the combobox
		// as we use strings in an editable combobox, we can simply do it here.
		if(myComboBox.isEditable()) {
			// If the user is editing the combo box manually, do not set the value in the combo box.
			JTextField tf = (JTextField)myComboBox.getEditor().getEditorComponent();
			// While the user types in the field, an outside value must not overwrite the text.
			if(tf.isFocusOwner())
				return;
			
			// An editable combo shows its value through its editor, so a value that is not in the
			// model can still be shown.
			myComboBox.getEditor().setItem(object);
			return;
		}
		
		// In all other cases we set the selected Item in this combobox,
		myComboBox.setSelectedItem(object);
		return;
	}
	
	
	/** Return the value which is currently set in this editor. */
	public Object getValue() {
		// This can be a model element, typed text or any object given to setValue; no conversion
		// is done.
		return myValueObject;
	}
	
	
	/** 
	 * Returns the visible name of an element of this combo box's model.
	 */
	public Object getVisibleName(Object value) {
		// The renderer is given null when nothing is selected, and the first element's name is
		// shown then.
		if(value == null)
			value = this.myComboModel.getElementAt(0);
		// Test if there is an associated visible name.
		if(myVisibleNamesMap.get(value) != null)
			return myVisibleNamesMap.get(value);
		// In any other case return the default name.
		return value;
	}


	/**
	 * Returns whether the value of this editor can be edited.
	 * 
	 * @see IdeInspectorProperty#isValueEditable()
	 */
	public boolean isValueEditable() {
		return myEditableFlag;
	}


	/**
	 * Each call with true inserts one more empty string at index 0. The flag is only read when
	 * init creates the combo box, so set it before the first getCustomEditor call.
	 */
	public void setValueEditable( boolean isEditable ) {
		if( isEditable ) {
			myComboModel.insertElementAt("",0);
		}
		myEditableFlag = isEditable;
	}


	/**
	 * Returns the ComboBoxModel used by this SwingComboBoxEditor.
	 * 
	 * @return 
	 * @see javax.swing.JComboBox#getModel()
	 */
	public ComboBoxModel getModel() {
		return myComboModel;
	}
	
	/**
	 * Updates the ComboBoxModel used by this SwingComboBoxEditor.
	 * 
	 * @param model MutableComboBoxModel
	 * @see javax.swing.JComboBox#setModel(ComboBoxModel)
	 */
	protected void setModel(MutableComboBoxModel model) {
		// A combo box made after this picks the model up in init.
		myComboModel = model;
		// If the combo box has already been initialized the model has already
		// been used. We need to set it again.
		if (myComboBox != null)
			myComboBox.setModel(model);
	}
	
	/**
	 * Returns the custom editor for this property.
	 * The editor consists of a JPanel which holds the combo box.
	 */
	public Component getCustomEditor() {
		// Create the combo box on first use.
		if( myComboBox == null )
			init();
		return super.getCustomEditor();
	}
	
	
	/**
	 * Does the final initializations.
	 */
	private void init() {
		// The model's selection is set before the JComboBox is built, so the combo opens on the
		// remembered value.
		try {
			// As we have a ComboBoxModel but no JCombobox yet, we can initialize our myObject.
			// We have to select an object or "UNDEFINED" if this is null.
			if(myComboModel.getSize() != 0) {
				if(IdeInspectorProperty.UNDEFINED_VALUE.equals(myValueObject) || myValueObject == null) {
					Object undefined = this.myComboModel.getElementAt(0);
					myComboModel.setSelectedItem(undefined);
				}
				else
					myComboModel.setSelectedItem(myValueObject);
			}
			
			// Create the combo box.
			myComboBox = new JComboBox(myComboModel);
			// Set the editable property of the combo.
			myComboBox.setEditable(myEditableFlag);
			// set renderer
			myComboBox.setRenderer(getRenderer());
			// Set ItemListener of the combo.
			//	While switching from one selection to another a two ItemEvents are triggered.
			//	We catch one of them by giving a state change as a condition.
			myComboBox.addItemListener(new ItemListener() {
				// Only SELECTED is kept. The DESELECTED event for the old item would otherwise
				// overwrite the value.
				public void itemStateChanged(ItemEvent e) {
					if(ItemEvent.SELECTED == e.getStateChange())
						myValueObject = e.getItem();
				}
			});
			// The popup closing ends the edit. A cancelled popup reports cancel, and any other
			// close reports stop.
			myComboBox.addPopupMenuListener(new PopupMenuListener() {
				/** Flag to remember that the popup was cancelled. */
				private boolean myCancelled;
				
				/** Popup menu will be visible. */
				public void popupMenuWillBecomeVisible(PopupMenuEvent e) { 
					// Reset the cancelation flag.
					myCancelled = false;
				}
				
				/** Popup menu will become invisible. */
				public void popupMenuWillBecomeInvisible(PopupMenuEvent e) { 
					// If cancelation is enabled then the value was canceled.
					if(myCancelled) {
						// Listeners run after the current event, once the combo box has finished
						// closing the popup and committing the selection.
						SwingUtilities.invokeLater(new Runnable() {
							public void run() { 
								fireEditingCanceled();
							}
						});
					}
					else {
						SwingUtilities.invokeLater(new Runnable() {
							public void run() { 
								fireEditingStopped(); 
							}
						});
					}
				}
				
				/** Popup menu has been cancelled. */
				public void popupMenuCanceled(PopupMenuEvent e) { 
					// This is set during the current showing and cleared each time the popup opens
					// again.
					myCancelled = true;
				}
			});
			myComboBox.putClientProperty("JComboBox.lightweightKeyboardNavigation", "Lightweight");
				
	
			// Add focus listener 
			final JTextField textField = (JTextField)myComboBox.getEditor().getEditorComponent();
			textField.addFocusListener(new FocusListener() {
				public void focusGained(FocusEvent evt) {
					// Do nothing.
				}
				
				// Opening the popup can take focus from the field, and that must not end the edit.
				public void focusLost(FocusEvent evt) {
					// Do nothing if this focus change is only temporal.
					if(evt.isTemporary())
						return;
					// Do nothing if combo box popped up.
					if (myComboBox.isPopupVisible())
						return;

					fireEditingStopped();
				}
			}); 
			// Add action listener for ENTER key
			textField.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					fireEditingStopped();
				}
			});
			// Every insert and remove writes the text into myValueObject. setText removes and then
			// inserts, so the value briefly becomes the empty string or partial text.
			textField.setDocument(new PlainDocument() {
				/** 
				 * Keeps the value of the editor in sync with the text field
				 * while the user types.
				 */
				public void insertString(int offs, String str, AttributeSet attributes) throws BadLocationException {
					super.insertString(offs, str, attributes);
					// Fetch the current value of the text field.
					myValueObject = textField.getText();
				}
				public void remove(int offs, int len) throws BadLocationException {
					super.remove(offs, len);
					myValueObject = textField.getText();
				}
			});
			// set text of entry field or select value if string is not editable
			if(myComboBox.isEditable() && myValueObject instanceof String) 
				textField.setText((String)myValueObject);
			else
				textField.setText((String)myComboModel.getSelectedItem());
			
			// Create the JPanel.
			panel = new JPanel() {
				/** 
				 * Overridden requestFocus. We give the focus always only to the 
				 * textfield - if it exists, or to the combo box - if it exists.
				 * 
				 * The problem is that we have listeners on the text field - 
				 * like focusLost for instance. When the focus switches to an 
				 * editor of another property (including the editor for the 
				 * same property) this listener on the text field may be triggered.
				 * Triggering a additional focusLost can be triggered once we 
				 * give the focus back to the former property editor. 
				 */
				public void requestFocus() {
					// Focus is forwarded only when the panel's parent holds it and the popup is
					// closed, so no extra focusLost reaches the field.
					Container parent = getParent();
					// We give the focus to the entry field or ComboBox component only 
					// if the combo box is not open and the somebody has the focus currently.
					// (It makes no sense to give the focus to the component if nobody 
					// has it. and, if the combo box is open, the focus should be on
					// the entry field or ComboBox component).
					if ((!myComboBox.isPopupVisible()) && (parent != null && parent.hasFocus())) {
						if (myComboBox.isEditable())
							textField.requestFocus();
						else
							myComboBox.requestFocus();
					}
				}
			};
			panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
			panel.add(myComboBox);
		}
		catch(Throwable t) {
			throw t;
		}
	}

	/**
	 * Subclasses can replace the renderer. It is used once, when init creates the combo box.
	 */
	protected ListCellRenderer getRenderer() {
		return new SwingComboBoxEditorBase.MyRenderer(this);	
	}

	//////////////////////////////////////////////
	/** Render (paint) an element of the listener. */
	private static class MyRenderer extends JLabel
		implements ListCellRenderer
	{
		public MyRenderer(SwingComboBoxEditorBase owner) {
			this.owner = owner;
			// A JLabel is not opaque by default, so the selection backgrounds below would not
			// paint without this.
			setOpaque(true); 
		}
		public Component getListCellRendererComponent(
				JList list, Object value,
				int index, boolean isSelected, 
				boolean cellHasFocus)
		{
			// The label will always display some text.
			setText((String)owner.getVisibleName(value));			
			if(isSelected) {
				setBackground(list.getSelectionBackground());
				setForeground(list.getSelectionForeground());
			} else {
				setBackground(list.getBackground());
				setForeground(list.getForeground());
			}
			return this;
		}
		private final SwingComboBoxEditorBase owner;
	} 
	 
	//////////////////////////////////////////////
	
	
	// Hidden data
	private Map myIconsMap = new HashMap();
	private Map myVisibleNamesMap = new HashMap();
	Object myValueObject;

	// The combo box and its models.
	JComboBox myComboBox;
	private MutableComboBoxModel myComboModel;
	private boolean myEditableFlag;
}
