/*
 * Renders property cells by choosing a renderer from the property's editor type: the editor's own
 * renderer, an "<undefined>" label, a combo box for choice editors, masked text for passwords,
 * joined values for property maps, and otherwise the table's default renderer for the value's
 * class, recolored by editability. Results for an ExtendedEditor are wrapped in an ExtendedControl
 * panel that carries a chooser icon. The combo box and the class caches are static and thus shared
 * by all instances. Each call also changes alignment, enabled state and background on the table's
 * default renderers, which keep those settings afterwards.
 */
package com.cyrenia.openapi.ide.inspector.util.table;

import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;
import com.cyrenia.openapi.ide.inspector.util.editors.ExtendedBooleanEditor;
import com.cyrenia.openapi.ide.inspector.util.editors.ExtendedEditor;
import com.cyrenia.openapi.ide.inspector.util.editors.ExtendedStringEditor;
import com.cyrenia.openapi.ide.inspector.util.editors.PropertyMapMultiValueEditor;
import com.cyrenia.openapi.ide.inspector.util.editors.SingleElementChooserEditor;
import com.cyrenia.openapi.ide.inspector.util.editors.SwingComboBoxEditor;
import com.cyrenia.openapi.ide.inspector.util.editors.SwingPasswordEditor;
import com.cyrenia.openapi.ide.inspector.util.property.RwiInspectorProperty;
import com.cyrenia.openapi.util.propertyMap.Property;
import com.cyrenia.openapi.util.propertyMap.PropertyMap;
import com.cyrenia.openapi.util.ui.ExtendedControl;

import java.awt.Color;
import java.awt.Component;
import java.beans.PropertyEditor;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.event.ListDataListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * This class implements basic rendering mechanism for property values.
 *
 * @see ExtendedEditor
 * @see ExtendedControl
 * @see PropertyEditor
 */
public class PropertyValueRenderer implements TableCellRenderer {

  /**
   * Shared renderers: INSTANCE uses the look-and-feel colors, WHITE_INSTANCE paints white and
   * never changes the enabled state; neither draws borders.
   */
  public final static PropertyValueRenderer INSTANCE = new PropertyValueRenderer();
  public final static PropertyValueRenderer WHITE_INSTANCE = new PropertyValueRenderer(false, true);
  /**
   * When set, editable properties of type String get a line in the table's grid color around the
   * cell.
   */
  private boolean myDrawBorderFlag;
  private boolean isWhiteBackground;

  public PropertyValueRenderer() {
    this(false, false);
  }

  public PropertyValueRenderer(boolean drawBorder, boolean whiteBackground) {
    myDrawBorderFlag = drawBorder;
    isWhiteBackground = whiteBackground;
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                 boolean hasFocus, int row, int column) {
    TableCellRenderer renderer = null;
    IdeInspectorProperty property = PropertyTableModel.extractIdeInspectorPropertyFromModel(table.getModel(), row, column);

    // Cells without a property use the table's Object renderer unchanged.
    if (property == null) {
      // The Object class is looked up once and cached in the static field.
      renderer = renderer = table.getDefaultRenderer((objectClass==null)?( objectClass = classForName("java.lang.Object")):objectClass);
      return renderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    PropertyEditor propertyEditor = property.getPropertyEditor();
    if (propertyEditor instanceof CustomRenderable) {
      renderer = ((CustomRenderable)propertyEditor).getRenderer();
      return renderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    // Kept because value is replaced below, and the icon check for ExtendedStringEditor needs the
    // original text.
    Object initalValue = value;
    if (propertyEditor instanceof ExtendedBooleanEditor) {
      // Null becomes FALSE, a Boolean stays, and any other object becomes TRUE, so these cells
      // always use the table's Boolean renderer.
      value = (value== null)?Boolean.FALSE: ((value instanceof Boolean) ? value : Boolean.TRUE);
    }
    if (value == null) {
      renderer = table.getDefaultRenderer((objectClass==null)?( objectClass = classForName("java.lang.Object")):objectClass);
    } else {
      // Every cell equal to UNDEFINED_VALUE shares the one grey "<undefined>" label.
      if (IdeInspectorProperty.UNDEFINED_VALUE.equals(value)) {
        return myUndefinedRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      }
      renderer = table.getDefaultRenderer(value.getClass());
    }

    // Only DefaultTableCellRenderer instances are restyled. Selection is forced off so the
    // background set here is kept: editable cells get the text-field color, others the control
    // color and a disabled look, or white in the white variant.
    if (renderer instanceof DefaultTableCellRenderer) {
      ((DefaultTableCellRenderer)renderer).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
      isSelected = false;
      if (table.isCellEditable(row, column)) {
        if (!isWhiteBackground) {
          ((DefaultTableCellRenderer)renderer).setEnabled(true);
        }
        ((DefaultTableCellRenderer)renderer).setBackground(isWhiteBackground ?Color.white:  UIManager.getColor("TextField.background"));
      }
      else {
        if (!isWhiteBackground) {
          ((DefaultTableCellRenderer)renderer).setEnabled(false);
        }
        ((DefaultTableCellRenderer)renderer).setBackground(isWhiteBackground ? Color.white: UIManager.getColor("control"));
      }
    }

    // The substitution comes after the renderer was chosen, so the renderer matches the class of
    // the property value, not of the substituted value.
    if (propertyEditor instanceof RenderingValueProvider) {
      value = ((RenderingValueProvider)propertyEditor).getRenderingValue(value);
    }

    Component rendererComponent = renderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

    if (propertyEditor instanceof ExtendedEditor) {
      // Color values are drawn with empty text, because the color is shown as the background
      // further down.
      rendererComponent = renderer.getTableCellRendererComponent(table, ((value instanceof Color) ? "" : value), isSelected, hasFocus, row, column);

      if (propertyEditor instanceof SingleElementChooserEditor) {
        SingleElementChooserEditor chooserEditor = (SingleElementChooserEditor)propertyEditor;
        PropertyEditor innerEditor = chooserEditor.getInnerEditor();
        if (innerEditor instanceof SwingComboBoxEditor) {
          SwingComboBoxEditor comboBoxEditor = (SwingComboBoxEditor)innerEditor;
          value =  comboBoxEditor.getVisibleName(value);
          boolean isPropertyReadOnly = !property.isWritable();
          boolean isValueEditable = comboBoxEditor.isValueEditable();
          // Parsed as (exactly one choice and not editable) or read-only. A writable
          // RwiInspectorProperty with a single fixed choice is switched to read-only, and the cell
          // is drawn as disabled plain text.
          if ((comboBoxEditor.getModel().getSize() == 1) && !isValueEditable || isPropertyReadOnly) {
            if (!isPropertyReadOnly && (property instanceof RwiInspectorProperty)) {
              ((RwiInspectorProperty)property).enforceReadOnly();
            }
            if (!isWhiteBackground) {
              ((DefaultTableCellRenderer)renderer).setEnabled(false);
            }
            ((DefaultTableCellRenderer)renderer).setBackground(isWhiteBackground ? Color.white: UIManager.getColor("control"));
            rendererComponent = renderer.getTableCellRendererComponent(table, value, false, hasFocus, row, column);
          }
          else {
            // The static combo box is reused for each combo cell; its model holds only the current
            // item, so setting the selection is enough to show it. A focused cell gets the table's
            // focus border, otherwise a white line.
            COMBO_RENDERER_COMPONENT.getModel().setSelectedItem(value);
            COMBO_RENDERER_COMPONENT.setEditable(isValueEditable);
            if (isValueEditable) {
              COMBO_RENDERER_COMPONENT.getEditor().setItem(value);
            }
            rendererComponent = COMBO_RENDERER_COMPONENT;
            if (hasFocus) {
              ((JComponent)rendererComponent).setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
            }
            else {
              ((JComponent)rendererComponent).setBorder(BorderFactory.createLineBorder(Color.white));
            }
          }
        }
      }

      // The chooser icon is enabled for writable properties and for read-only string properties
      // whose original text is not blank: "  " leaves it disabled, "a" enables it.
      boolean isIconEnabled= property.isWritable();
      if  (!isIconEnabled && initalValue!= null && propertyEditor instanceof ExtendedStringEditor) {
        String text = (String)initalValue;
        if (!text.trim().equals("")) {
          isIconEnabled = true;
        }
      }

      JPanel panel = new ExtendedControl(((ExtendedEditor)propertyEditor).getChooserType(),
                                            rendererComponent,null, isIconEnabled);
      Color backGround = isWhiteBackground ? Color.white: UIManager.getColor("TextField.background");
      // A Color value paints both the panel and the inner component in that color.
      if (value instanceof Color) {
        backGround = (Color)value;
        rendererComponent.setBackground(backGround);
      }
      panel.setBackground(backGround);
      return panel;
    }
    else if (propertyEditor instanceof SwingPasswordEditor && value != null) {
      // Replaces each character with '*', so "abc" is shown as "***"; an empty string keeps the
      // component rendered earlier.
      int len = ((String)value).length();
      if (len > 0) {
        char[] buffer = new char[len];
        for (int index = 0; index < len; index++) {
          buffer[index] = '*';
        }
        value = new String(buffer);
        rendererComponent = renderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      }
    } else if (propertyEditor instanceof SwingComboBoxEditor) {
      SwingComboBoxEditor comboBoxEditor = (SwingComboBoxEditor) propertyEditor;
      value = comboBoxEditor.getVisibleName(value);
      boolean isPropertyReadOnly = !property.isWritable();
      boolean isValueEditable = comboBoxEditor.isValueEditable();

      // Unlike the chooser case, a standalone combo editor falls back to plain text only when the
      // property is read-only, even with a single choice.
      if (isPropertyReadOnly) {
        if (!isWhiteBackground) {
          ((DefaultTableCellRenderer)renderer).setEnabled(false);
        }
        ((DefaultTableCellRenderer)renderer).setBackground(isWhiteBackground ? Color.white: UIManager.getColor("control"));
        rendererComponent = renderer.getTableCellRendererComponent(table, value, false, hasFocus, row, column);
      }
      else {
        COMBO_RENDERER_COMPONENT.getModel().setSelectedItem(value);
        COMBO_RENDERER_COMPONENT.setEditable(isValueEditable);
        if (isValueEditable) {
          COMBO_RENDERER_COMPONENT.getEditor().setItem(value);
        }
        rendererComponent = COMBO_RENDERER_COMPONENT;
        if (hasFocus) {
          ((JComponent)rendererComponent).setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
        }
        else {
          ((JComponent)rendererComponent).setBorder(BorderFactory.createLineBorder(Color.white));
        }
      }
    } else if (propertyEditor instanceof PropertyMapMultiValueEditor) {
      PropertyMapMultiValueEditor propertyMapMultiValueEditor = (PropertyMapMultiValueEditor) propertyEditor;
      // Collects the value of each Property in the map in enumeration order and lets the editor
      // join them into one string; values that are not maps keep the earlier component.
      if (value instanceof PropertyMap) {
        Vector valuesVector = new Vector();
        Enumeration atomicValues =((PropertyMap) value).properties();
        while (atomicValues.hasMoreElements()) {
          valuesVector.add( ((Property) atomicValues.nextElement()).getValue());
        }
        value = ((PropertyMapMultiValueEditor) propertyEditor).convertValueToString(valuesVector);
        rendererComponent = renderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      }
    }

    // Compares Class objects by identity, so the border is drawn only when the value type is
    // exactly String and the cell is editable.
    if (myDrawBorderFlag && (property.getValueType()== ((stringClass == null) ? (stringClass = classForName("java.lang.String")): stringClass) && table.isCellEditable(row, column))) {
      ((JComponent) rendererComponent).setBorder(BorderFactory.createLineBorder(table.getGridColor()));
    }
    return rendererComponent;
  }

  /**
   * Used only for core classes here; a ClassNotFoundException is rethrown as NoClassDefFoundError.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * One label per renderer instance; it ignores the value, selection and focus.
   */
  private TableCellRenderer myUndefinedRenderer = new UndefinedRenderer();
  /**
   * Shared by all instances, with its item, editability and border overwritten for each combo cell
   * drawn.
   */
  private static final JComboBox COMBO_RENDERER_COMPONENT =  new JComboBox(new SingleComboBoxModel());

  /**
   * Model that always reports one element, the current item, for any index; listeners are not kept
   * or notified.
   */
  static class SingleComboBoxModel implements ComboBoxModel{

    private Object mySingleItem = new Object();

    public void setSelectedItem(Object anItem) {
     mySingleItem =  anItem;
    }

    public Object getSelectedItem() {
       return mySingleItem;
    }

    public int getSize() {
      return 1;
    }

    public Object getElementAt(int index) {
      return mySingleItem;
    }

    public void addListDataListener(ListDataListener l) {
    }

    public void removeListDataListener(ListDataListener l) {
    }
 };

  static class UndefinedRenderer implements TableCellRenderer {

      /**
       * myLabel is declared below, but field initializers run before the constructor body, so it
       * already exists here.
       */
      public UndefinedRenderer() {
        myLabel.setText ("<undefined>");
        myLabel.setForeground (Color.darkGray);
        myLabel.setBackground (Color.lightGray);
      }

      public Component getTableCellRendererComponent (
          JTable tbl,
          Object val,
          boolean isSelected,
          boolean hasFocus,
          int row,
          int col
      )
      {
        return this.myLabel;
      }

      private JLabel myLabel = new JLabel();
  };


 /**
  * Lazily filled caches for Object and String, shared by all instances.
  */
 static Class objectClass;
  static Class stringClass;
}
