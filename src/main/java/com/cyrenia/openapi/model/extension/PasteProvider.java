/*
 * Extension that pastes into an applicable target entity. canPaste serves as a prior check and
 * takes the same arguments as paste, except the element being pasted.
 */
package com.cyrenia.openapi.model.extension;

import com.cyrenia.openapi.model.elements.Element;
import com.cyrenia.openapi.model.elements.Entity;

public interface PasteProvider extends Provider {
    public boolean isApplicable(Entity target);

    public boolean canPaste(Entity source, Element target, Element targetElement, boolean into);

    /**
     * Returns a string. The source, target, targetElement and into arguments are the same ones
     * given to canPaste.
     */
    public String paste(Entity source, Element target, Element targetElement, Element toPaste, boolean into);
}
