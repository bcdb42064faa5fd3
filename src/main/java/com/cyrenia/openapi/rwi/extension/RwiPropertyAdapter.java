package com.cyrenia.openapi.rwi.extension;

import com.cyrenia.openapi.rwi.RwiProperty;
import com.cyrenia.openapi.rwi.RwiPropertyMap;

/**
 * Implements simple approach to display array properties in the same way as string list.
 */
public class RwiPropertyAdapter implements RwiProperty {
    public RwiPropertyAdapter(String name, String value) {
        myName = name;
        myValue = value;
    }
    /** {@inheritDoc} */
    public String getName() {
        return myName;
    }
    /** {@inheritDoc} */
    public String getValue() {
        return myValue;
    }
    /** {@inheritDoc} */
    public void setValue(String propertyValue) {}
    /** {@inheritDoc} */
    public boolean isWritable() {
        // The value is fixed at construction: setValue ignores its argument, and isWritable
        // and canSetValue report that.
        return false;
    }
    /** {@inheritDoc} */
    public boolean canSetValue(String propertyValue) {
        return false;
    }
    /** {@inheritDoc} */
    public RwiPropertyMap getSubproperties() {
        return null;
    }
    private String myName;
    private String myValue;
}
