package com.cyrenia.openapi.util.properties;

import com.cyrenia.openapi.util.enum_.EmptyEnumeration;

import java.beans.PropertyChangeListener;
import java.util.Enumeration;

/**
 * The implementation of <code>IPropertyRO</code> that stores nothing.
 * The class is implement as singleton. Use method {@link #getNullPropertiesRO}
 * to get the instance of <code>NullPropertiesRO</code>.
 *
 */
public class NullPropertiesRO implements IPropertiesRO {

    /**
     * Returns the given default value without looking for any property.
     * Always returns default string substitution.
     *
     * @return Always returns default string substitution.
    */
    public String getProperty(String key, String defaultValue) {
        // The key is never looked at, so a null key is accepted and a null default comes back as
        // null.
        return defaultValue;
    }


    /**
     * Returns an instance of <code>EmptyEnumeration</code>.
     *
     * @return An instance of <code>EmptyEnumeration</code> that returnes <code>false</code> on all invocations of
     * <code>hasMoreElements()</code> method and <code>null</code> as all invocations of <code>nextElement()</code> method.
     */
    public Enumeration  propertyNames() {
        // Returns the shared empty enumeration, so callers can loop over it without a null check.
        return EmptyEnumeration.getInstance();
    }


    /**
     * Do nothing. Doesn't add any listener now.
     */
    public  void    addPropertyChangeListener(PropertyChangeListener listener)  {}

    /**
     * Does nothing. Doesn't remove any listener.
     */
    public  void    removePropertyChangeListener(PropertyChangeListener listener) {}


/**
     * Returns an instance of <code>NullPropertiesRO</code>.
     * The returned value is stored so that to call <code>new NullPropertiesRO()</code> it requires one read of static field.
     * @return An instance of <code>NullPropertiesRO</code>.
     */
    public static NullPropertiesRO getNullPropertiesRO() {
        return myInstance;
    }


    protected NullPropertiesRO() {}

    /**
     * Created once at class load. NullProperties keeps its own instance, so this getter never
     * returns the NullProperties singleton.
     */
    private static NullPropertiesRO myInstance = new NullPropertiesRO();
}
