/*
 * Edits a multi-valued string property in a table, titled with a localized message that includes
 * the property name. Values are held as RwiProperty objects and shown as SimpleStringProperty
 * rows, and the two anonymous conversion methods carry each value across in both directions under
 * this editor's property name.
 */
package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;
import com.cyrenia.openapi.ide.resource.IdeResourceManagerAccess;
import com.cyrenia.openapi.rwi.RwiProperty;
import com.cyrenia.openapi.rwi.extension.RwiPropertyAdapter;

public class RwiPropertyMultiValueTableEditor extends MultiValueEditor {
  public RwiPropertyMultiValueTableEditor(String propertyName) {
    super(IdeResourceManagerAccess.getTextManager().getMessage("[inspector/title_valuesForProperty1]", propertyName));
    myPropertyName = propertyName;
  }

  /**
   * Builds a new table UI on every call and seeds it with the values that myValuesVector holds at
   * that moment.
   */
  protected MultiValueUI getUI() {
    MultiValueTableUI ui = new MultiValueTableUI() {
      protected IdeInspectorProperty getInspectorPropertyFromAtomicValue(Object atomicValue) {
        SimpleStringProperty property = new SimpleStringProperty();
        // A null value becomes an empty row rather than an error; a non-null value must be an
        // RwiProperty, or the cast throws.
        if (atomicValue != null) {
          property.setValue(((RwiProperty) atomicValue).getValue());
        }
        return property;
      }

      protected Object getAtomicValueFromInspectorProperty(IdeInspectorProperty inspectorProperty) {
        // The row's value is cast to String, so each row must hold a string.
        return new RwiPropertyAdapter(myPropertyName, (String) inspectorProperty.getValue());
      }
    };
    ui.addValues(myValuesVector);
    return ui;
  }

  protected String convertAtomicValueToString(Object atomicValue) {
    if (atomicValue instanceof RwiProperty) {
      return ((RwiProperty) atomicValue).getValue();
    }
    throw new IllegalArgumentException("atomic value should be RwiProperty");
  }

  protected Object convertStringToAtomicValue(String newValue) {
    return new RwiPropertyAdapter(myPropertyName, newValue);
  }

  String myPropertyName;
}
