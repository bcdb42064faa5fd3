package com.cyrenia.openapi.util;

import java.util.EventObject;

/**
 * DispatchableEvent allows extensions to dispatch an Event type object themselves
 * by providing the appropriate implementation for the dispatch( EventListener listener ) method.
 * This provides an optimization of event dispatching to avoid the
 * instanceof checks needed when iterating through listeners without type information.
 */
public abstract class DispatchableEvent extends EventObject implements EventDispatch {
    /**
     * The source goes unchanged to EventObject; subclasses supply dispatch( listener ) from
     * EventDispatch.
     */
    public DispatchableEvent( Object source ) {
        super( source );
    }
}
