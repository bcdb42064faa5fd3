package com.cyrenia.openapi.util.propertyMap;

import com.cyrenia.openapi.util.enum_.FilterEnumeration;
import com.cyrenia.openapi.util.function.UnaryOperation;
import com.cyrenia.openapi.util.function.UniqueElementFilter;
import com.cyrenia.openapi.util.properties.IProperties;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.VetoableChangeListener;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Adapter for <code>PropertyMap</code> that implements the <code>IProperties</code> interface
 *
 */
public class PropertiesAdapter implements IProperties {

    /**
     * Creates a new adapter for <code>propertyMap</code>.
     * @param propertyMap property map to be adapted
     */
    public PropertiesAdapter(PropertyMap propertyMap) {
            myPropertyMap = propertyMap;
    }


     /**
     * Returns the value of the particular property. If no such property exists,
     * then <code>defaultValue</code> is returned.
     */
    public String getProperty(String key, String defaultValue) {
        Object value = myPropertyMap.getPropertyValue(key);
        // Non-String values are hidden: they read as the default, same as a missing key.
        return value instanceof String ? (String)value : defaultValue;
    }




    /**
     * Sets a new value <code>value</code> for property named <code>key</code>.
     * @param key Property name.
     * @param value Property value.
     */
    public void putProperty(String key, String value) {
        // A null value removes every property of the key from the map.
        myPropertyMap.setPropertyValue(key, value);
    }




    /**
     * Returns enumeration of keys of stored properties.
     */
    public Enumeration propertyNames() {
        // A new filter per call, so its state is not shared between enumerations.
        final UnaryOperation filter = new UniqueElementFilter();

        return new FilterEnumeration(myPropertyMap.properties(), new UnaryOperation () {
            public Object execute(Object obj) {
                Property property = (Property)obj;
                if (property.getValue() instanceof String) {
                    return filter.execute(property.getKey());
                } else {
                    return null;
                }
            }
        });
    }




    /**
     * Adds <code>PropertyChangeListener</code> that will listen modifying properties.
     * @param listener Listener that will listen modifying properties.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        if (myListeners == null) {
            myListeners = new Vector();
        }
        myListeners.add(listener);
        // The map listener is registered once, on the first add, and kept until the last listener
        // is removed.
        createPropertyMapListener();
    }




    /**
     * Removes <code>PropertyChangeListener</code> for listen modifying properties this.
     * @param listener Listener that will listen modifying properties.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        if (myListeners != null) {
            myListeners.remove(listener);
        }
        // Both fields are set and cleared together, so a non-null map listener implies myListeners
        // is non-null. Removing the last listener unregisters from the map.
        if (myPropertyMapListener != null && myListeners.isEmpty()) {
            myPropertyMap.removePropertyMapListener(null, myPropertyMapListener);
            myPropertyMapListener = null;
            myListeners = null;
        }
    }




    /**
     * Adds <code>VetoableChangeListener</code> that will listen modifying properties.
     * @param listener Listener that will listen modifying properties.
     */
    public void addVetoableChangeListener(VetoableChangeListener listener) {
        // Vetoable listeners are not supported; adding and removing both always throw.
        throw new RuntimeException("not implemented");
    }




    /**
     * Removes <code>VetoableChangeListener</code> for listen modifying properties this.
     * @param listener Listener that will listen modifying properties.
     */
    public void removeVetoableChangeListener(VetoableChangeListener listener) {
        throw new RuntimeException("not implemented");
    }


    private void createPropertyMapListener() {
        if (myPropertyMapListener == null) {
            myPropertyMapListener = new PropertyMapAdapter(){
                public void propertiesChanged(PropertyMapEvent event) {
                    if (myListeners != null) {
                        PropertyChangeEvent newEvent = null;
                        // A keyless map event becomes a PropertyChangeEvent with a null name, the
                        // java.beans form for several properties changed. Events with non-String
                        // keys are dropped.
                        if (event.getPropertyKey() == null) {
                            newEvent = new PropertyChangeEvent(PropertiesAdapter.this, null, null, null);
                        } else if (event.getPropertyKey() instanceof String) {
                            if (event.getProperty() != null) {
                                // Old and new values that are not Strings are reported as null.
                                String oldValue = (event.getOldValue() instanceof String) ? (String)event.getOldValue() : null;
                                String newValue = (event.getProperty().getValue() instanceof String) ? (String)event.getProperty().getValue() : null;
                                newEvent = new PropertyChangeEvent(PropertiesAdapter.this, (String)event.getPropertyKey(), oldValue, newValue);
                            } else {
                                newEvent = new PropertyChangeEvent(PropertiesAdapter.this, (String)event.getPropertyKey(), null, null);
                            }
                        }

                        if (newEvent == null) {
                            return; // this change is not String property change
                        }

                        Vector targets = null;
                        synchronized (this) {
                            // Dispatch walks a copy, so a listener that adds or removes listeners
                            // from propertyChange does not shift the loop.
                            targets = (Vector)myListeners.clone();
                        }

                        for (int i = 0; i < targets.size(); i++) {
                            PropertyChangeListener target = (PropertyChangeListener)targets.elementAt(i);
                            target.propertyChange(newEvent);
                        }
                    }
                }
            };

            myPropertyMap.addPropertyMapListener(null, myPropertyMapListener);
        }
    }



    private PropertyMap myPropertyMap; // adapted property map
    private PropertyMapListener myPropertyMapListener = null; // listen modifying properties in the myPropertyMap
    private Vector myListeners = null; // vector of listeners inserted to this adapter

}
