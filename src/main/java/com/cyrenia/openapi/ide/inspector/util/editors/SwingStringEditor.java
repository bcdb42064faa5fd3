package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;
import com.cyrenia.openapi.ide.inspector.util.table.RenderingValueProvider;
import com.cyrenia.openapi.util.text.TextUtil;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Edits a String value with a JTextField.
 * 
 */
public class SwingStringEditor
  extends SwingEditorSupport
  implements RenderingValueProvider 
{
    
  /**
   * Returns the editor component containing the text field.
   *
   */
  public Component getCustomEditor () {
    // The text field and its panel are built lazily on the first request, so setValue before that
    // only stores the value in the superclass.
    if (myTextField == null) {
      init(); 
    }

    // Caret at 0 so a long value is shown from its start rather than its end.
    myTextField.setCaretPosition(0);
    myTextField.requestFocus();
    
    return super.getCustomEditor();
  } 
  
  /**
   * Returns the current content of the text field.
   *
   */
  public Object getValue () {
    // myLastConvertedValue keeps the escaped text as shown, paired with the unescaped
    // myLastRequestedValue, so getRenderingValue can reuse it by identity. Example: field text
    // a\nb (backslash, n) is returned as "a", line separator, "b".
    Object newValue = myTextField.getText();
    myLastConvertedValue = newValue;
    newValue = TextUtil.replace(
        (String)newValue,
        "\\n",
        System.getProperty("line.separator"));
   // the text field shows line breaks as an escaped "\n"; turn them back
   // into the line separator of the current system

    myLastRequestedValue = newValue;
    return myLastRequestedValue;
  } 
  
  /**
   * Adjusts the text field according to the given value.
   *
   */
  public void setValue (Object value) {
    
    // get old value
    Object oldValue = myTextField == null
        ? super.getValue()
        : myTextField.getText();

    // Don't relay notification if value is unchanged.
    if ((value == null && oldValue == null) || 
        (value != null && value.equals (oldValue))) {
      return;
    }

    // An undefined value is shown as an empty field.
    if (IdeInspectorProperty.UNDEFINED_VALUE.equals(value)) {
      value = "";
    }

    super.setValue(value);
    
    // Before init there is no field to update; init later loads the stored value.
    if (myTextField == null)
      return;
    
    // if the text field is the focus owner, skip the text update
    if (myTextField.isFocusOwner())
      return;
    
    if (value != null) {
      // convertValue yields null for any non-String value.
      myTextField.setText((String)convertValue (value));
    }
    else {
      myTextField.setText ("");
    }
  }
  
  public void setFireOnFocusLost(boolean fireOnFocusLost) {
    myFireOnFocusLost = fireOnFocusLost;
  }
  
  /**
   * Returns the String transformed representation of 'value'.
   *
   */  
  public Object getRenderingValue (Object value) {
    Object newValue = null;
    // Identity test: the cache only hits for the exact object last returned by getValue or passed
    // in here.
    if (value == myLastRequestedValue) {
      newValue = myLastConvertedValue;
    }
    else {
      newValue = convertValue(value);
    }

    myLastConvertedValue = newValue;
    myLastRequestedValue = value;

    return newValue;
  } 

  /**
   * Creates a text field to be used by this editor.
   *
   */
  protected JTextField createTextField () {
    return new JTextField () {
      /**
       * Printable keys are handled only on release, where they are
       * re-dispatched as a pressed event followed by a typed event.
       */
      protected void processKeyEvent (KeyEvent e) {
        char ch = e.getKeyChar();
        // Action, control and undefined-char keys pass through in every phase. The original
        // pressed and typed events of printable keys match neither branch and are dropped.
        if (e.isActionKey() || 
            Character.isISOControl(ch) || 
            ch == KeyEvent.CHAR_UNDEFINED) {
          super.processKeyEvent (e);
        }
        else if (e.getID() == KeyEvent.KEY_RELEASED) {
          KeyEvent PEvent = new KeyEvent (
            (Component)e.getSource(),                                        
            KeyEvent.KEY_PRESSED,
            e.getWhen(),
            e.getModifiers(),
            e.getKeyCode(),
            e.getKeyChar(),
            e.getKeyLocation());
          super.processKeyEvent (PEvent);

          KeyEvent TEvent = new KeyEvent(
            (Component)e.getSource(),                                        
            KeyEvent.KEY_TYPED,
            e.getWhen(),
            e.getModifiers(),
            KeyEvent.VK_UNDEFINED,
            e.getKeyChar(),
            KeyEvent.KEY_LOCATION_UNKNOWN);
          super.processKeyEvent (TEvent);

        }
      }
    };
  } 
  
  protected JTextField getTextField() {
    return myTextField;
  }

  /**
   * Converts the given value into a string which is shown in
   * the text field.
   *
   */
  protected Object convertValue (Object value) {
    String text;
    if (value instanceof String) {
      text = (String)value;
      // show all kinds of line breaks as an escaped "\n"
      text = TextUtil.replace(
            text,
            System.getProperty("line.separator"),
            "\\n");
      // The line separator is replaced first so a "\r\n" separator becomes one \n escape. Where
      // the separator is "\n", "a\r\nb" becomes a\n\nb, two escapes.
      text = TextUtil.replace(
            text,
            String.valueOf('\n'),
            "\\n");    
      text = TextUtil.replace(
            text,
            String.valueOf('\r'),
            "\\n");
    }
    else {
      text = null;
    }
    
    return text;   
  } 
  
  /**
   * Initializes this StringEditor.
   *
   */
  private void init () {
    myTextField = createTextField();

    // Ctrl+Enter commits the text and ends editing; plain Enter is left to the text field.
    myTextField.addKeyListener(new KeyAdapter() {
      public void keyPressed(java.awt.event.KeyEvent keyevent) {
        if(keyevent.getKeyCode() == KeyEvent.VK_ENTER && keyevent.isControlDown()) {
          setValue(myTextField.getText());
          fireEditingStopped();   
        }
      }
    });
    
    myTextField.addFocusListener(new FocusListener() {

      public void focusGained(FocusEvent e) {
      }

      public void focusLost(FocusEvent e) {
        // Focus loss ends editing unless switched off through setFireOnFocusLost.
        if (myFireOnFocusLost) {
          fireEditingStopped();   
        }
      }
      
    });

    // Loads the stored value into the new field; the field is not focus owner yet, so the text is
    // set.
    setValue (super.getValue ());
    panel = new JPanel () {
      // Focus requests on the panel go to the text field.
      public void requestFocus () {
        myTextField.requestFocus();       
      }
    };
    panel.setLayout (new BoxLayout (panel, BoxLayout.X_AXIS));
    panel.add (myTextField);

  } 
  
  private boolean myFireOnFocusLost = true;
  
  JTextField myTextField;
  private Object myLastRequestedValue = null;
  private Object myLastConvertedValue = null;
}
