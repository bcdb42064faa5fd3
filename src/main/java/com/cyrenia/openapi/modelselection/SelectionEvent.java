/*
 * Event pairing a selection's reference collection with a reference delta, both stored as passed
 * and returned by the getters.
 */
package com.cyrenia.openapi.modelselection;

import com.cyrenia.openapi.model.elements.ReferenceCollection;
import com.cyrenia.openapi.model.elements.ReferenceDelta;

import java.util.EventObject;

public class SelectionEvent extends EventObject {

    private ReferenceCollection myCollection;
    private ReferenceDelta myDelta;

    public SelectionEvent(Object source, ReferenceCollection selection, ReferenceDelta delta) {
        // EventObject rejects a null source; selection and delta are not checked.
        super(source);

        myCollection = selection;
        myDelta = delta;
    }

    public ReferenceCollection getReferenceCollection() {
        return myCollection;
    }

    public ReferenceDelta getReferenceDelta() {
        return myDelta;
    }
}
