package com.cyrenia.openapi.model.extension;

/**
 * Root interface for all extension objects.
 */
public interface Provider {
}
