/*
 * Extension that copies an applicable source element into a target and returns a string, with
 * canCopy as a prior check.
 */
package com.cyrenia.openapi.model.extension;

import com.cyrenia.openapi.model.elements.Element;

public interface CopyProvider extends Provider {
    public boolean isApplicable(Element source);

    public boolean canCopy(Element source);

    public String copy(Element source, Element target);
}
