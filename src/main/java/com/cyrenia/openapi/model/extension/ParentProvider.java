/*
 * Extension that reports an element's parent as a string rather than an Entity.
 */
package com.cyrenia.openapi.model.extension;

import com.cyrenia.openapi.model.elements.Element;

public interface ParentProvider extends Provider {
    public String getParent(Element source);
}
