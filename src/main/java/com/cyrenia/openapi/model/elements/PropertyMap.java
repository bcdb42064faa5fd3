/*
 * Declares string-keyed property access shared by elements and references. It covers reading
 * values or Property objects, testing presence or a specific value, enumerating properties, and
 * writing values as strings or booleans, with each write guarded by a can-query.
 */
package com.cyrenia.openapi.model.elements;

import com.cyrenia.openapi.model.enum_.PropertyEnumeration;

public interface PropertyMap {
    public String getPropertyValue(String name);

    public Property getProperty(String name);

    public boolean hasProperty(String name);

    public boolean hasPropertyValue(String name, String value);

    public PropertyEnumeration properties();

    /**
     * This form takes a name, so a map may hold several properties under one name.
     */
    public PropertyEnumeration properties(String name);

    public boolean isPropertyWritable(String name);

    public boolean isPropertyReadable(String name);

    public boolean canSetPropertyValue(String name, String value);

    public boolean canSetPropertyValue(String name, boolean value);

    public void setPropertyValue(String name, String value);

    /**
     * Boolean overload, matched by the boolean canSetPropertyValue.
     */
    public void setPropertyValue(String name, boolean value);

    public boolean canAddProperty(String name, String value);

    public Property addProperty(String name, String value);
}
