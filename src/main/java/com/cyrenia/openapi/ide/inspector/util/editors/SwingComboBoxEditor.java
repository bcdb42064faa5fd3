/*
 * A combo-box editor that can show an icon next to each entry. The constructor matches icons by
 * position: model element i gets the icon named by iconNames[i], stored in a map keyed by the
 * element itself. The renderer reads that map together with the visible names from the base class.
 */
package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.ide.IdeAccess;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.MutableComboBoxModel;

public class SwingComboBoxEditor extends SwingComboBoxEditorBase {

  public SwingComboBoxEditor() {
    this(null);
  }

  public SwingComboBoxEditor(MutableComboBoxModel model) {
    this(model, null, null);
  }

  public SwingComboBoxEditor(MutableComboBoxModel model, String[] visibleNames, String[] iconNames) {
    super(model, visibleNames);

    // The model is read back from the base class, which may have built one when null was passed,
    // and it must be mutable.
    myComboModel = (MutableComboBoxModel) getModel();

    int size = myComboModel.getSize();
    for (int i = 0; i < size; i++) {
      // Each model element must be a String for this cast. Icon names beyond the model size are
      // ignored, and null names or a shorter array leave the remaining entries without an icon.
      String key = (String) myComboModel.getElementAt(i);
      if (iconNames != null && i < iconNames.length) {
        String iconName = iconNames[i];
        if (iconName != null) {
          myIconsMap.put(key, IdeAccess.getResourceManager().getIcon(iconName));
        }
      }
    }
  }

  /**
   * Returns a new renderer on each call; it holds this editor so it can reach the visible names
   * and icons.
   */
  protected ListCellRenderer getRenderer() {
    return new IconRenderer(this);
  }

  private static class IconRenderer extends JLabel implements ListCellRenderer {
    private final SwingComboBoxEditor editor;

    public IconRenderer(SwingComboBoxEditor editor) {
      super();
      this.editor = editor;
      setOpaque(true);
    }

    public Component getListCellRendererComponent(
              JList list,              // the list
              Object value,            // value to display
              int index,               // cell index
              boolean isSelected,      // is the cell selected
              boolean cellHasFocus     // does the cell have focus
    ) {
      setText((String) editor.getVisibleName(value));
      // An entry without an icon gets null, which clears the icon left from the previous cell,
      // since the same label is reused for every cell.
      setIcon((Icon) editor.myIconsMap.get(value));
      if (isSelected) {
        setBackground(list.getSelectionBackground());
        setForeground(list.getSelectionForeground());
      } else {
        setBackground(list.getBackground());
        setForeground(list.getForeground());
      }
      return this;
    }
  }

  private Map myIconsMap = new HashMap();
  private MutableComboBoxModel myComboModel;
}
