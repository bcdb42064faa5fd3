package com.cyrenia.openapi.ide.inspector.util.property;

import com.cyrenia.openapi.util.propertyMap.DefaultPropertyMap;
import com.cyrenia.openapi.util.propertyMap.Property;
import com.cyrenia.openapi.util.propertyMap.PropertyMap;

/**
 * An inspector property for the entries of one key in a property map.
 * <br>
 * This inspector property particularly supports multiple entries
 * of the same key ({@link PropertyMap PropertyMap's} allow that).
 * The value of this inspector property is a <code>PropertyMap</code>
 * itself. This <code>PropertyMap</code> includes the entries with key
 * <code>myKey</code>. When a value is set, all its entries are stored
 * under <code>myKey</code>.
 */
public class MultipleDirectPropertyMapInspectorProperty 
  extends PropertyMapInspectorProperty {
    
  public MultipleDirectPropertyMapInspectorProperty (
    PropertyMap propertyMap, 
    Object key) 
  {
    // The value class is always PropertyMap; its class object is resolved on first construction
    // and cached in the static field.
    super(
      propertyMap, 
      key, 
      (propertyMapClass == null) ? 
        (propertyMapClass = classForName(
          "com.cyrenia.openapi.util.propertyMap.PropertyMap")) 
        : propertyMapClass
    );
    // The two-argument setValue inherited from the superclass, not the single-value setter below.
    setValue("value", Boolean.TRUE);
  }

  public MultipleDirectPropertyMapInspectorProperty (
    PropertyMap propertyMap, 
    Object key, 
    Class valueClass, 
    Class editorClass) 
  {
    super(
      propertyMap, 
      key, 
      (propertyMapClass == null) ? 
        (propertyMapClass = classForName(
          "com.cyrenia.openapi.util.propertyMap.PropertyMap")) 
        : propertyMapClass,
      editorClass); 
    setValue("value", Boolean.TRUE);    
  }

  public Object getValue() {
    // Returns a fresh map; editing it changes nothing until setValue. Null values are skipped:
    // entries "a", null, "b" under the key give a map holding "a" and "b".
    PropertyMap newPropMap = new DefaultPropertyMap();
    java.util.Enumeration propertyElem = myPropertyMap.properties(myKey);
    Property elem;
    while (propertyElem.hasMoreElements()) {
      elem = (Property)propertyElem.nextElement();
      if (elem.getValue() != null) {
        newPropMap.addProperty(myKey, elem.getValue());
      }
    }
    return newPropMap;
  }

  /**
   * Replaces all entries: every value of the given map is added under myKey, whatever key it had
   * there. Example: x=1, y=2 becomes myKey=1, myKey=2. A non-PropertyMap argument throws
   * ClassCastException.
   */
  public void setValue(Object newPropMap) {
    // clean the property map
    myPropertyMap.setPropertyValue(myKey, null);
    
    java.util.Enumeration propertyElem = ((PropertyMap)newPropMap).properties();
    Property elem;
    while (propertyElem.hasMoreElements()) {
      elem = (Property)propertyElem.nextElement();
      myPropertyMap.addProperty(myKey, elem.getValue());
    }
  }
  
  public boolean canSetValue(Object newPropMap) {
    // The values themselves are kept before the key is cleared, which empties its Property
    // objects, so the originals can be re-added on conflict.
    java.util.Vector originalValues = new java.util.Vector();
    for (java.util.Enumeration e = myPropertyMap.properties(myKey); e.hasMoreElements();)
      originalValues.add(((Property)e.nextElement()).getValue());
    boolean isConflict = false;
    
    // clean the property map - necessary so all adds
    // from the new property map can be tested
    myPropertyMap.setPropertyValue(myKey, null);
    
    java.util.Enumeration propertyElem = ((PropertyMap)newPropMap).properties();
    Property elem;
    while (propertyElem.hasMoreElements()) {
      elem = (Property)propertyElem.nextElement();
      // Each value is only tested against the cleared key, not added.
      if (myPropertyMap.canAddProperty(myKey, elem.getValue())) {
        continue;
      }
      isConflict = true;
      break;
    }
    // reverse changes
    for (int i = 0; i < originalValues.size(); i++) {
      myPropertyMap.addProperty(myKey, originalValues.elementAt(i));
    }
    return !isConflict;
  }
  
  public boolean isReadable() {
    return super.isReadable();
  }

  public boolean isWritable() {
    return super.isWritable();
  }
  
  // lazily resolved class object of PropertyMap
  static Class propertyMapClass;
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
