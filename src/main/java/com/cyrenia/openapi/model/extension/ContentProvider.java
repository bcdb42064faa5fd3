/*
 * Extension that binds to an applicable element and later unbinds by a parent given as a string.
 */
package com.cyrenia.openapi.model.extension;

import com.cyrenia.openapi.model.elements.Element;

public interface ContentProvider extends Provider {

    boolean isApplicable(Element element);

    void bind(Element element);

    void unbind(String parent);
}
