/*
 * Wraps a replaceable PropertyMap and presents it as a stable one: reads and writes go to the
 * current inner map, giving null or false and ignoring writes when there is none. Listeners
 * register here rather than on the inner map, so they survive a switch. One inner listener feeds
 * each inner event to fireEvent, which re-sources it to this map and routes it by key. Properties
 * handed out are MyProperty wrappers bound to the map they came from, so they go inert once
 * setPropertyMap installs another map.
 */
package com.cyrenia.openapi.util.propertyMap;

import com.cyrenia.openapi.util.EventMulticaster;
import com.cyrenia.openapi.util.enum_.EmptyEnumeration;
import com.cyrenia.openapi.util.enum_.FilterEnumeration;
import com.cyrenia.openapi.util.function.UnaryOperation;
import com.cyrenia.util.exception.CastNotSupportedException;

import java.util.Enumeration;
import java.util.Hashtable;

public class SwitchablePropertyMap implements PropertyMap {
    /**
     * Current inner map; it may be null, and every forwarding method checks for that.
     */
    private PropertyMap myMap = null;
    /**
     * One listener, attached under a null key to whichever map is current and moved by
     * setPropertyMap.
     */
    private PropertyMapListener myListener;
    /**
     * Multicasters per key; Hashtable rejects null keys and values, hence the separate all-keys
     * field and the removal of emptied entries.
     */
    private Hashtable myMulticasterMap = new Hashtable();
    private EventMulticaster myAllKeysMulticaster = null;


    public SwitchablePropertyMap(PropertyMap propertyMap) {
        // Both branches call fireEvent, so each inner event is forwarded whether it carries a
        // property or only a key.
        myListener = new PropertyMapAdapter() {
            public void propertiesChanged(PropertyMapEvent e) {
                if (e.getProperty() != null)
                    fireEvent(e);
                else
                    fireEvent(e);
            }
        };
        // With a null argument the field is already null, so nothing is attached and no event
        // fires.
        setPropertyMap(propertyMap);

    }

    public SwitchablePropertyMap() {
        this(null);
    }

    public void setPropertyMap(PropertyMap map) {
        // Setting the same map again does nothing: no listener is moved and no event fires.
        if (map != myMap) {
            if (myMap != null)
                myMap.removePropertyMapListener(null, myListener);
            myMap = map;
            if (myMap != null)
                myMap.addPropertyMapListener(null, myListener);
            // A key-only event with a null key reaches every per-key and all-keys listener,
            // telling them any value may have changed.
            fireEvent(new PropertyMapEvent(this, null));
        }
    }

    public PropertyMap getPropertyMap() {
        return myMap;
    }

    public Object getPropertyValue(Object key) {
        return myMap != null ? myMap.getPropertyValue(key) : null;
    }

    public Object getPropertyValue(Object key, Class valueClass) throws CastNotSupportedException {
        return myMap != null ? myMap.getPropertyValue(key, valueClass) : null;
    }

    public void setPropertyValue(Object key, Object value) {
        if (myMap != null)
            myMap.setPropertyValue(key, value);
    }

    public boolean canSetPropertyValue(Object key, Object value) {
        return myMap != null ? myMap.canSetPropertyValue(key, value) : false;
    }

    /**
     * The result is wrapped so it stops working after a switch; null when there is no map or the
     * inner map returns no property.
     */
    public Property addProperty(Object key, Object value) {
        if (myMap != null) {
            Property p = myMap.addProperty(key, value);
            if (p != null)
                return new MyProperty(p, myMap);
        }
        return null;
    }

    public boolean canAddProperty(Object key, Object value) {
        return myMap != null ? myMap.canAddProperty(key, value) : false;
    }

    public Enumeration properties() {
        if (myMap != null) {
            // The local copy ties each wrapper to the map that produced these properties, even if
            // myMap is switched later.
            final PropertyMap tmpMap = myMap;
            return new FilterEnumeration(tmpMap.properties(), new UnaryOperation() {
                public Object execute(Object obj) {
                    return new MyProperty((Property) obj, tmpMap);
                }
            });
        }
        return EmptyEnumeration.getInstance();
    }

    public Enumeration properties(Object key) {
        if (myMap != null) {
            final PropertyMap tmpMap = myMap;
            return new FilterEnumeration(tmpMap.properties(key), new UnaryOperation() {
                public Object execute(Object obj) {
                    return new MyProperty((Property) obj, tmpMap);
                }
            });
        }
        return EmptyEnumeration.getInstance();
    }

    public boolean isPropertyReadable(Object key) {
        return myMap != null ? myMap.isPropertyReadable(key) : false;
    }

    public boolean isPropertyWritable(Object key) {
        return myMap != null ? myMap.isPropertyWritable(key) : false;
    }


    public void addPropertyMapListener(Object key, PropertyMapListener l) {
        // A null key cannot go into the Hashtable, so it selects the all-keys multicaster.
        if (key == null) {
            myAllKeysMulticaster = EventMulticaster.add(myAllKeysMulticaster, l);
        } else {
            EventMulticaster multicaster = (EventMulticaster) myMulticasterMap.get(key);
            multicaster = EventMulticaster.add(multicaster, l);
            myMulticasterMap.put(key, multicaster);
        }
    }

    public void removePropertyMapListener(Object key, PropertyMapListener l) {
        if (key == null) {
            myAllKeysMulticaster = EventMulticaster.remove(myAllKeysMulticaster, l);
        } else {
            EventMulticaster multicaster = (EventMulticaster) myMulticasterMap.get(key);
            multicaster = EventMulticaster.remove(multicaster, l);
            // When the last listener for the key is removed the result is null, which Hashtable
            // cannot store, so the entry is dropped.
            if (multicaster != null)
                myMulticasterMap.put(key, multicaster);
            else
                myMulticasterMap.remove(key);
        }
    }


    protected void fireEvent(PropertyMapEvent e) {
        // The event is rebuilt with this map as source; a property is wrapped with the incoming
        // event's source map, so it stays live only while that map is current.
        PropertyMapEvent ce = e.getProperty() != null ? new PropertyMapEvent(this,
                new MyProperty(e.getProperty(),
                        e.getPropertyMap()),
                e.getOldValue(), e.isPropertyAdded()) :
                new PropertyMapEvent(this, e.getPropertyKey());

        // A keyed event reaches only that key's listeners, a null key reaches every per-key
        // multicaster: with A under "x", B under "y" and C under null, an "x" event reaches A and
        // C, a switch event A, B and C.
        if (e.getPropertyKey() != null) {
            EventMulticaster multicaster = (EventMulticaster) myMulticasterMap.get(e.getPropertyKey());
            if (multicaster != null)
                multicaster.dispatch(ce);
        } else {
            Enumeration enum_ = myMulticasterMap.elements();
            while (enum_.hasMoreElements()) {
                EventMulticaster multicaster = (EventMulticaster) enum_.nextElement();
                multicaster.dispatch(ce);
            }
        }

        // All-keys listeners get every event, after the per-key ones.
        if (myAllKeysMulticaster != null)
            myAllKeysMulticaster.dispatch(ce);

    }
    /**
     * Inner class so each call can compare its map with the outer myMap: while that map is current
     * it forwards, afterwards reads give null or false and setValue is ignored.
     */
    private class MyProperty implements Property {
        public MyProperty(Property property, PropertyMap map) {
            myProperty = property;
            m_pMap = map;
        }
        public boolean equals(Object obj) {
            if (obj instanceof MyProperty) {
                MyProperty p = (MyProperty) obj;
                // Equal only when both wrap equal properties from the same map instance; hashCode
                // uses the wrapped property alone, which stays consistent with this.
                return p.m_pMap == m_pMap && p.myProperty.equals(myProperty);
            }
            return false;
        }
        public int hashCode() {
            return myProperty.hashCode();
        }
        public Object getKey() {
            return myProperty.getKey();
        }

        public Object getValue() {
            if (m_pMap == myMap)
                return myProperty.getValue();
            return null;
        }

        public Object getValue(Class valueClass) throws CastNotSupportedException {
            if (m_pMap == myMap)
                return myProperty.getValue(valueClass);
            return null;
        }

        public void setValue(Object value) {
            if (m_pMap == myMap)
                myProperty.setValue(value);
        }

        public boolean isReadable() {
            if (m_pMap == myMap)
                return myProperty.isReadable();
            return false;
        }

        public boolean isWritable() {
            if (m_pMap == myMap)
                return myProperty.isWritable();
            return false;
        }

        public boolean canSetValue(Object value) {
            if (m_pMap == myMap)
                return myProperty.canSetValue(value);
            return false;
        }

        public PropertyMap getSubproperties() {
            if (m_pMap == myMap)
                return myProperty.getSubproperties();
            return null;
        }


        private Property myProperty;
        private PropertyMap m_pMap;
    }

}
