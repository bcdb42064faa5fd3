package com.cyrenia.openapi.util.properties;

import java.beans.VetoableChangeListener;

/**
 * Null implementation of <code>IProperties</code>. Could be used to initialize members that stores real properties.
 * The class is implement as singleton. Use method {@link #getNullProperties}
 * to get the instance of <code>NullProperties</code>.
 */
public class NullProperties extends NullPropertiesRO implements IProperties {

    /**
     * Do nothing. Stores nothing.
     */
    public  void    putProperty(String key, String value)                   {}

    /**
     * Do nothing. Doesn't add any listener.
     */
    public  void    addVetoableChangeListener(VetoableChangeListener listener) {}


    /**
     * Do nothing. Doesn't remove any listener.
     */
    public  void    removeVetoableChangeListener(VetoableChangeListener listener) {}


    /**
     * Returns an instance of <code>NullProperties</code>.
     * The returned value is stored so that to call <code>new NullProperties()</code> it requires one read of static field.
     * @return an instance of <code>NullProperties</code>
     */
    public static NullProperties getNullProperties() {

        return myInstance;
    }

    /**
     * Protected rather than private, so subclasses can still be built; callers should share the
     * instance from getNullProperties.
     */
    protected NullProperties() {}

    /**
     * Created eagerly when the class loads, so getNullProperties never returns null and needs no
     * lock.
     */
    private static NullProperties myInstance = new NullProperties();
}
