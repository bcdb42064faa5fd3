/*
 * Extension that cuts an applicable source element into a target and returns a string, with canCut
 * as a prior check.
 */
package com.cyrenia.openapi.model.extension;

import com.cyrenia.openapi.model.elements.Element;

public interface CutProvider extends Provider {
    public boolean isApplicable(Element source);

    public boolean canCut(Element source);

    public String cut(Element source, Element target);

}
