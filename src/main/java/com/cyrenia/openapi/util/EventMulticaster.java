package com.cyrenia.openapi.util;

import java.util.ArrayList;
import java.util.EventListener;

/**
 * EventListenerLists do NOT offer concurrent access, and this
 * class offers a simple, thread-safe implementation that allows multithreaded
 * access to a List of EventListeners (myListeners), and offers a safe way to
 * dispatch events.
 * <p>
 * Null listeners are ignored when added, and a listener is only added once.
 */
public class EventMulticaster {
    /**
     * True whenever at least one listener is registered, because removing the last one sets the
     * array to null rather than leaving it empty.
     */
    public final boolean hasListeners() {
        return myListeners != null;
    }

    /**
     * Listeners are copied into a snapshot first, so adds or removes made by a listener during
     * dispatch apply only from the next event on.
     */
    public final void dispatch( EventDispatch event ) {
        // Clears and starts recording add/remove calls so a failed copy can report which listeners
        // changed.
        logListenersChanges( true );
        EventListener[] currentListeners = null;
        EventListener[] listeners = myListeners;

        if (listeners != null && listeners.length > 0) {
            currentListeners = new EventListener[listeners.length];
            try {
                System.arraycopy(listeners, 0, currentListeners, 0, listeners.length);
            } catch (ArrayIndexOutOfBoundsException a) {
                RuntimeException r = new RuntimeException(a.getMessage() + " \nThe following listeners were added/removed: " + getListenersLog());
                System.err.println(r);
                throw r;
            }
        }

        try {
            if ( currentListeners != null ) {
                final int count = currentListeners.length;
                for ( int index = 0; index < count; index++ ) {
                    event.dispatch( currentListeners[index] );
                }
            }
        } finally {
            // Stops recording and clears the record.
            logListenersChanges( false );
        }
    }

    /**
     * Same snapshot as dispatch, but delivery stops at the first listener throwing VetoException
     * and later listeners never see the event. Returns true when nobody vetoed, including when
     * there are no listeners.
     */
    public final boolean vetoableDispatch( VetoableDispatch event ) {
        EventListener[] currentListeners = null;

        EventListener[] listeners = myListeners;
        if ( listeners != null && listeners.length > 0 ) {
            currentListeners = new EventListener[listeners.length];
            System.arraycopy( listeners, 0, currentListeners, 0, listeners.length );
        }

        try {
            if ( currentListeners != null ) {
                final int count = currentListeners.length;
                for ( int index = 0; index < count; index++ ) {
                    event.vetoableDispatch( currentListeners[index] );
                }
            }

            return true;
        } catch ( VetoException e ) {
            return false;
        }
    }

    /**
     * Compares by identity, not equals(), so two distinct but equal listeners are both kept.
     * Returns the index in the current array, or -1.
     */
    public int find( EventListener listener ) {
        if ( myListeners != null ) {
            for ( int i = 0; i < myListeners.length; i++ ) {
                if ( myListeners[i] == listener ) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Null is ignored and a listener already present is not added twice, though both are still
     * recorded. The array is replaced, never changed in place, so a snapshot taken by dispatch
     * keeps its contents.
     */
    public final void add( EventListener listener ) {
        synchronized ( this ) {
            if ( myListenersLogEnabled ) myListenersLog.add( "\nAdded listener: " +listener );
        }
        if ( listener == null ) return;

        synchronized ( this ) {
            if ( find( listener ) < 0 ) {
                EventListener oldListeners[] = myListeners;
                EventListener[] newListeners;

                if ( oldListeners == null ) {
                    newListeners = new EventListener[1];
                } else {
                    newListeners = new EventListener[oldListeners.length + 1];
                    System.arraycopy( oldListeners, 0, newListeners, 0, oldListeners.length );
                }

                // Appended at the end, so dispatch order follows registration order.
                newListeners[newListeners.length - 1] = listener;
                myListeners = newListeners;
            }
        }
    }

    public final void remove( EventListener listener ) {
        synchronized ( this ) {
            if ( myListenersLogEnabled ) myListenersLog.add( "\nRemoved listener: " +listener );
            final int index = find( listener );
            if ( index > -1 ) {
                // Removing the last listener leaves null, not an empty array, which hasListeners
                // relies on.
                if ( myListeners.length == 1 ) {
                    myListeners = null;
                } else {
                    final EventListener[] newListeners = new EventListener[myListeners.length - 1];
                    // Copies the entries around index; e.g. with 4 listeners and index 1, entry 0
                    // is copied, then entries 2..3 move to 1..2.
                    System.arraycopy( myListeners, 0, newListeners, 0, index );

                    // Skipped when the removed listener was the last entry, since nothing follows
                    // it.
                    if ( index < newListeners.length ) {
                        System.arraycopy( myListeners, index + 1, newListeners, index, newListeners.length - index );
                    }

                    myListeners = newListeners;
                }
            }
        }
    }

    /**
     * Add the EventListener listener to the list of receivers of a multicast event, which is caster.
     * Will handle case where caster is null, returning a new EventMulticaster object.  It is
     * safe to use this method to add the first object.
     * <p>
     * <pre>
     *     caster = EventMulticaster.add( caster, this );
     * </pre>
     *
     * @param caster - the current event caster object, null if there is no available object.
     * @param listener - the EventListener object
     * @return the EventMulticaster object caster with listener added to it, or a new object with listener
     * added to it.
     */
    public static final EventMulticaster add( EventMulticaster caster, EventListener listener ) {
        EventMulticaster result = caster;

        if ( result == null ) {
            // Created lazily so an owner can keep a null caster until the first listener arrives.
            result = new EventMulticaster();
        }

        result.add( listener );
        return result;
    }

    /**
     * Remove the EventListener listener from the list of receivers of a multicast event, which is caster.
     * Will handle case where caster is null, returning null.
     * <p>
     * <pre>
     *     caster = EventMulticaster.remove( caster, this );
     * </pre>

     * @param caster - the current event caster object, null if there is no available object.
     * @param listener - the EventListener object
     * @return the EventMulticaster object caster with listener removed from it, or null if no
     * listeners remain.
     */
    public static final EventMulticaster remove( EventMulticaster caster, EventListener listener ) {
        EventMulticaster result = caster;

        if ( result != null ) {
            result.remove( listener );

            // Dropping an empty multicaster returns the caller's field to null, matching what the
            // static add expects.
            if ( !result.hasListeners() ) {
                result = null;
            }
        }

        return result;
    }

    /**
     * Multicast a generic event out to the listeners associated with caster.  EventDispatch
     * interface functionality is required to allow generic types of events to be delegated.
     * <p>
     * <pre>
     *   ActionEvent.java extends com.cyrenia.openapi.util.DispatchableEvent
     *   {
     *     public void dispatch( java.util.EventListener listener )
     *     {
     *       ((ActionListener)listener).actionPerformed( this );
     *     }
     *     public void doAction()
     *     {
     *       EventMulticaster.dispatch( caster, this );
     *     }
     *   }
     * </pre>
     */
    public static final void dispatch( EventMulticaster caster, EventDispatch el ) {
        if ( caster != null ) {
            caster.dispatch( el );
        }
    }

    /**
     * Multicast a generic event out to listeners associated with caster, but allow individual
     * receivers of the event to veto it by throwing a VetoException.  Dispatching stops at the
     * first veto.
     * <p>
     * This compares with the dispatch( caster, EventDispatch el ) that is nonvetoable.
     * vetoableDispatch will return true if successful (no veto) or else false.
     *
     * @param caster the EventMulticaster object
     * @param el the dispatcher that delivers the event to each listener.
     */
    public static final boolean vetoableDispatch( EventMulticaster caster, VetoableDispatch el ) {
        // A null caster has no listeners, so nothing can veto.
        boolean result = true;

        if ( caster != null ) {
            result = caster.vetoableDispatch( el );
        }

        return result;
    }

    private synchronized void logListenersChanges( boolean enable ) {
        myListenersLog.clear();
        myListenersLogEnabled = enable;
    }

    private synchronized String getListenersLog() {
        return myListenersLog.toString();
    }

    /**
     * Replaced on every add or remove; null means no listeners, never an empty array.
     */
    private transient EventListener[] myListeners;
    private ArrayList myListenersLog = new ArrayList();
    private boolean myListenersLogEnabled;
}
