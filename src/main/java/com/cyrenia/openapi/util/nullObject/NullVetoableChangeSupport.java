package com.cyrenia.openapi.util.nullObject;

import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;

/**
 * Shared placeholder for an object with no vetoable-change listeners. Identity with getInstance()
 * marks it.
 */
public class NullVetoableChangeSupport 
    extends VetoableChangeSupport
    implements NullObject {

    /**
     * These are no-ops, so even direct calls leave the shared instance empty, and firing never
     * vetoes.
     */
    public void addVetoableChangeListener(VetoableChangeListener listener) {
       // do nothing 
    }
    
    public void removeVetoableChangeListener(VetoableChangeListener listener) {
       // do nothing 
    }
    
    public void fireVetoableChange(String propertyName, Object oldValue, Object newValue) throws PropertyVetoException {
       // do nothing 
    }
    
    /**
     * Returns Null pattern object.
     * 
     * @return VetoableChangeSupport
     */
    public static VetoableChangeSupport getInstance() {
        if (myInstance == null) {
            myInstance = new NullVetoableChangeSupport();
        }
        return myInstance;
    }
    /**
     * Add a VetoableChangeListener to the listener list.<br>
     * If oldListenerSupport is not the null object, the listener is added to it.
     * Otherwise creates new real listener support, adds the listener to it
     * and returns pointer to newly created listener support for insertion into
     * object instead of oldListenerSupport.<p>
     *
     * @param obj       the object which contains the changed property
     * @param oldListenerSupport - old changeSupport, possibly the null object
     * @param listener  The VetoableChangeListener to be added
     * @return          changeSupport for object.
     */
    public static VetoableChangeSupport addVetoableChangeListener(Object obj, 
                                                     VetoableChangeSupport oldListenerSupport, 
                                                     VetoableChangeListener listener) {
        VetoableChangeSupport changeSupport = oldListenerSupport;
        // On the first add, the null object is replaced by a real support for obj. The caller must
        // keep the returned support.
        if (changeSupport == getInstance()) {
            changeSupport = new VetoableChangeSupport(obj);
        }

        changeSupport.addVetoableChangeListener(listener);

        return changeSupport;
    }

    /**
     * Remove a VetoableChangeListener from the listener list.<br>
     * Removes the listener from the support and returns the old support.<p>
     *
     * @param obj       the object which contains the changed property
     * @param oldListenerSupport - old changeSupport, possibly the null object
     * @param listener  The VetoableChangeListener to be removed
     * @return          changeSupport for object.
     */
    public static VetoableChangeSupport removeVetoableChangeListener(Object obj, 
                                                     VetoableChangeSupport oldListenerSupport, 
                                                     VetoableChangeListener listener) {

        // Always returns the support passed in. The null object never comes back, and removing
        // from it does nothing.
        oldListenerSupport.removeVetoableChangeListener(listener);
        return oldListenerSupport;
    }

    /**
     * Checks whether this support is the null object
     * @param nut the support to test
     * @return true only if the null object's singleton is identical to the pararmeter
     */
    public static boolean isNull(VetoableChangeSupport nut) {
        return nut == getInstance();
    }
  
    private NullVetoableChangeSupport() {
        // VetoableChangeSupport rejects a null source, so a placeholder string is passed.
        super("unused object");
    }
    
    private static VetoableChangeSupport myInstance = new NullVetoableChangeSupport();
}
