package com.cyrenia.openapi.expert.event;

import com.cyrenia.openapi.expert.ExpertModel;

import java.util.EventObject;

/**
 * This event is used to notify of a change in the expert model, such as a
 * change in the current component or in the enabled expert actions.
 *
 * @see ExpertModelListener
 * @see ExpertModel
 */
public class ExpertModelEvent extends EventObject {

    /**
     * Constructs a ExpertModelEvent for the given expert model.
     *
     * @param expertModel The expert model.
     */
    public ExpertModelEvent(ExpertModel expertModel) {
        // The model becomes the event source, so the cast in getExpertModel always succeeds.
        super(expertModel);
    }

    /**
     * Returns the expert model in which this event occurred.
     *
     * @return expert model
     */

    public ExpertModel getExpertModel() {
        return (ExpertModel) getSource();
    }
}
