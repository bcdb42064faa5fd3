/*
 * Edits a string in a text field whose button opens a multi-line text dialog. Text is stored with
 * line breaks written as a backslash followed by n. doAction expands these to the platform line
 * separator for the dialog and folds them back on OK. The dialog is read-only when the editor was
 * built that way. Its result ends editing through ExtendedEditor, which turns focus-loss firing
 * back on.
 */
package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.ide.inspector.util.table.RenderingValueProvider;
import com.cyrenia.openapi.ide.resource.IdeResourceManagerAccess;
import com.cyrenia.openapi.util.text.TextUtil;
import com.cyrenia.openapi.util.ui.ExtendedControl;
import com.cyrenia.openapi.util.ui.TextAreaDialog;

import java.beans.PropertyEditor;

/**
 * This is an InspectorValue with text editor field and three dots button on the right Provides
 * the same editor in a TA with OK and Cancel buttons
 */

public class ExtendedStringEditor extends ExtendedEditor implements RenderingValueProvider {

  // -------------------------- INSTANCE VARIABLES --------------------------

  private String myTitle = IdeResourceManagerAccess.getTextManager().getMessage("[inspector/editText]");
  /**
   * Only passed to the dialog; it does not stop setValue.
   */
  private boolean myReadOnly;

  // --------------------------- CONSTRUCTORS ---------------------------

  public ExtendedStringEditor() {
    this(IdeResourceManagerAccess.getTextManager().getMessage("[inspector/editText]"));
  }

  public ExtendedStringEditor(String title) {
    this(title, false);
  }

  public ExtendedStringEditor(String title, boolean readOnly) {
    super(new SwingStringEditor());
    myTitle = title;
    myReadOnly = readOnly;
  }

  /**
   * Lets a caller supply its own inner editor, as ExtendedBooleanEditor does with a boolean
   * editor.
   */
  public ExtendedStringEditor(String title, boolean readOnly, SwingEditorSupport innerEditor) {
    super(innerEditor);
    myTitle = title;
    myReadOnly = readOnly;
  }

  // ------------------------ OVERRIDING METHODS ------------------------

  public int getChooserType() {
    return ExtendedControl.MULTILINE_TEXT_CHOOSER_BUTTON;
  }

  public void doAction() {
    super.doAction();
    // Read through getValue, so a subclass that overrides it, as the boolean editor does, decides
    // the dialog text.
    Object value = this.getValue();
    String textToEdit = null;
    if (value != null) {
      textToEdit = value.toString();
    }
    if (textToEdit != null) {
      textToEdit = TextUtil.replace(textToEdit, "\\n", System.getProperty("line.separator"));
    }
    TextAreaDialog taDialog = new TextAreaDialog(myTitle, textToEdit, myReadOnly);
    // keep the caret position of the text field in the dialog
    if (getInnerEditor() instanceof SwingStringEditor) {
      int pos = ((SwingStringEditor) getInnerEditor()).getTextField().getCaretPosition();
      // The caret is moved only when the position lies within the dialog text. That text's length
      // can differ from the field's after the expansion.
      if (textToEdit != null && textToEdit.length() >= pos) {
        taDialog.setCaretPosition(pos);
      }
    }
    int result = taDialog.show(panel);
    // Result 1 takes the dialog text, so lines "a" and "b" are stored as a, backslash, n, b before
    // setValue. Any other result cancels.
    if (result == 1) {
      String s = taDialog.getText();
      if (s != null) {
        s = TextUtil.replace(s, System.getProperty("line.separator"), "\\n");
      }
      setValue(s);
      fireEditingStopped();
    } else {
      fireEditingCanceled();
    }
  }

  public String getTitle() {
    return myTitle;
  }

  // -------------------------- OTHER METHODS --------------------------

  public void setTitle(String title) {
    myTitle = title;
  }

  public Object getRenderingValue(Object value) {
    Object result = value;
    PropertyEditor pe = getInnerEditor();
    // Rendering is left to the inner editor when it can render. Otherwise the value is shown
    // unchanged.
    if (pe instanceof RenderingValueProvider) {
      result = ((RenderingValueProvider) pe).getRenderingValue(value);
    }
    return result;
  }
}
