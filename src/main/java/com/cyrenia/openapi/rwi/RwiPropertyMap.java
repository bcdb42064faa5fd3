package com.cyrenia.openapi.rwi;

import com.cyrenia.openapi.rwi.enum_.RwiPropertyEnumeration;

/**
 * Name and value view shared by RwiElement and RwiReference, keyed by the RwiProperty names.
 * setProperty and addProperty are documented to fail silently when a property cannot be set. Call
 * canSetProperty or canAddProperty first, or read the value back, to know whether a write took
 * effect. hasProperty also reports properties that exist but were never assigned, so true does not
 * mean a value was stored. getProperty gives null only when neither a value nor a default exists.
 * The unique name cannot be set here, but per RwiProperty.NAME, changing "$name" changes
 * getUniqueName. Unique names kept as keys must therefore be refreshed after a rename.
 */
public interface RwiPropertyMap {

    /**
     * Returns property value. Returns even non-assigned properties that exist in the implementation
     * mechanism of this interface, like <CODE>FULL_NAME</CODE>, etc.
     * <BR/>
     * Full list of supported properties depends on the implementation of this interface
     * and is described <CODE>RwiProperty</CODE> interface fields.
     *
     * @param property The name of a property to return.
     * @return <CODE>String</CODE> that is a value of the requested property or
     *         <CODE>null</CODE>, if neither property nor default value exists.
     * @see RwiProperty
     */
    String getProperty(String property);

    /**
     * Returns <CODE>true</CODE> if the requested property exists,
     * <CODE>false</CODE> otherwise.
     * <P/>
     * Any implementation of the interface should redefine this so
     * that even non-assigned but possibly existing properties be
     * returned (e.g. FULL_NAME, NAME, etc.)
     *
     * @param property The name of a property to check.
     * @return <CODE>true</CODE> if the requested property exists,
     *         <CODE>false</CODE> otherwise.
     * @see RwiProperty
     */
    boolean hasProperty(String property);

    /**
     * Sets <CODE>String</CODE> property value. The method can't set property
     * with <CODE>UniqueName</CODE>.
     * <P/>
     * Compatibility note: the method should fail silently if property
     * cannot be set.
     *
     * @param property The name of a property to set.
     * @param value    The value for the property.
     * @see RwiProperty
     */
    void setProperty(String property, String value);

    /**
     * Sets property <CODE>BOOLEAN</CODE>. The method can't set property
     * with <CODE>UniqueName</CODE>.
     *
     * @param property The name of a property to set.
     * @param value    The boolean value for property.
     * @see RwiProperty
     */
    void setProperty(String property, boolean value);

    /**
     * <P/>
     * Any implementation of the interface should take into account
     * non-assigned values of readable properties (e.g. FULL_NAME, NAME, etc.).
     *
     * @param property The name of a property to check.
     * @return <CODE>True</CODE> if the property can be read.
     * @see RwiProperty
     */
    boolean isPropertyReadable(String property);

    /**
     * Checks whether the specified property is writable or not.
     * Given property should hold valid property name.
     *
     * @param property The name of a property to check.
     * @return <CODE>True</CODE> if the property is writable.
     * @see RwiProperty
     */
    boolean isPropertyWritable(String property);

    /**
     * Checks whether the property can be set or not.
     * Given property should hold valid property name.
     * <BR/>
     * The method can't now be used as intended to check setting
     * props with <CODE>UniqueName</CODE> and it isn't clear
     * whether its use can actually be made anyway.
     *
     * @param property Name of a property to check.
     * @param value    Value for a property.
     * @return <CODE>true</CODE> if the property can be set, otherwise <CODE>false</CODE>.
     * @see RwiProperty
     */
    boolean canSetProperty(String property, String value);

    /**
     * Checks whether the property can be set or not.
     * Given property should hold valid property name.
     * <BR/>
     * The method can't now be used as intended to check setting
     * props with <CODE>UniqueName</CODE> and it isn't clear
     * whether its use can actually be made anyway.
     * <BR/>
     * Same as previous, but can be true from boolean point of view
     * only (like <CODE>Abstract True</CODE>).
     *
     * @param property Name of a property to check.
     * @param value    Boolean value for a property.
     * @return <CODE>true</CODE> if the property can be set, otherwise <CODE>false</CODE>.
     * @see RwiProperty
     */
    boolean canSetProperty(String property, boolean value);

    /**
     * Returns the <CODE>RwiPropertyEnumeration</CODE>
     * of existing properties, as returned by the call of method
     * <CODE>hasProperty()</CODE>.
     * <BR/>
     * All readable existing properties, as stated by the method
     * <CODE>isPropertyReadable()</CODE>,
     * should return values, as returned by the call of method
     * <CODE>getProperty()</CODE>,
     * even if the properties are physically assigned at the moment.
     *
     * @return <CODE>The RwiPropertyEnumeration</CODE> object.
     * @see com.cyrenia.openapi.rwi.enum_.RwiPropertyEnumeration
     * @see RwiProperty
     */
    RwiPropertyEnumeration properties();

    /**
     * Returns the <CODE>RwiPropertyEnumeration</CODE>
     * of existing subproperties of a specified property.
     *
     * @param parentProperty The property name.
     * @return <CODE>The RwiPropertyEnumeration</CODE> object.
     * @see com.cyrenia.openapi.rwi.enum_.RwiPropertyEnumeration
     * @see RwiProperty
     */
    RwiPropertyEnumeration properties(String parentProperty);

    /**
     * Creates <CODE>String</CODE> property
     * in property map with given name and value.
     * <BR/>
     * The method can't now be used as intended to create props with <CODE>UniqueName</CODE>.
     * <BR/>
     * If property with such name exists, than its value will be changed.
     * <p/>
     * Compatibility note: the method should fail silently if property
     * cannot be added.
     *
     * @param name  Name of property.
     * @param value Value of property.
     * @see RwiProperty
     */
    RwiProperty addProperty(String name, String value);

    /**
     * Checks whether a property can be created or not.
     *
     * @param name  Name of a property to create.
     * @param value The value to be used for creating the property.
     * @return <CODE>true</CODE> if the property can be added, otherwise <CODE>false</CODE>.
     */
    boolean canAddProperty(String name, String value);
}
