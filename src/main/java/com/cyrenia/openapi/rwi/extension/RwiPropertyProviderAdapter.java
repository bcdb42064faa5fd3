/*
 * Gives property providers default behaviour built on one rule: a property exists on an element
 * exactly when getProperty returns non-null. A subclass supplies getPropertyName and usually
 * getProperty, setProperty and the string canSetProperty. The boolean overloads, hasProperty,
 * addProperty, canAddProperty and properties all route through those methods. Property objects
 * from the inner class read and write through the provider for their element, so they follow later
 * changes.
 */
package com.cyrenia.openapi.rwi.extension;

import com.cyrenia.openapi.rwi.RwiElement;
import com.cyrenia.openapi.rwi.RwiProperty;
import com.cyrenia.openapi.rwi.RwiPropertyMap;
import com.cyrenia.openapi.rwi.enum_.RwiElementEnumeration;
import com.cyrenia.openapi.rwi.enum_.RwiPropertyEnumeration;

/**
 * Adapter implementation of the common methods of the property provider.
 */
public abstract class RwiPropertyProviderAdapter implements RwiPropertyProvider {
    /** {@inheritDoc} */
    abstract public String getPropertyName();

    /** {@inheritDoc} */
    public boolean isApplicable(RwiPropertyMap element) {
        return true;
    }
    /** {@inheritDoc} */
    public RwiElementEnumeration dependencies(RwiPropertyMap element) {
        return EMPTY_RWI_ELEMENT_ENUMERATION;
    }
    /** {@inheritDoc} */
    public String getProperty(RwiPropertyMap element) {
        return null;
    }
    /** {@inheritDoc} */
    public boolean hasProperty(RwiPropertyMap element) {
        return getProperty(element) != null;
    }
    /** {@inheritDoc} */
    public void setProperty(RwiPropertyMap element, String propertyValue) { }
    /** {@inheritDoc} */
    public void setProperty(RwiPropertyMap element, boolean propertyExists) { 
        // True becomes "" and false becomes null. Because hasProperty tests for non-null,
        // setProperty(e, true) makes hasProperty(e) true only if the subclass's string setter
        // stores the value.
        setProperty(element, propertyExists ? "" : null);
    }
    /** {@inheritDoc} */
    public RwiProperty addProperty(RwiPropertyMap element, String propertyValue) {
        // Adds only when no value exists yet. The value is then read back, and a property object
        // is returned only if the setter actually stored something; with the default no-op setter
        // the result is null.
        if (getProperty(element) == null) {
            setProperty(element, propertyValue);
            if (getProperty(element) != null) {
                return new RwiSinglePropertyImpl(element);
            }
        }
        return null;
    }
    /** {@inheritDoc} */
    public boolean isPropertyReadable(RwiPropertyMap element) {
        return false;
    }
    /** {@inheritDoc} */
    public boolean isPropertyWritable(RwiPropertyMap element) {
        return false;
    }
    /** {@inheritDoc} */
    public boolean canSetProperty(RwiPropertyMap element, String propertyValue) {
        return false;
    }
    /** {@inheritDoc} */
    public boolean canSetProperty(RwiPropertyMap element, boolean propertyExists) {
        return canSetProperty(element, propertyExists ? "" : null);
    }
    /** {@inheritDoc} */
    public boolean canAddProperty(RwiPropertyMap element, String propertyValue) {
        // Mirrors addProperty: refuses when a value already exists, otherwise defers to the string
        // canSetProperty, which is false by default.
        if (getProperty(element) == null) {
            return canSetProperty(element, propertyValue);
        }
        return false;
    }
    /** {@inheritDoc} */
    public RwiPropertyEnumeration properties(RwiPropertyMap element) {
        Object propertyValue = getProperty(element);
        // Whether the enumeration yields its single property is fixed when properties() is called,
        // not when it is iterated.
        final RwiProperty property = propertyValue != null ? new RwiSinglePropertyImpl(element) : null;
        return new RwiPropertyEnumeration() {
            public RwiProperty nextRwiProperty() {
                // Hands out the property once and then clears it, so hasMoreElements turns false
                // after the first call and later calls return null.
                RwiProperty temp = myProperty;
                myProperty = null;
                return temp;
            }
            public Object nextElement() {
                return nextRwiProperty();
            }
            public boolean hasMoreElements() {
                return myProperty != null;
            }
            private RwiProperty myProperty = property;
        };
    }
    
    private class RwiSinglePropertyImpl implements RwiProperty {
        public RwiSinglePropertyImpl(RwiPropertyMap element) {
            myElement = element;
        }
        public String getName() {
            return getPropertyName();
        }
        public String getValue() {
            return RwiPropertyProviderAdapter.this.getProperty(myElement);
        }
        public void setValue(String propertyValue) {
            RwiPropertyProviderAdapter.this.setProperty(myElement, propertyValue);
        }
        public boolean isWritable() {
            return RwiPropertyProviderAdapter.this.isPropertyWritable(myElement);
        }
        public boolean canSetValue(String propertyValue) {
            return RwiPropertyProviderAdapter.this.canSetProperty(myElement, propertyValue);
        }
        public RwiPropertyMap getSubproperties() {
            return null;
        }
        private RwiPropertyMap myElement;
    }
    
    /**
     * Represents an empty enumeration of RWI elements.
     */
    private static class EmptyRwiElementEnumeration implements RwiElementEnumeration {
        /**
         * Stateless shared instance returned by dependencies, meaning that by default no element
         * drives the property value.
         */
        public boolean hasMoreElements() {
            return false;
        }
        public Object nextElement() {
            return null;
        }
        public RwiElement nextRwiElement() {
            return null;
        }
    }
    
    /**
     * Represents an empty enumeration of RWI elements.
     */
    private static final RwiElementEnumeration EMPTY_RWI_ELEMENT_ENUMERATION =
            new EmptyRwiElementEnumeration();
}
