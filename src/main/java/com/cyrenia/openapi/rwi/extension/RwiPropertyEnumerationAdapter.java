package com.cyrenia.openapi.rwi.extension;

import com.cyrenia.openapi.rwi.RwiProperty;
import com.cyrenia.openapi.rwi.RwiPropertyMap;
import com.cyrenia.openapi.rwi.enum_.RwiPropertyEnumeration;

import java.util.Enumeration;

/**
 * Convenience implementation of the properties enumeration.
 */
public class RwiPropertyEnumerationAdapter implements RwiPropertyEnumeration {
    /**
     * Creates an enumeration that wraps the specified <i>propertyName</i>
     * and an enumeration of property values defined by <i>adaptee</i>.
     * 
     * @param propertyName property name
     * @param adaptee an enumeration of property values
     */
    public RwiPropertyEnumerationAdapter(String propertyName, Enumeration adaptee) {
        // The adaptee is shared rather than copied, so advancing it elsewhere also advances this
        // enumeration.
        myAdaptee = adaptee;
        myPropertyName = propertyName;
    }
    /** {@inheritDoc} */
    public Object nextElement() {
        return nextRwiProperty();
    }
    /** {@inheritDoc} */
    public boolean hasMoreElements() {
        // Yields exactly as many properties as the adaptee has values, and every one carries the
        // same property name.
        return myAdaptee.hasMoreElements();
    }
    /** {@inheritDoc} */
    public RwiProperty nextRwiProperty() {
        // Each call builds a new read-only property. String.valueOf turns a null value into "null"
        // and any other value into its toString text, e.g. Integer 3 becomes "3".
        return new PropertyAdapter(myPropertyName, String.valueOf(myAdaptee.nextElement()));
    }
    
    private Enumeration myAdaptee;
    private String myPropertyName;
    
    /**
     * Implements simple approach to display array properties in the same way as string list.
     */
    private static class PropertyAdapter implements RwiProperty {
        public PropertyAdapter(String name, String value) {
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
}
