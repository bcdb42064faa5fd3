package com.cyrenia.openapi.util.propertyMap;

import com.cyrenia.openapi.util.Comparing;
import com.cyrenia.openapi.util.EventMulticaster;
import com.cyrenia.openapi.util.enum_.CompositeEnumeration;
import com.cyrenia.openapi.util.enum_.FilterEnumeration;
import com.cyrenia.openapi.util.function.UnaryOperation;
import com.cyrenia.util.exception.CastNotSupportedException;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Holds any number of properties per key. Those of one key form a circular doubly linked list
 * whose first element is stored in myMap; myKeys keeps keys in order of first insertion. A
 * property is linked exactly while its value is non-null.
 */
public class DefaultPropertyMap implements PropertyMap {

    /**
     * Get property value. Returns <code>null</code> if such property doesn't exists
     * @return instance of class that represents a values of property
     * @param propertyKey  property name
     */
    public Object getPropertyValue(Object propertyKey) {
        // Only the first property of the key is read.
        Property property = (Property)myMap.get(propertyKey);
        return property != null ? property.getValue() : null;
    }


    /**
     * Get property value. Returns <code>null</code> if such property doesn't exists
     *
     * @param propertyKey property name
     * @param valueClass the class that has to be assignable from the type of the property value
     * @return instance of class that represents a values of property
     * @exception CastNotSupportedException - instance of the property is not assignable from <code>valueClass</code>
     */
    public Object getPropertyValue(Object propertyKey, Class valueClass) throws CastNotSupportedException {
        Property property = (Property)myMap.get(propertyKey);
        return property != null ? property.getValue(valueClass) : null;
    }


    /**
     * Set property value. If property doesn't exists, the property will be created. If the
     * <code>value</code> is null all properties with the name <code>propertyKey</code> will
     * be removed (only the first property will be used if it exists).
     * @param propertyKey property name
     * @param propertyValue property value
     */
    public void setPropertyValue(Object propertyKey, Object propertyValue) {
        Enumeration properties = properties(propertyKey);

        if (!properties.hasMoreElements()) {
            // if property doesn't exists add it and return;
            if (propertyValue != null) {
                addProperty(propertyKey, propertyValue);
            }
        } else {
            // sets the value to the first property
            if (propertyValue != null) {
                // Only a non-null value consumes the first property; with null it stays in the
                // enumeration and is removed below with the rest.
                Property property = (Property)properties.nextElement();
                // An equal value leaves the property as is and fires no event.
                property.setValue(propertyValue);
            }

            // removes other properties
            Vector propertiesToRemove = new Vector();

            // The rest are copied out first because setValue(null) rewires the list the live
            // enumeration is walking.
            while (properties.hasMoreElements()) {
                propertiesToRemove.add((Property)properties.nextElement());
            }

            for (Enumeration enumeration = propertiesToRemove.elements(); enumeration.hasMoreElements();) {
                Property property = (Property)enumeration.nextElement();
                property.setValue(null);
            }
        }
    }


    /**
     * Tests if the property value can be set.
     * @return <code>true</code> if the property value can be set
     * @param propertyKey property name
     * @param propertyValue property value
     */
    public boolean canSetPropertyValue(Object propertyKey, Object propertyValue) {
        return true;
    }


    /**
     * Add property to end of set of properties with specifyed name (key).
     * @return instance of the property
     * @param propertyKey property name
     * @param propertyValue property value
     */
    public Property addProperty(Object propertyKey, Object propertyValue) {
        // With a null value the property is returned unlinked and no event fires; a later non-null
        // setValue on it appends it to the key's list.
        DefaultProperty property = createProperty(propertyKey, propertyValue);

        if (propertyValue != null) {
            addPropertyToEnd(property); // add property to the end

            // fire event that the property will be add
            fireEvent(new PropertyMapEvent(this, property, null, true));
        }

        return property;
    }


    /**
     * Tests if the property can be added.
     * @return <code>true</code> if the property value can be added
     * @param propertyKey property name
     * @param propertyValue property value
     */
    public boolean canAddProperty(Object propertyKey, Object propertyValue) {
        return true;
    }


    /**
     * Returns enumeration of properties contained in the map. The order of the
     * properties depends upon the implementation of the specified collection &#151
     *it is <i>not</i> specified, but properties with the same name are
     * iterated in the same order as they are added.
     * @return enumeration of properties in the map
     */
    public Enumeration properties() {
        return new CompositeEnumeration(new FilterEnumeration(myKeys.elements(), new UnaryOperation() {
            public Object execute(Object key) {
                return DefaultPropertyMap.this.properties(key);
            }
        }));
    }


    /**
     * Returns enumeration of properties that have the specified name.
     * @param propertyKey property name
     * @return enumeration of properties with the specified name.
     */
    public Enumeration properties(Object propertyKey) {
        // The head is captured now and the walk ends on returning to it, so properties of this key
        // must not be added or removed while iterating. A missing key gives an empty enumeration.
        final DefaultProperty first = (DefaultProperty)myMap.get(propertyKey);

        return new Enumeration() {
                   public Object nextElement() {
                       Object result = current;
                       current = current.next;

                       if (current == first) {
                           current = null;
                       }

                       return result;
                   }

                   public boolean hasMoreElements() {
                       return current != null;
                   }

                   private DefaultProperty current = first;
               };
    }


    /**
     * Tests if the property value can be read.
     * @return <code>true</code> if the property value can be read
     * @param propertyKey property name
     */
    public boolean isPropertyReadable(Object propertyKey) {
        return true;
    }


    /**
     * Tests if the property value can be modified.
     * @return <code>true</code> if the property value can be modified
     * @param propertyKey property name
     */
    public boolean isPropertyWritable(Object propertyKey) {
        return true;
    }


    /**
     * Adds <code>PropertyMapListener</code> for listen modifying any property that has <code>key</code>.
     * If <code>key</code> is <code>null</code> then it will be added listener that
     * listen modifying any property exists in the object.
     * @param propertyKey property name that will be listen
     * @param listener listener that will listen modifying properties
     */
    public void addPropertyMapListener(Object propertyKey, PropertyMapListener listener) {
        if (propertyKey == null) {
            myAllKeysMulticaster = EventMulticaster.add(myAllKeysMulticaster, listener);
        } else {
            EventMulticaster multicaster = (EventMulticaster)myMulticasterMap.get(propertyKey);
            multicaster = EventMulticaster.add(multicaster, listener);
            // Stored back because add returns the multicaster to keep for this key.
            myMulticasterMap.put(propertyKey, multicaster);
        }
    }


    /**
     * Removes <code>PropertyMapListener</code> for listen modifying any property that has <code>key</code>.
     * If <code>key</code> is <code>null</code> then it will be removed listener that
     * listen modifying any property exists in the object.
     * @param propertyKey property name that will be listen
     * @param listener listener that will listen modifying properties
     */
    public void removePropertyMapListener(Object propertyKey, PropertyMapListener listener) {
        if (propertyKey == null) {
            myAllKeysMulticaster = EventMulticaster.remove(myAllKeysMulticaster, listener);
        } else {
            EventMulticaster multicaster = (EventMulticaster)myMulticasterMap.get(propertyKey);
            multicaster = EventMulticaster.remove(multicaster, listener);

            // Hashtable rejects null values, so the entry is dropped once its last listener is
            // removed.
            if (multicaster != null) {
                myMulticasterMap.put(propertyKey, multicaster);
            } else {
                myMulticasterMap.remove(propertyKey);
            }
        }
    }


    /**
     * Fires event to all listeners that listen modifying properties. First it will invoked all listeners of
     * the event key (or listeners of every key if the event has no key) and after that it will be invoked
     * all listeners for all keys.
     * @param event modifyed event
     */
    protected void fireEvent(PropertyMapEvent event) {
        // Keyed events reach only that key's listeners, keyless ones reach every per-key listener;
        // all-key listeners always run last.
        if (event.getPropertyKey() != null) {
            EventMulticaster multicaster = (EventMulticaster)myMulticasterMap.get(event.getPropertyKey());

            if (multicaster != null) {
                multicaster.dispatch(event);
            }
        } else {
            for (Enumeration multicasters = myMulticasterMap.elements(); multicasters.hasMoreElements();) {
                EventMulticaster multicaster = (EventMulticaster)multicasters.nextElement();
                multicaster.dispatch(event);
            }
        }

        if (myAllKeysMulticaster != null) {
            myAllKeysMulticaster.dispatch(event);
        }
    }


    /**
     * Add property to end of set of properties with specifyed name (key). After this method invocation
     * event <code>PropertyMapEvent</code> need to be fired to notify about this modifying.
     * @see #fireEvent
     * @param property property that will be add to map
     * @see #fireEvent
     */
    protected void addPropertyToEnd(DefaultProperty property) {
        DefaultProperty first = (DefaultProperty)myMap.get(property.getKey());

        if (first == null) { // property with the name wasn'n in the map
            myMap.put(property.getKey(), property); // is the first property of the key in the map
            // myKeys gets the key only with its first property, so it holds each key once.
            myKeys.add(property.getKey());
            property.next = property; // the only element -- circular
            property.prev = property;
        } else {
            // Inserting before the head in the circle appends at the end: with A alone, adding B
            // gives A.next = B, B.next = A, and A stays the head.
            DefaultProperty last = first.prev;
            property.prev = last;
            property.next = first;
            last.next = property;
            first.prev = property;
        }
    }


    /**
     * Create new instance of <code>Property</code>. Method can be override to return
     * subtype of <code>Property</code>.
     * @return new instance of property
     * @param key property name
     * @param value property value
     */
    protected DefaultProperty createProperty(Object key, Object value) {
        // Override to return a subclass; addProperty links and announces whatever this returns.
        return new DefaultProperty(key, value);
    }

    /**
     * Inner class, so each property reaches its map's myMap, myKeys and fireEvent. While unlinked,
     * prev is null and next may still point at the former follower as a hint for relinking.
     */
    public class DefaultProperty implements Property {

        public DefaultProperty(Object key, Object value) {
            myKey = key;
            myValue = value;
        }


        /**
         * Returns the name of the property.
         * @returns the  name of the property
         */
        public Object getKey() {
            return myKey;
        }




        /**
         * Returns value of the property. If property isn't readable (method <code>isReadable()</code>
         * returns <code>false</code>) then <code>null</code> is returned.
         * @return value of the property
         */
        public Object getValue() {
            return myValue;
        }


        /**
         * Get property value. Returns <code>null</code> if property value is <code>null</code>.
         *
         * @param valueClass the class that has to be assignable from the type of the property value
         * @return object of <code>valueClass</code>
         * @exception CastNotSupportedException condition - instance of the property is not assignable from <code>valueClass</code>
         *
         */
        public Object getValue(Class valueClass) throws CastNotSupportedException {
            Object value = getValue();

            if (value == null) {
                return null;
            }

            if (valueClass.isAssignableFrom(value.getClass())) {
                return value;
            } else {
                throw new CastNotSupportedException();
            }
        }


        /**
         * Set value of the property.
         * @param newValue value of the property to set
         */
        public void setValue(Object newValue) {
            Object oldValue = myValue;
            myValue = newValue;


            if (oldValue != null) {
                if (newValue != null) {
                    // modify property
                    if (newValue.equals(oldValue)) {
                        return; // value was not modifyed
                    }
                } else {
                    // delete property value
                    next.prev = prev; // remove this property from the linked list
                    prev.next = next;

                    // In a circular list a follower equal to the head means this was the last
                    // element; clearing next makes a later relink append at the end.
                    if (next == myMap.get(myKey)) {
                        next = null; // this property was the last in the list
                    }

                    prev = null;

                    // If this was the head, the follower becomes the head, or the key leaves myMap
                    // and myKeys when no property remains.
                    if (this == myMap.get(myKey)) { // the property is first in list

                        if (next != null) { // the property wasn't the only property with name

                            myMap.put(myKey, next);
                        } else { // the property was the only property with the name -- remove from map
                            myMap.remove(myKey);
                            myKeys.remove(myKey);
                        }
                    }
                }
            } else if (newValue == null) {
                return; // non existant value was set to null -- do nothing
            } else { // new value is not null
                // Follows next hints past unlinked properties to the first linked one and goes
                // back in right before it; a chain ending in null appends instead.
                if (next != null) {
                    DefaultProperty prop = next;

                    while (prop.getValue() == null) {
                        if (prop.next == null) {
                            addPropertyToEnd(this); // this property is the only in list

                            break; // terminate loop

                        }
                        prop = prop.next;
                    }

                    // After the append above, prop is still valueless, so this block is skipped.
                    if (prop.getValue() != null) {
                        next = prop;
                        prev = prop.prev;
                        prop.prev.next = this; // add this prop to linked list
                        prop.prev = this;

                        // Going in before the head makes this property the new head.
                        if (prop == myMap.get(myKey)) { // this property is in first place

                            myMap.put(myKey, this);
                        }
                    }
                } else {
                    addPropertyToEnd(this); // this property is the only in list
                }
            }

            // Fired for every real change, removal included, with the previous value; a non-null
            // addProperty fires its own event instead.
            fireEvent(new PropertyMapEvent(DefaultPropertyMap.this, this, oldValue, false));
        }


        /**
         * Tests if the property value can be set.
         * @return <code>true</code> if the property value can be set
         * @param value the property value to test
         */
        public boolean canSetValue(Object value) {
            return true;
        }


        /**
         * Tests if the value can be read.
         * @return <code>true</code> if the property value can be read
         */
        public boolean isReadable() {
            return true;
        }




        /**
         * Tests if the value can be modified.
         * @return <code>true</code> if the property value can be modified
         */
        public boolean isWritable() {
            return true;
        }


        /**
         * Gets reference to subproperties for this property. The subpropertie's name must be
         * strings.
         * @return reference to subproperties of this property or <code>null</code> if the property
         * doesn't have sub properties.
         */
        public PropertyMap getSubproperties() {
            return null;
        }




        /**
         * Hash code of the property combines hash codes of the owning map and the property name
         */
        public int hashCode() {
            // Uses only the map and key, matching equals.
            return DefaultPropertyMap.this.hashCode() ^ (getKey() == null ? 0 : getKey().hashCode());
        }


        /**
         * Two properties are equal if they belong to the same map and have equal names.
         */
        public boolean equals(Object obj) {

            // All properties of one key in one map are equal to each other, whatever their values.
            if (!(obj instanceof DefaultProperty)) {
                return false;
            }

            DefaultProperty prop = (DefaultProperty)obj;
            return prop.belongsToMap(DefaultPropertyMap.this) && Comparing.equal(getKey(), prop.getKey());
        }


        /**
         * Returns <code>true</code> if this property belongs to the given <code>map</code>.
         * Returned <code>true</code> if this property and <code>map</code> are same instances
         */
        boolean belongsToMap(DefaultPropertyMap map) {
            // DefaultPropertyMap itself does not override equals, so unless a subclass does, this
            // compares identity.
            return DefaultPropertyMap.this.equals(map);
        }

        private Object myKey;
        private Object myValue;
        private DefaultProperty next = null;
        private DefaultProperty prev = null;
    }





    /**
     * Properties are stored in linked list according to its keys in hash table by the first property.
     */
    private Hashtable myMap = new Hashtable();

    /**
     * Property names that appends to <code>DefaultPropertyMap</code>
     * first property name is stored at the begin of vector and the last
     * name is stored at the end of the vector.
     */
    private Vector myKeys = new Vector();
    /**
     * Key to its listeners' multicaster; keys with no listeners have no entry.
     */
    private Hashtable myMulticasterMap = new Hashtable();
    /**
     * Listeners for every key; null while none are registered.
     */
    private EventMulticaster myAllKeysMulticaster = null;

    public String toString() {
        StringBuffer text = new StringBuffer();
        text.append("PropertyMap:\n");

        // Output is grouped by key, keys in first-insertion order.
        for (Enumeration properties = properties(); properties.hasMoreElements();) {
            Property prop = (Property)properties.nextElement();
            text.append(prop.getKey());
            text.append(" --> ");
            text.append(prop.getValue());
            text.append("\n");
        }

        return text.toString();
    }

}
