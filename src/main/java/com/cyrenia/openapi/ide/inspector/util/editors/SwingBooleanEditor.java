/*
 * Edits Boolean values with one JCheckBox per editor instance, plus a panel that is created lazily
 * the first time the custom editor is requested. Clicks, Space and Insert all go through setValue,
 * which syncs the check box and ends editing, while getValue reads the check box rather than a
 * stored value. The two shared instances differ in alignment and background, and getRenderer picks
 * a matching renderer from the alignment.
 */
package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;
import com.cyrenia.openapi.ide.inspector.util.table.BooleanRenderer;
import com.cyrenia.openapi.ide.inspector.util.table.CustomRenderable;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

public class SwingBooleanEditor extends SwingEditorSupport implements CustomRenderable {

  public static final SwingBooleanEditor LEFT_ALIGNED = new SwingBooleanEditor();
  public static final SwingBooleanEditor CENTER_ALIGNED = new SwingBooleanEditor(SwingConstants.CENTER, true);

  public SwingBooleanEditor() {
    this(SwingConstants.LEFT, false);
  }

  public SwingBooleanEditor(int alignment, boolean isWhiteBackground) {
    myCheckBox.setHorizontalAlignment(alignment);
    // The background is white when isWhiteBackground is true and the look-and-feel "control" color
    // otherwise; init copies this color onto the panel.
    myCheckBox.setBackground(isWhiteBackground ? Color.white : UIManager.getColor("control"));
  }

  public void setValue(Object newValue) {
    // An undefined value is shown as unchecked.
    if (IdeInspectorProperty.UNDEFINED_VALUE.equals(newValue)) {
      newValue = Boolean.FALSE;
    }
    super.setValue(newValue);
    // null is stored, but it leaves the check box unchanged and does not stop editing; any other
    // non-Boolean value fails the cast below.
    if (newValue == null) {
      return;
    }
    // This comparison ends the loop with the item listener: setSelected fires itemStateChanged,
    // which calls setValue with the same value, finds that the box already matches and skips
    // setSelected.
    if (myCheckBox.isSelected() != ((Boolean) newValue).booleanValue()) {
      myCheckBox.setSelected(((Boolean) newValue).booleanValue());
    }
    // Editing stops on every non-null value, so each toggle commits at once.
    fireEditingStopped();
  }

  public Object getValue() {
    return (myCheckBox.isSelected()) ? Boolean.TRUE : Boolean.FALSE;
  }

  public Component getCustomEditor() {
    if (panel == null) {
      init();
    }
    return super.getCustomEditor();
  }

  /**
   * Runs only while panel is still null. The overridden requestFocus passes focus to the check
   * box, and the insets leave 5 pixels on each side.
   */
  private void init() {
    panel = new JPanel() {
      public void requestFocus() {
        myCheckBox.requestFocus();
      }
    };
    panel.setBackground(myCheckBox.getBackground());
    panel.setLayout(new GridBagLayout());
    panel.add(myCheckBox, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 0, 5), 0, 0));

    // Mouse toggles reach setValue through this listener, which exists only after init has run.
    myCheckBox.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) {
          setValue(Boolean.TRUE);
        } else {
          setValue(Boolean.FALSE);
        }
      }
    });
  }

  /**
   * LEFT and CENTER map to shared renderers; any other alignment gets a new BooleanRenderer on
   * each call.
   */
  public TableCellRenderer getRenderer() {
    int alignment = myCheckBox.getHorizontalAlignment();
    if (alignment == SwingConstants.LEFT) {
      return BooleanRenderer.LEFT_ALIGNED;
    } else  if (alignment == SwingConstants.CENTER) {
      return BooleanRenderer.CENTER_ALIGNED;
    } else {      // default
      return new BooleanRenderer();
    }
  }

  /**
   * Field initializers run before the constructor body, so the constructor can already set
   * alignment and background. Space and Insert are consumed here and flip the value through
   * setValue instead of using the default key handling; all other keys pass through.
   */
  JCheckBox myCheckBox = new JCheckBox() {
    public void processKeyEvent(KeyEvent e) {
      int key = e.getKeyCode();
      if (key == KeyEvent.VK_SPACE || key == KeyEvent.VK_INSERT) {
        SwingBooleanEditor.this.setValue(myCheckBox.isSelected() ? Boolean.FALSE : Boolean.TRUE);
        e.consume();
      } else {
        super.processKeyEvent(e);
      }
    }
  };

}
