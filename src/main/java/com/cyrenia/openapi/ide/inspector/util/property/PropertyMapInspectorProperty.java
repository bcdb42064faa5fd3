package com.cyrenia.openapi.ide.inspector.util.property;

import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;
import com.cyrenia.openapi.util.propertyMap.PropertyMap;

/**
 * An inspector property for a single entry in a property map.
 * <br>
 * The entry is accessed with the key <code>myKey</code>.
 */
public class PropertyMapInspectorProperty extends IdeInspectorProperty {
  /**
   * Map and key are fixed at construction; every read and write goes through this map under this
   * key.
   */
  protected final PropertyMap myPropertyMap;
  protected final Object myKey;
  protected boolean myReadable;
  protected boolean myWritable;
  
  public PropertyMapInspectorProperty (
    PropertyMap propertyMap, 
    Object key, 
    Class valueClass)
  {
    super(valueClass);

    myPropertyMap = propertyMap;
    myKey         = key;

    // New properties start readable and writable. The flags are only stored here; getValue and
    // setValue do not consult them.
    setReadable (true);
    setWritable (true);
  }

  public PropertyMapInspectorProperty (
    PropertyMap propertyMap, 
    Object key, 
    Class valueClass, 
    Class editorClass) 
  {
    super (valueClass, editorClass);

    myPropertyMap = propertyMap;
    myKey         = key;

    setReadable (true);
    setWritable (true);    
  }
  
  /**
   * Returns the value of this property.<br>
   * This is done by calling the associated 
   * {@link PropertyMap#getPropertyValue PropertyMap.getPropertyValue} function
   * with the key object associated with this inspector property.
   * 
   * @return The current inspector property value.
   * @see PropertyMap#getPropertyValue(Object key)
   */
  public Object getValue () {
    // Subclasses that support several entries per key override this and setValue.
    return myPropertyMap.getPropertyValue(myKey);
  }

  /**
   * Sets the value of this property.<br>
   * This is done by calling the associated 
   * {@link PropertyMap#setPropertyValue PropertyMap.setPropertyValue} function
   * with the key object associated with this inspector property and the new value.
   * <br>
   * <b>Note:</b> To check if calling of this method will be successful, call
   * {@link #canSetValue canSetValue} first (always with the same value parameter).
   * 
   * @param value New property value.
   * @see #canSetValue canSetValue 
   * @see PropertyMap#setPropertyValue(Object key, Object value) 
   */
  public void setValue (Object value) {    
    // No check is made here; callers use canSetValue with the same value first.
    myPropertyMap.setPropertyValue(myKey, value);
  }

  /**
   * Checks if setting the passed value using the
   * {@link #setValue setValue} function is possible or not.  
   * <br>
   * This is done by calling the method 
   * {@link PropertyMap#canSetPropertyValue PropertyMap.canSetPropertyValue}.
   * 
   * @param value New property value.
   * @return <code>True</code> if setting the value is possible. 
   * <code>False</code> otherwise.
   */
  public boolean canSetValue (Object value) {
    return myPropertyMap.canSetPropertyValue(myKey, value);
  }

  // setter and getter methods for readable and writable flags
  //

  public void setReadable (boolean readable) {
    myReadable = readable;
  }

  public void setWritable (boolean writable) {
    myWritable = writable;
  }

  public boolean isReadable () {
    return myReadable;
  }

  public boolean isWritable () {
    return myWritable;  
  }
  
}
