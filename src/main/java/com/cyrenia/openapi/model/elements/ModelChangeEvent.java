/*
 * Carries a model change to listeners: the model is the event source, and the delta travels
 * alongside it.
 */
package com.cyrenia.openapi.model.elements;

import java.util.EventObject;

public class ModelChangeEvent extends EventObject {
    private ModelDelta myDelta;

    public ModelChangeEvent(Model source, ModelDelta delta) {
        // EventObject rejects a null source with IllegalArgumentException, so a model must be
        // given.
        super(source);
        myDelta = delta;
    }

    public Model getModel() {
        // The only constructor takes a Model as source, so this cast returns that model.
        return (Model) getSource();
    }

    public ModelDelta getDelta() {
        return myDelta;
    }
}
