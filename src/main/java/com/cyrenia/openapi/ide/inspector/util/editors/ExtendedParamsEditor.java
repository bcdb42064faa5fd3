/*
 * Multi-value editor for parameter lists, where each value is an RwiProperty named "$parameter".
 * The chooser UI returns the chosen elements wrapped in such properties. Each property is shown as
 * its "$type" and "$name" subproperties or, when it has no subproperties, as its plain value.
 */
package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.rwi.RwiElement;
import com.cyrenia.openapi.rwi.RwiProperty;
import com.cyrenia.openapi.rwi.extension.RwiPropertyAdapter;
import com.cyrenia.openapi.rwi.RwiPropertyMap;

import java.util.Vector;

public class ExtendedParamsEditor extends MultiValueEditor {
  private MultiValueUI myUI;
  private String myPropertyName = "$parameter";

  public ExtendedParamsEditor(RwiElement rwiElement, int selectorType) {
    super("$parameter");
    // The chooser reports each chosen element as an RwiProperty of its full name.
    myUI = new MultiValueElementChooserUI(rwiElement, selectorType) {
      public Vector getValues() {
        Vector rwiPropertiesVector = new Vector();
        // The base class gives the chosen elements' full names.
        for (Object fullName : super.getValues()) {
          rwiPropertiesVector.add(new RwiPropertyAdapter(myPropertyName, (String) fullName));
        }
        return rwiPropertiesVector;
      }
    };
    ((MultiValueElementChooserUI) myUI).setPropertyName(myPropertyName);
  }

  protected MultiValueUI getUI() {
    return myUI;
  }

  protected String convertAtomicValueToString(Object atomicValue) {
    // Every value in the list must be an RwiProperty. Anything else, including null, throws here,
    // and the exception propagates out of convertValueToString and filterValues.
    if (!(atomicValue instanceof RwiProperty)) {
      throw new IllegalArgumentException("atomic value should be RwiProperty");
    }
    RwiProperty atomicUDMValue = (RwiProperty) atomicValue;
    RwiPropertyMap subpropertiesContainer = atomicUDMValue.getSubproperties();
    String result = null;
    if (subpropertiesContainer != null) {
      // For subproperties with type "int" and name "count", the text is "int count".
      result = subpropertiesContainer.getProperty("$type") + " " +
               subpropertiesContainer.getProperty("$name");
    } else {
      result = atomicUDMValue.getValue();
    }
    return result;

  }

  protected Object convertStringToAtomicValue(String stringValue) {
    return new RwiPropertyAdapter(myPropertyName, stringValue);
  }

  protected void addValuesFromString(String stringValues, java.util.Vector output) {
    // Unlike the base class this does not split on commas, so "int a, int b" committed from the
    // field becomes one parameter holding that whole text.
    output.add(convertStringToAtomicValue(stringValues));
  }
}
