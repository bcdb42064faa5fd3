package com.cyrenia.openapi.ide.inspector.util;

/**
 * The CacheableProperty should be supported by the IdeInspectorProperty that allows caching property value.
 *
 */
public interface CacheableProperty {

}
