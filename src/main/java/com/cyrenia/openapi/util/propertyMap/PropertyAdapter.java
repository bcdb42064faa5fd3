package com.cyrenia.openapi.util.propertyMap;

import com.cyrenia.util.exception.CastNotSupportedException;

/**
 * Simple implementation of <code>Property</code>.
 *
 */

public class PropertyAdapter implements Property{

    /**
     * Creates instance with key <code>key</code> and <code>null</code> value.
     * @param key key for the property
     */
    public PropertyAdapter(Object key) {
        this(key, null);
    }


    /**
     * Creates instance with key <code>key</code> and value <code>value</code>.
     * @param key key for the property
     * @param value value of the property
     */
    public PropertyAdapter(Object key, Object value) {
        // The value is stored as given, without canSetValue being checked.
        this.key = key;
        this.value = value;
    }


    /**
     * Creates instance with key <code>key</code> and value <code>value</code>.
     * @param key key for the property
     * @param value value of the property
     * @param propertyMap property map that decides whether the property can be read and modified
     */
    public PropertyAdapter(Object key, Object value, PropertyMap propertyMap) {
        this(key, value);
        // With a map, readability, writability and settability are decided by it for this key;
        // without one all three are true.
        this.myPropertyMap = propertyMap;
    }


    /**
     * Returns the name of the property.
     * @returns the  name of the property
     */
    public Object getKey() {
        return key;
    }




    /**
     * Returns value of the property. If property isn't readable (method <code>isReadable()</code>
     * returns <code>false<code> then <code>null</code> is returned.
     * @return value of the property
     */
    public Object getValue() {
        // An unreadable property reads as null even when a value is stored.
        if (isReadable()) {
            return value;
        } else {
            return null;
        }
    }


    /**
     * Get property value. Throws <code>CastNotSupportedException</code> if property value is
     * <code>null</code> or cannot be casted to the <code>valueClass</code>
     *
     * @param valueClass the class that has to be assignable from the type of the property value
     * @return object of <code>valueClass</code>
     * @exception CastNotSupportedException condition - instance of the property is not assignable from <code>valueClass</code>
     *
     */
    public Object getValue(Class valueClass) throws CastNotSupportedException {
        Object value = getValue();
        // Unlike DefaultProperty, a null value throws rather than returning null.
        if (value != null && valueClass.isAssignableFrom(value.getClass())) {
            return value;
        } else {
            throw new CastNotSupportedException();
        }
    }




    /**
     * Set value of the property if it can be set.
     * @param value value of the property to set
     */
    public void setValue(Object value) {
        // A refused value is dropped silently. Only this field changes; the map is neither written
        // nor notified.
        if (canSetValue(value)) {
            this.value = value;
        }
    }


    /**
     * Tests if the value can be read.
     * @return <code>true</code> if the property value can be read
     */
    public boolean isReadable() {
        if (myPropertyMap != null) {
            return myPropertyMap.isPropertyReadable(getKey());
        } else {
            return true;
        }
    }


    /**
     * Tests if the value can be modified.
     * @return <code>true</code> if the property value can be modified
     */
    public boolean isWritable() {
        if (myPropertyMap != null) {
            return myPropertyMap.isPropertyWritable(getKey());
        } else {
            return true;
        }
    }


    /**
     * Tests if the property value can be set.
     * @return <code>true</code> if the property value can be set
     * @param value property value
     */
    public boolean canSetValue(Object value) {
        if (myPropertyMap != null) {
            // With a map, only its canSetPropertyValue decides; isWritable is not consulted.
            return myPropertyMap.canSetPropertyValue(getKey(), value);
        } else {
            return isWritable();
        }
    }


    /**
     * Gets reference to subproperties for this property.
     * @return always <code>null</code>
     */
    public PropertyMap getSubproperties() {
        return null;
    }



    private Object key; // key used to identify the property
    private Object value; // value of this property
    private PropertyMap myPropertyMap = null; // parent property map if supported
}
