/*
 * Models an inspector property whose value is an Enumeration of atomic properties. The enumeration
 * is stored as given and is replaced only through setValue. Unlike the base class, the editor must
 * come from setPropertyEditor or from an editor class, with no lookup by value type.
 */
package com.cyrenia.openapi.ide.inspector;

import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditor;
import java.util.Enumeration;

public class IdeMultipleInspectorProperty extends IdeInspectorProperty {

  /**
   * These fields shadow the superclass fields. setPropertyEditor sets this class's editor as well,
   * so getPropertyEditor answers it.
   */
  private Class myValueType;
  private Class myEditorClass;

  private PropertyEditor myEditor = null;
  private Enumeration myAtomicProperties;
  
  private PropertyChangeSupport myPropertyChangeSupport = new PropertyChangeSupport(this);

  public IdeMultipleInspectorProperty(Enumeration atomicProperties, Class valueType) {
    super(valueType, null);
    
    myAtomicProperties = atomicProperties;
    myValueType = valueType;
    myEditorClass = null;
  }
  
  public IdeMultipleInspectorProperty(Enumeration atomicProperties, Class valueType, Class editorClass) {
    super(valueType, editorClass);
    myAtomicProperties = atomicProperties;
    myValueType = valueType;
    myEditorClass = editorClass;
    
  }
  /**
   * Sets the editor that getPropertyEditor gives, as the base class does.
   */
  public void setPropertyEditor(PropertyEditor propertyEditor) {
    super.setPropertyEditor(propertyEditor);
    myEditor = propertyEditor;
  }

  /**
   * Returns the stored Enumeration object itself, not a fresh one, so every caller gets the same
   * instance.
   */
  public Object getValue() {
    // the value is the enumeration of atomic properties
    
    return myAtomicProperties;
  }
  
  /**
   * A null value also fails the instanceof test and is rejected. canSetValue applies the same
   * test, so callers can check before setting.
   */
  public void setValue(Object value) {
    if ( !(value instanceof Enumeration) )
      throw new IllegalArgumentException("Value for IdeMultipleProperty should be Enumeration");
    
    myAtomicProperties = (Enumeration)value;
  }

  public boolean canSetValue(Object value) {
    return value instanceof Enumeration;
  }
  
  public boolean isReadable() {
    return true;
  }

  public boolean isWritable() {
    return true;
  }
  
  /**
   * Example: built without an editor class and never given an editor, the first call throws
   * IllegalArgumentException. If newInstance fails, null is returned and myEditor stays null, so
   * the next call tries again.
   */
  public PropertyEditor getPropertyEditor() {
    if ( myEditor == null ) {
      if ( myEditorClass == null ) 
        throw new IllegalArgumentException("For multiple properties either editor class or editor instance must be specified");
      
      try {
        myEditor = (PropertyEditor)myEditorClass.newInstance();
      } catch (IllegalAccessException iae) {
        return null;
      } catch ( InstantiationException ive ) {
        return null;
      } 
    }
    
    return myEditor;
  }
}
