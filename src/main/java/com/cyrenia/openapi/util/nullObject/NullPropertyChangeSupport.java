package com.cyrenia.openapi.util.nullObject;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Shared placeholder for an object with no property-change listeners. It is recognised by
 * identity, never by equals.
 */
public class NullPropertyChangeSupport 
    extends PropertyChangeSupport
    implements NullObject {
    
    public static PropertyChangeSupport getInstance() {
        if (myInstance == null) {
            myInstance = new NullPropertyChangeSupport();
        }
        return myInstance;
    }
    
    /**
     * Add a PropertyChangeListener to the listener list.<br>
     * If oldListenerSupport is not the null object, the listener is added to it.
     * Otherwise creates new real listener support, adds the listener to it
     * and returns pointer to newly created listener support for insertion into
     * object instead of oldListenerSupport.<p>
     *
     * @param obj       the object which contains the changed property
     * @param oldListenerSupport - old changeSupport, possibly the null object
     * @param listener  The PropertyChangeListener to be added
     * @return          changeSupport for object.
     * @see PropertyChangeSupport#addPropertyChangeListener
     */
    public static PropertyChangeSupport addPropertyChangeListener(Object obj,
                                                     PropertyChangeSupport oldListenerSupport,
                                                     PropertyChangeListener listener) {
        PropertyChangeSupport changeSupport = oldListenerSupport;
        // The shared instance is never given a listener. The first add swaps in a real support
        // owned by obj, and the caller must store it.
        if (changeSupport == getInstance()) {
            changeSupport = new PropertyChangeSupport(obj);
        }
        changeSupport.addPropertyChangeListener(listener);

        return changeSupport;
    }

    /**
     * Remove a PropertyChangeListener from the listener list.<br>
     * Removes the listener from the support and returns the old support.<p>
     *
     * @param obj       the object which contains the changed property
     * @param oldListenerSupport - old changeSupport, possibly the null object
     * @param listener  The PropertyChangeListener to be removed
     * @return          changeSupport for object.
     * @see PropertyChangeSupport#removePropertyChangeListener
     */
    public static PropertyChangeSupport removePropertyChangeListener(Object obj,
                                                     PropertyChangeSupport oldListenerSupport,
                                                     PropertyChangeListener listener) {
        // Always returns the support passed in. Removing the last listener does not switch back to
        // the null object.
        oldListenerSupport.removePropertyChangeListener(listener);
        return oldListenerSupport;
    }

    public static boolean isNull(PropertyChangeSupport nut) {
        return getInstance() == nut;
    }
    
    private static PropertyChangeSupport myInstance = new NullPropertyChangeSupport();
    
    private NullPropertyChangeSupport() {
        // PropertyChangeSupport rejects a null source, so a placeholder string is passed.
        super("unused object");
    }
}
