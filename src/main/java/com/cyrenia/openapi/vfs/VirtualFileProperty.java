/*
 * Holds the string names of standard virtual file properties, such as timestamp, cache age, names,
 * encoding, existence, URL, extension, permission and type, plus stable and logically read-only
 * entries. It extends Property but declares no methods of its own.
 */
package com.cyrenia.openapi.vfs;

import com.cyrenia.openapi.util.propertyMap.Property;

public interface VirtualFileProperty extends Property {
    public static final String FILE_PHYSICAL_TIMESTAMP = "physicalTimestamp";
    public static final String FILE_CACHE_AGE = "cacheage";
    public static final String FILE_FULL_NAME = "fullName";
    public static final String FILE_SHORT_NAME = "shortName";
    public static final String FILE_ENCODING = "encoding";
    public static final String FILE_EXISTS_PHYSICAL = "existsPhysical";
    public static final String FILE_URL = "url";
    public static final String FILE_EXTENSION = "extension";
    public static final String FILE_PERMISSION = "permission";
    public static final String FILE_TYPE = "type";

    public static final String FILE_STABLE = "stable";
    public static final String FILE_LOGICALLY_READONLY = "logically_readonly";
}
