package com.cyrenia.openapi.ide.inspector.util.property;

import com.cyrenia.openapi.rwi.RwiPropertyMap;
import com.cyrenia.openapi.util.Comparing;

/**
 * Class which extends {@link RwiInspectorProperty} for String-valued properties
 * of RWI property maps.
 */
public class RwiInspectorStringProperty extends RwiInspectorProperty {

  /**
   * Filled lazily by the constructors below on first use.
   */
  static Class stringClass;

  /**
   * An instance of {@link RwiInspectorStringProperty} with an array of properties and
   * an alias.
   * @param rwiPropertyMaps An array of initial properties
   * @param propertyName An alias of all properties
   */
  public RwiInspectorStringProperty(RwiPropertyMap[] rwiPropertyMaps, String propertyName) {
    super(rwiPropertyMaps, propertyName, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
  }

  public RwiInspectorStringProperty(RwiPropertyMap[] rwiPropertyMaps, String propertyName, Class editorClass) {
    super(rwiPropertyMaps, propertyName, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, editorClass);
  }

  /**
   * An instance of {@link RwiInspectorStringProperty} with a single property and
   * an alias.
   * @param rwiPropertyMap A single property which is converted to an array.
   * @param propertyName An alias of all properties
   */
  public RwiInspectorStringProperty(RwiPropertyMap rwiPropertyMap, String propertyName) {
    super(new RwiPropertyMap[]{rwiPropertyMap}, propertyName, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
  }

  public RwiInspectorStringProperty(RwiPropertyMap rwiPropertyMap, String propertyName, Class editorClass) {
    super(new RwiPropertyMap[]{rwiPropertyMap}, propertyName, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, editorClass);
  }

  protected RwiInspectorStringProperty(RwiPropertyMap[] rwiPropertyMaps, String propertyName, Class valueType, Class editorClass) {
    super(rwiPropertyMaps, propertyName, valueType, editorClass);
  }

  /**
   * Readable and writable only if every map allows it. Maps "a","a" give "a"; "a","b" give
   * UNDEFINED_VALUE. A deleted map gives UNDEFINED_VALUE and clears both flags. An empty array
   * gives UNDEFINED_VALUE with both flags true.
   */
  protected void loadValue() {
    myReadableFlag = true;
    myWritableFlag = true;
    Object value = UNDEFINED_VALUE;
    for (int i=0; i<myRwiPropertyMaps.length; i++) {
      if (isDeleted(myRwiPropertyMaps[i])){
      	value = UNDEFINED_VALUE;
        myReadableFlag = false;
        myWritableFlag = false;
      	break;
      }
      if (!myRwiPropertyMaps[i].isPropertyReadable(myPropertyName))
        myReadableFlag = false;
      if (!myRwiPropertyMaps[i].isPropertyWritable(myPropertyName))
        myWritableFlag = false;
      String val = myRwiPropertyMaps[i].getProperty(myPropertyName);
      if (i==0)
        value = val;
      else if (!Comparing.equal(val, value)) {
        // After a mismatch the loop stops, so maps after this one do not affect the flags.
        value = UNDEFINED_VALUE;
        break;
      }
    }
    Object oldValue = myValue;
    myValue = value;
    firePropertyChange("value", oldValue, myValue);
  }

  protected void storeValue() {
    // Non-String values are not stored, while null is stored.
    if (myValue != null && !(myValue instanceof String))
      return;

    String valueToStore = (String) myValue;

    // Deleted maps and maps refusing the value are skipped without notice.
    for (int i=0; i<myRwiPropertyMaps.length; i++)
      if (!isDeleted(myRwiPropertyMaps[i]))
	  	if (myRwiPropertyMaps[i].canSetProperty(myPropertyName, valueToStore))
	      	myRwiPropertyMaps[i].setProperty(myPropertyName, valueToStore);
  }

  public boolean canSetValue(Object value) {
    if (value != null && !(value instanceof String))
      return false;

    // Resetting the current string is always accepted without asking the maps.
    if (myValue instanceof String && ((String) myValue).equals((String) value))
      return true;

    // convert empty string to null
    if ("".equals(value))
      value = null;

    for (int i = 0; i < myRwiPropertyMaps.length; i++) {
      if (isDeleted(myRwiPropertyMaps[i]))
        return false;
      if (!myRwiPropertyMaps[i].canSetProperty(myPropertyName, (String) value))
        return false;
    }
    return true;
  }

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Rethrown as an Error so the constructors need no throws clause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
