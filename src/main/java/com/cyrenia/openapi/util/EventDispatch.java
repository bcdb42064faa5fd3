package com.cyrenia.openapi.util;

import java.util.EventListener;

/**
 * A simple interface that allows an implementation of this interface to control the event
 * dispatching. When the event is dispatched, for each EventListener in the EventMulticaster
 * a call to dispatch( listener ) will be made. The exact method to call must be known based on
 * the implementation of EventDispatch.
 */
public interface EventDispatch {

    /**
     * Called once per listener, in order added; the implementation casts the listener to its type.
     */
    void dispatch( EventListener listener );

}
