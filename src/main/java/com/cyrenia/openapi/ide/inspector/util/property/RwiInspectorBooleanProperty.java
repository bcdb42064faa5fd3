package com.cyrenia.openapi.ide.inspector.util.property;

import com.cyrenia.openapi.rwi.RwiPropertyMap;

/**
 * An inspector property for boolean values.
 * 
 */
public class RwiInspectorBooleanProperty extends RwiInspectorProperty {

  /**
   * Creates a RwiInspectorBooleanProperty.
   * 
   * @param rwiPropertyMaps an array containing the rwi property maps.
   * 
   * @param rwiPropertyName the name under which the properties were added
   * to the rwi object.
   * 
   */
  public RwiInspectorBooleanProperty (RwiPropertyMap[] rwiPropertyMaps, String rwiPropertyName) {
    // The value class is always Boolean, resolved once and cached in the static field.
    super(
      rwiPropertyMaps, 
      rwiPropertyName, 
      booleanClass == null ?
      (booleanClass = classForName("java.lang.Boolean")) : booleanClass
    );
  }

  /**
   * Creates a RwiInspectorBooleanProperty.
   * 
   * @param rwiPropertyMaps an array containing the rwi property maps.
   * 
   * @param rwiPropertyName the name under which the properties were added
   * to the rwi object.
   * 
   * @param customEditorClass a specific editor class for this property.
   * 
   */
  public RwiInspectorBooleanProperty (
    RwiPropertyMap[] rwiPropertyMaps, 
    String rwiPropertyName, 
    Class customEditorClass)
  {
    super(
      rwiPropertyMaps, 
      rwiPropertyName, 
      booleanClass == null ?
      (booleanClass = classForName("java.lang.Boolean")) : booleanClass, 
      customEditorClass
    );
  }

  /**
   * A convenience constructor. Please see
   * {@link #RwiInspectorBooleanProperty(RwiPropertyMap[], String)}.
   * 
   */
  public RwiInspectorBooleanProperty (RwiPropertyMap rwiPropertyMap, String rwiPropertyName) {
    // A single map is wrapped in a one-element array.
    this(new RwiPropertyMap[] {rwiPropertyMap}, rwiPropertyName);
  }

  /**
   * A convenience constructor. Please see
   * {@link #RwiInspectorBooleanProperty(RwiPropertyMap[], String, Class)}.
   * 
   */
  public RwiInspectorBooleanProperty (
    RwiPropertyMap rwiPropertyMap, 
    String rwiPropertyName, 
    Class customEditorClass)
  {
    this(new RwiPropertyMap[] {rwiPropertyMap}, rwiPropertyName, customEditorClass);
  }
  
  /**
   * Loads the value from the rwi property maps. Depending on the values
   * of the rwi property maps and their deletion status,
   * the property's value is one of the following:
   * <ul>
   *   <li><code>UNDEFINED_VALUE</code>, if any rwi property map is deleted
   *   or the values of the rwi property maps differ.
   *   <li><code>Boolean.TRUE</code>, if all rwi property maps have the property.
   *   <li><code>Boolean.FALSE</code>, if no rwi property map has the property.
   * </ul>
   * 
   */
  protected void loadValue() {
    // Flags are reset on every load; each map can only clear them. An empty map array skips the
    // loop, leaving UNDEFINED_VALUE with both flags true.
    myReadableFlag = true;
    myWritableFlag = true;
    
    Object newValue = UNDEFINED_VALUE;
    
    for (int ii = 0; ii < myRwiPropertyMaps.length; ii++) {
      if (isDeleted(myRwiPropertyMaps[ii])) {
        // if any property map is deleted, the whole property is 
        // not readable/writable and has an undefined value
        newValue = UNDEFINED_VALUE;
        myReadableFlag = false;
        myWritableFlag = false;
        // break the loop, because further processing
        // is not necessary
        break; 
      }

      // Readable and writable are combined with AND across the maps.
      if (!myRwiPropertyMaps[ii].isPropertyReadable(myPropertyName)) {
        myReadableFlag = false;
      }

      if (!myRwiPropertyMaps[ii].isPropertyWritable(myPropertyName)) {
        myWritableFlag = false;
      }

      // The value is whether the property is present. Only the Boolean.TRUE and FALSE constants
      // are used, so the != test below compares correctly by identity.
      Boolean val = 
        myRwiPropertyMaps[ii].hasProperty(myPropertyName) 
        ? Boolean.TRUE : Boolean.FALSE;
      if (ii == 0) {
        // the first property map defines the initial value
        newValue = val;
      }
      else if (val != newValue) {
        // if two properties have different values, then
        // mark the entire property as undefined
        newValue = UNDEFINED_VALUE;
        // Stops at the first mismatch: TRUE, TRUE, FALSE gives UNDEFINED_VALUE, and later maps no
        // longer affect the flags.
        break;
      }
    }

    Object oldValue = myValue;
    myValue = newValue;
    
    // Listeners get both the old and the new value.
    firePropertyChange("value", oldValue, myValue);    
  }

  /**
   * The method stores the value to all rwi property maps.
   * Rwi property maps which are deleted are skipped. If the value
   * is not a <code>Boolean</code>, then it does nothing.
   */
  protected void storeValue() {
    // UNDEFINED_VALUE is not a Boolean, so an undefined value writes nothing.
    if (!(myValue instanceof Boolean))
      return;

    for (int ii = 0; ii < myRwiPropertyMaps.length; ii++) {
      if (isDeleted(myRwiPropertyMaps[ii]))
        continue; // skip deleted properties 
      myRwiPropertyMaps[ii].setProperty(myPropertyName, ((Boolean)myValue).booleanValue());
    }
  }

  public boolean canSetValue(Object proposedValue) {
    // Stricter than storeValue: one deleted map makes this false, while storeValue just skips it.
    // An empty map array returns true.
    if (!(proposedValue instanceof Boolean))
      return false;

    for (int ii = 0; ii < myRwiPropertyMaps.length; ii++) {
      if (isDeleted(myRwiPropertyMaps[ii]))
        return false; // property maps must not be deleted

      if (!myRwiPropertyMaps[ii].canSetProperty(myPropertyName, ((Boolean)proposedValue).booleanValue())) {
        // any property map which does not allow the setting of
        // the value causes to return false;
        return false;
      }
    }

    return true;
  }

  
  // lazily resolved class object of Boolean
  static Class booleanClass;
  /**
   * A missing class is rethrown as NoClassDefFoundError.
   */
  static Class classForName (String name) {
    try {
      return Class.forName (name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError (e.getMessage());
    }
  }  
}
