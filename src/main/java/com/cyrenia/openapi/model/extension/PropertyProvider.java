/*
 * Common base of the property get and set providers, which decides applicability per property map
 * and property name.
 */
package com.cyrenia.openapi.model.extension;

import com.cyrenia.openapi.model.elements.PropertyMap;

public interface PropertyProvider extends Provider {
    public boolean isApplicable(PropertyMap element, String name);
}
