package com.cyrenia.openapi.expert.event;

/**
 * This adapter class provides default implementations for the methods
 * declared by <code>ExpertModelListener</code> interface.
 * <p/>
 * Methods declared in given class are invoked in case of corresponding event.
 * The object becomes a listener when it is added to the specific expert model.
 *
 * @see ExpertModelListener
 */
public class ExpertModelAdapter implements ExpertModelListener {

    /**
     * Capture a change in the current component.
     *
     * @param e The ExpertModelEvent.
     */
    public void expertComponentChanged(ExpertModelEvent e) {
    }

    /**
     * Capture a enabled/disableded expert action.
     *
     * @param e The ExpertModelEvent.
     */
    public void expertActionStateChanged(ExpertModelEvent e) {
    }
}
