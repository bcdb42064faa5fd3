package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.ide.resource.IdeResourceManagerAccess;
import com.cyrenia.openapi.util.text.TextUtil;

/**
 * This is a special extended editor for a boolean value. It appears
 * as an inspector value with a checkbox and a text field with a dots button.
 * A checkbox has a boolean value according to which extended editor returns either
 * <code>null</code> for "false" value or the stored text (a single space if there is none)
 * for "true".
 */
public class ExtendedBooleanEditor extends ExtendedStringEditor {
  // -------------------------- INSTANCE VARIABLES --------------------------

  private String myStoredValue;

  // --------------------------- CONSTRUCTORS ---------------------------

  public ExtendedBooleanEditor() {
    // The inner editor shows only the checkbox. The text lives in myStoredValue, so both must be
    // read together.
    super(IdeResourceManagerAccess.getTextManager().getMessage("[inspector/deprecationComment]"),
        false,
        new SwingBooleanEditor());
  }

  // ------------------------ OVERRIDING METHODS ------------------------

  public Object getValue() {
    Object innerValue = getInnerEditor().getValue();
    if (innerValue instanceof Boolean) {
      if (((Boolean) innerValue).booleanValue()) {
        // A checked box with no stored text yields a single space, so "true" is never reported as
        // null.
        if (myStoredValue == null) {
          return " ";
        }
        // formatted text...
        return TextUtil.replace(myStoredValue, "\\n", System.getProperty("line.separator"));
      } else {
        return null;
      }
    }
    return null;
  }

  /**
   * Values other than String or null are ignored, leaving both the text and the checkbox
   * unchanged.
   */
  public void setValue(Object value) {
    if (value instanceof String || value == null) {
      myStoredValue = (String) value;
      // Null unchecks the box; any string, even an empty one, checks it.
      getInnerEditor().setValue((myStoredValue == null) ? Boolean.FALSE : Boolean.TRUE);
    }
  }
}
