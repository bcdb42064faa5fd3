/*
 * Declares a property map carrying settings, with string keys for requestor, no-cache and
 * synchronize entries, two distinct Object markers compared only by identity, and a read-only
 * check.
 */
package com.cyrenia.openapi.vfs;

import com.cyrenia.openapi.util.propertyMap.PropertyMap;

public interface VirtualFileContext extends PropertyMap {
    public static final String REQUESTOR = "Requestor";
    public static final String NO_CACHE_MODE = "Keep Outside Cache";
    public static final String SYNCHRONIZE_PROPERTY = "Need To Synchronize";

    public static final Object SILENT_MODE = new Object();
    public static final Object FAKE_MODE = new Object();

    public boolean isReadOnly();
}
