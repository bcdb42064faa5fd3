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
        return new RwiPropertyAdapter(myPropertyName, String.valueOf(myAdaptee.nextElement()));
    }
    
    private Enumeration myAdaptee;
    private String myPropertyName;
}
