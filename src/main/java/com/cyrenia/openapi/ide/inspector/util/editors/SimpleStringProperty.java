/*
 * Keeps one String in a field and reports each change through firePropertyChange with the old and
 * new value.
 */
package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;

/**
 * A readable and writable property holding one String value.
 */
public class SimpleStringProperty extends IdeInspectorProperty {
  public SimpleStringProperty() {
    super(String.class);
  }

  public Object getValue() {
    return myValue;
  }

  public void setValue(Object value) {
    Object old = myValue;
    // The cast throws ClassCastException for a non-String; canSetValue lets callers check first,
    // and it accepts null.
    myValue = (String) value;
    firePropertyChange(PROP_VALUE, old, value);
  }

  public boolean canSetValue(Object value) {
    return value == null || value instanceof String;
  }

  public boolean isReadable() {
    return true;
  }

  public boolean isWritable() {
    return true;
  }

  private String myValue;
}
