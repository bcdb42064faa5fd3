package com.cyrenia.openapi.util;

/**
 * A simple exception denoting that a Veto has occurred during an attempt to fire an event
 * to an EventListener.
 */
public class VetoException extends Exception {
    /**
     * Thrown from vetoableDispatch to stop delivery; the dispatch then returns false.
     */
    public VetoException() {
        super();
    }

    public VetoException( String vetoMessage ) {
        super( vetoMessage );
    }
}
