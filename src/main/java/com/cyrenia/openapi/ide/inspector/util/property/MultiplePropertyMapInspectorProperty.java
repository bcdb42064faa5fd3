package com.cyrenia.openapi.ide.inspector.util.property;

import com.cyrenia.openapi.util.propertyMap.PropertyMap;

/**
 * An inspector property for a single entry in a property map.
 * <br>
 * This inspector property particularly supports multiple entries
 * of the same key ({@link PropertyMap PropertyMap's} allow that).
 */
public class MultiplePropertyMapInspectorProperty extends PropertyMapInspectorProperty {

  public MultiplePropertyMapInspectorProperty (PropertyMap propertyMap, Object key) {
    // The value class is always PropertyMap, resolved once and cached in the static field.
    super(
      propertyMap, 
      key, 
      (propertyMapClass == null) ? 
        (propertyMapClass = classForName(
          "com.cyrenia.openapi.util.propertyMap.PropertyMap")) 
        : propertyMapClass
    );
    // The inherited two-argument setValue, not a value write to the map.
    setValue("value", Boolean.TRUE);
  }

  public MultiplePropertyMapInspectorProperty (PropertyMap propertyMap, Object key, Class valueClass, Class editorClass) {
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
