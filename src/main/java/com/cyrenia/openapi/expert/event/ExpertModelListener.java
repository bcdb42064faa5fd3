package com.cyrenia.openapi.expert.event;

import java.util.EventListener;

/**
 * This abstract listener is used to receive events from a expert model.
 * <p/>
 * The ExpertModelListener is to observe changes in the component model.
 * To capture specification a change in expert, it is enough for expert interface
 * implementer to define a ExpertModelListener which communicates
 * with expert containers.
 *
 * @see com.cyrenia.openapi.expert.ExpertModel
 * @see ExpertModelEvent
 */
public interface ExpertModelListener extends EventListener {

    /**
     * The current expert component has been changed in the expert model.
     *
     * @param moe the ExpertModelEvent.
     * @see com.cyrenia.openapi.expert.ExpertModel#setExpertComponent
     */
    public void expertComponentChanged(ExpertModelEvent moe);

    /**
     * An expert action enabledness has been changed in the expert model.
     * Defaultly enable/disable/state depends on required properties
     * and component position.
     *
     * @param moe a ExpertModelEvent.
     * @see com.cyrenia.openapi.expert.ExpertModel#getEnabledExpertActionMask
     */
    public void expertActionStateChanged(ExpertModelEvent moe);
}
