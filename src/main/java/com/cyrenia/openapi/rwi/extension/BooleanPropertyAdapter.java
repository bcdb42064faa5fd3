package com.cyrenia.openapi.rwi.extension;

import com.cyrenia.openapi.rwi.RwiPropertyMap;

/**
 * Simple implementation of the property provider interface that doesn't
 * have a value but returns an empty string if it is defined, so the sumbolic
 * "existance" presentation is achieved in the element properties window.
 */
public abstract class BooleanPropertyAdapter extends RwiPropertyProviderAdapter {
    /**
     * Creates a simple boolean property provider with the specified name.
     * @param name property name
     */
    public BooleanPropertyAdapter(String name) {
        myName = name;
    }
    /** {@inheritDoc} */
    public String getPropertyName() {
        return myName;
    }
    /** {@inheritDoc} */
    public String getProperty(RwiPropertyMap element) {
        // Empty string marks presence and null marks absence. The value carries nothing, so the
        // properties window shows only that the property exists.
        return hasProperty(element) ? "" : null;
    }
    /** {@inheritDoc} */
    public abstract boolean hasProperty(RwiPropertyMap element);
    /** {@inheritDoc} */
    public boolean isPropertyReadable(RwiPropertyMap element) {
        return true;
    }
    /** {@inheritDoc} */
    public boolean isPropertyWritable(RwiPropertyMap element) {
        // Always read-only: not writable, and canSetProperty rejects every value, including
        // through the inherited boolean overload.
        return false;
    }
    /** {@inheritDoc} */
    public boolean canSetProperty(RwiPropertyMap element, String propertyValue) {
        return false;
    }
    
    private String myName;
}
