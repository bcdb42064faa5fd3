/*
 * Builds the property inspector's table panel on top of PropertyTableComponentUIBase. It supplies
 * a PropertyTableModel whose edits go through the IDE manager's error check, and a mouse listener
 * that opens read-only text values in a dialog. The base constructor calls createTableModel,
 * createColumnModel and setupTable, so the overrides here run before this subclass's constructor
 * body. When the check reports an error, an error dialog is posted to the event thread, with a
 * message built by valueToString from the old cached value and the rejected value.
 */
package com.cyrenia.openapi.ide.inspector.util.table;

import com.cyrenia.openapi.ide.IdeAccess;
import com.cyrenia.openapi.ide.IdeErrorCheck;
import com.cyrenia.openapi.ide.IdeErrorInfo;
import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;
import com.cyrenia.openapi.ide.inspector.IdeInspectorPropertySetComponent;
import com.cyrenia.openapi.ide.inspector.util.editors.ExtendedStringEditor;
import com.cyrenia.openapi.ide.resource.IdeResourceManagerAccess;
import com.cyrenia.openapi.ide.util.UIComponentService;
import com.cyrenia.openapi.rwi.RwiProperty;
import com.cyrenia.openapi.util.Key;
import com.cyrenia.openapi.util.text.TextUtil;
import com.cyrenia.openapi.util.ui.TextAreaDialog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyEditor;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class PropertyTableComponentUI extends PropertyTableComponentUIBase  implements UIComponentService{

  public PropertyTableComponentUI(
      IdeInspectorPropertySetComponent inspectorPropertySetComponent)
  {
    this(inspectorPropertySetComponent, -1);
  }

  public PropertyTableComponentUI(
      IdeInspectorPropertySetComponent inspectorPropertySetComponent,
      int firstColumnWidth)
  {
    super(inspectorPropertySetComponent, firstColumnWidth);
  }



  protected TableModel createTableModel(IdeInspectorPropertySetComponent idePropertySetComponent) {
    PropertyTableModel propertyTableModel = new PropertyTableModel(idePropertySetComponent) {

        // Replaces the model's default validator, which only runs the check. Here
        // IdeManager.performCheck runs it, and any non-null error info leads to a dialog.
        private PropertyTableModel.Validator myValidator = new PropertyTableModel.Validator () {
          public void validate (IdeErrorCheck errorCheck, final IdeInspectorProperty property, final int row, final Object obj)
          {          
            final IdeErrorInfo errorInfo = IdeAccess.getIdeManager().performCheck(errorCheck);
            if (errorInfo != null) {
              // The dialog is deferred to the Swing event thread because setValueAt calls this
              // validator from inside a ModelAccess command.
              SwingUtilities.invokeLater(new Runnable() {
	          public void run() {
	            // A set propertyHasDeletedElement flag suppresses exactly one dialog: the flag is
	            // reset to false and nothing is shown.
	            if (Boolean.TRUE.equals(property.getValue("propertyHasDeletedElement"))) {
	              property.setValue("propertyHasDeletedElement", Boolean.FALSE);
	              return;
                    }
                    String errorMessage = errorInfo.getMessage();
		    // A null, empty or bare "Error" message is replaced by localized text naming the
		    // property, the cached value from before the edit and the value that was rejected.
		    if ((errorMessage == null) || "".equals(errorMessage) || "Error".equals(errorMessage)) {
                      errorMessage = IdeResourceManagerAccess.getTextManager().getMessage("[inspector/canNotChangeValueOf1From2To3]", property.getDisplayName(), valueToString(property, getCachedValue(row)), valueToString(property ,obj));
                    }
	            IdeAccess.getWindowManager().showMessageDialog(null, 
                                                        IdeResourceManagerAccess.getTextManager().getMessage("[inspector/title_error]"), 
                                                        3, errorMessage);
                  }
                });
                    

            }
          }
        };

        protected PropertyTableModel.Validator getValidator() {
          return myValidator;
        }
    };
    return propertyTableModel;
  }


  /**
   * Gives a text form of a value. A String is returned as is, and a Key gives a fixed placeholder.
   * A Vector joins the getValue() text of its RwiProperty elements with ", ", skipping other
   * element types, so elements holding a and b give "a, b". Anything else, including a Vector with
   * no RwiProperty elements, yields null.
   */
  protected String valueToString(IdeInspectorProperty ideProperty, Object value) {
    String result = null;
    if (value instanceof String) {
      result = (String)value;
    }
    if ((result == null) && (value instanceof java.util.Vector)) {
      Vector vector = (Vector)value;
      String delimeter = ", ";
      for (int i = 0 ; i < vector.size(); i++ ) {
        if (vector.get(i) instanceof RwiProperty) {
          RwiProperty rwiProperty = (RwiProperty)vector.get(i);
          String nextValue = rwiProperty.getValue();
          if (result == null ) {
            result = nextValue;
          } else {
            result = result + delimeter + nextValue;
          }
        }
      }

    }

    if ((result == null) && (value instanceof Key)) {
      result = "<UNDEFINED_VALUE>";
    }

    return result;
  }

  private void addMouseListener() {

    final JTable table = getTable();

    table.addMouseListener(new MouseAdapter() {
        public void mouseClicked(MouseEvent e) {
            
          // Only column index 1 is handled, which matches PropertyTableModel's default value
          // column.
          int col = table.columnAtPoint(e.getPoint());
          if (col == 1) {
            final int row = table.rowAtPoint(e.getPoint());
            // A click within 23 pixels of the table's right edge goes on after a single click.
            // Anywhere else in the column it needs a click count other than one.
            if (e.getX() >= (table.getWidth() - 23)) {
            } else {
              if (e.getClickCount() != 1) {
              } else {
                return;
              }
            }

            PropertyTableModel propertyTableModel = (PropertyTableModel) getTable().getModel();
            IdeInspectorProperty property = propertyTableModel.getInspectorProperty(row,col);
            if (property == null) return;
            // Writable properties are left to the cell editor. Only read-only, non-null values
            // handled by an ExtendedStringEditor open the dialog.
            if (property.isWritable() == false) {
              if (property.getValue() == null) {
                return;
              }
              PropertyEditor propertyEditor = property.getPropertyEditor();
              if (propertyEditor instanceof ExtendedStringEditor) {
                String text= (String)property.getValue();
                if (text.trim().equals("")) return;

                // Literal backslash-n sequences in the stored text become the platform line
                // separator, so the dialog shows real line breaks. Blank text has already been
                // skipped above.
                text =TextUtil.replace(text,"\\n",System.getProperty("line.separator"));
                
                 
                String title = ((ExtendedStringEditor)propertyEditor).getTitle();
                e.consume();
                TextAreaDialog taDialog = new TextAreaDialog(title, text, true);
                taDialog.show(table);
              }
            }         
          }
        }
    });

  }

  /**
   * super.setupTable must run first because it stores the table that addMouseListener reads
   * through getTable.
   */
  protected void setupTable(JTable table) {
    super.setupTable(table);
    addMouseListener();
  }

  protected TableColumnModel createColumnModel() {
    return new PropertyColumnModel();
  }


}
