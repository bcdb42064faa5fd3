package com.cyrenia.openapi.util;

import java.util.EventListener;

/**
 * A simple interface that allows an implementation of this interface to control the event
 * dispatching. When the event is dispatched, for each EventListener in the EventMulticaster
 * a call to vetoableDispatch( listener ) will be made. The exact method to call must be known based on
 * the implementation of VetoableDispatch.
 */
public interface VetoableDispatch {

    /**
     * Throwing VetoException stops delivery to later listeners and makes the dispatch return
     * false.
     */
    void vetoableDispatch( EventListener listener ) throws VetoException;

}
