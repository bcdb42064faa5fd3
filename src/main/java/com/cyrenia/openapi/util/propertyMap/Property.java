package com.cyrenia.openapi.util.propertyMap;

import com.cyrenia.util.exception.CastNotSupportedException;

/**
 * A keyed value held in a PropertyMap. Implementations differ on null:
 * DefaultProperty.getValue(Class) returns null for a null value, PropertyAdapter throws
 * CastNotSupportedException. getValue gives null both for a null value and for an unreadable
 * property.
 */
public interface Property {

    /**
     * Returns the name of the property.
     * @returns the  name of the property
     */
    public Object getKey();


    /**
     * Returns value of the property. If property isn't readable (method <code>isReadable()</code>
     * returns <code>false</code>) then <code>null</code> is returned.
     * @return value of the property
     */
    public Object getValue();


    /**
     * Get property value cast to <code>valueClass</code>.
     *
     * @param valueClass the class that has to be assignable from the type of the property value
     * @return object of <code>valueClass</code>
     * @exception CastNotSupportedException condition - instance of the property is not assignable from <code>valueClass</code>
     *
     */
    public Object getValue(Class valueClass) throws CastNotSupportedException;




    /**
     * Set value of the property.
     * @param value value of the property to set
     */
    public void setValue(Object value);


    /**
     * Tests if the value can be read.
     * @return <code>true</code> if the property value can be read
     */
    public boolean isReadable();



    /**
     * Tests if the value can be modified.
     * @return <code>true</code> if the property value can be modified
     */
    public boolean isWritable();


    /**
     * Tests if the property value can be set.
     * @return <code>true</code> if the property value can be set
     * @param value the property value to test
     */
    boolean canSetValue(Object value);



    /**
     * Gets reference to subproperties for this property. The subpropertie's name must be
     * strings.
     * @return reference to subproperties of this property or <code>null</code> if the property
     * doesn't have sub properties.
     */
    public PropertyMap getSubproperties();
}
