/*
 * Edits a Color property. The inner editor is a plain panel whose background shows the current
 * color, and clicking it, like the editor's action, opens a CustomColorChooser dialog seeded with
 * the current value, an optional default color and a title. The chooser is created on first use
 * and reused after that. A static helper opens the same dialog without an editor.
 */
package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;
import com.cyrenia.openapi.ide.resource.IdeResourceManagerAccess;
import com.cyrenia.openapi.util.ui.CustomColorChooser;
import com.cyrenia.openapi.util.ui.ExtendedControl;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

public class SwingColorEditor extends ExtendedEditor {

  public SwingColorEditor() {
    super(new InnerEditor());
    
    InnerEditor editor = (InnerEditor) getInnerEditor();
    // A mouse click on the color panel triggers doAction.
    editor.getCustomEditor().addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        doAction();
      }
    });
  }

  public SwingColorEditor(Color defaultColor, String title) {
    this();
    myDefaultColor = defaultColor;
    myTitle = title;
  }

  public Color getDefaultColor() {
    return myDefaultColor;
  }

  public void setDefaultColor(Color defaultColor) {
    myDefaultColor = defaultColor;
  }

  public int getChooserType() {
    return ExtendedControl.COLOR_CHOOSER_BUTTON;
  }

  public void doAction() {
    super.doAction();
    if (myColorChooser == null) {
      myColorChooser = new CustomColorChooser();
    }
    // Result codes 0 and 1 both take the chooser's selected color and stop editing; any other code
    // cancels editing and keeps the old value.
    int value = myColorChooser.showColorChooserDialog((Color) getValue(), myDefaultColor, myTitle);
    if (value != 1 && value != 0) {
      fireEditingCanceled();
    } else {
      Color color = myColorChooser.getSelectedColor();
      setValue(color);
      fireEditingStopped();
    }
  }

  public void setValue(Object newValue) {
    // An undefined value becomes null, and InnerEditor then keeps its last background because it
    // ignores null.
    if (IdeInspectorProperty.UNDEFINED_VALUE.equals(newValue)) {
      newValue = null;
    }
    super.setValue(newValue);
    fireEditingStopped();
  }

  /**
   * Unlike doAction, this returns the selected color only for result 1; every other result, 0
   * included, gives null.
   */
  public static Color showColorChooserDialog(Color initialColor) {
    CustomColorChooser colorChooser = new CustomColorChooser();
    int result = colorChooser.showColorChooserDialog(initialColor, null, null);
    if (result == 1) {
      return colorChooser.getSelectedColor();
    }
    return null;
  }

  private Color myDefaultColor;
  private String myTitle;

  private CustomColorChooser myColorChooser;


  /**
   * Only displays the value: it repaints the panel background for non-null values, and a non-Color
   * value fails the cast.
   */
  static class InnerEditor extends SwingEditorSupport {

    public InnerEditor() {
      panel = new JPanel();
      panel.setToolTipText(IdeResourceManagerAccess.getTextManager().getMessage("[inspector/tooltip_clickToBringUpColorChooser]"));
    }

    public void setValue(Object newValue) {
      super.setValue(newValue);
      if (newValue != null) {
        panel.setBackground((Color) newValue);
      }
    }
  }
}
