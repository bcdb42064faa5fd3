package com.cyrenia.openapi.util.properties;

import com.cyrenia.openapi.util.nullObject.NullPropertyChangeSupport;
import com.cyrenia.openapi.util.nullObject.NullVetoableChangeSupport;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.util.Collections;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * IProperties over a Dictionary whose keys and values must be Strings, since getProperty casts
 * each value.
 */
public class DictionaryProperties
    implements IProperties
{
    public DictionaryProperties(Dictionary impl) {
        // The Dictionary is used as given, not copied. Changes made to it directly fire no events.
        myImplementation = impl;
    }

    public DictionaryProperties() {
        // Hashtable rejects null keys and values, so a null key throws NullPointerException.
        this(new Hashtable());
    }

    public String getProperty(String key, String defaultValue) {
        String result = (String)getImplementation().get(key);
        return result != null ? result : defaultValue;
    }

    public Enumeration propertyNames() {
        return getImplementation().keys();
    }


	/**
	 * @see IPropertiesRO#addPropertyChangeListener(PropertyChangeListener)
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener) {
        // The first add replaces the shared null support with a real one, so the field must be
        // reassigned.
        myChangeSupport = NullPropertyChangeSupport.addPropertyChangeListener(
        	this,
        	myChangeSupport,
        	listener);
	}

	/**
	 * @see IPropertiesRO#removePropertyChangeListener(PropertyChangeListener)
	 */
	public void removePropertyChangeListener(PropertyChangeListener listener) {
        myChangeSupport = NullPropertyChangeSupport.removePropertyChangeListener(
        	this,
        	myChangeSupport,
        	listener);
	}

	/**
	 * put a property. A null value removes the property.
	 * Nothing is changed if a vetoable-change listener vetoes the change.
	 * @see IProperties#putProperty(String, String)
	 */
	public void putProperty(String key, String value) {
		String oldValue = getProperty(key, null);
		// A veto is swallowed here, so callers cannot tell that their change was refused.
		try {
			// The veto check runs before storage is touched. A veto therefore leaves the value as
			// it was and fires no property change.
			fireVetoableChange(key, oldValue, value);
			if (value != null) {
				getImplementation().put(key, value);
			} else {
				getImplementation().remove(key);
			}
			// Fired only after storing. PropertyChangeSupport skips it when old and new values are
			// equal and non-null.
			firePropertyChange(key, oldValue, value);
		} catch (PropertyVetoException veto) {
		}
	}

	/**
	 * @see IProperties#addVetoableChangeListener(VetoableChangeListener)
	 */
	public void addVetoableChangeListener(VetoableChangeListener listener) {
		myVetoableSupport = NullVetoableChangeSupport.addVetoableChangeListener(
			this,
			myVetoableSupport,
			listener);
	}

	/**
	 * @see IProperties#removeVetoableChangeListener(VetoableChangeListener)
	 */
	public void removeVetoableChangeListener(VetoableChangeListener listener) {
		myVetoableSupport = NullVetoableChangeSupport.removeVetoableChangeListener(
			this,
			myVetoableSupport,
			listener);
	}
	
	/**
	 * Clear all properties.
	 * This class implements the method by calling
	 * <code>putProperty(key, null)</code> for each property, so
	 * vetoable-change and property-change events are fired for each deletion.
	 * 
	 * Override this method in derived classes to behave as desired.
	 */
	public void clear() {
		// Snapshot the keys so deletions during the loop do not affect the enumeration.
		Enumeration keys = Collections.enumeration(Collections.list(propertyNames()));
		while (keys.hasMoreElements()) {
			String key = (String) keys.nextElement();
			putProperty(key, null);
		}
	}

    /**
     * Returns Dictionary implementation.
     * @return dictionary
     */
    protected Dictionary getImplementation() { return myImplementation; }

    /**
     * Propagates a property change event.
     * The method should be called only after a property value has been changed.
     */
    protected void firePropertyChange(String key, String oldValue, String value) {
        getChangeSupport().firePropertyChange(key, oldValue, value);
    }

    /**
     * Like method <code>firePropertyChange</code> but determines the new value from the backing storage.
     * This convenience method is used if the value of the property has been changed outside of <code>putProperty</code>.
     */
    protected void firePropertyChange(String key, String oldValue) {
    	// Reads the new value from storage, so call it after the change.
    	firePropertyChange(key, oldValue, getProperty(key, null));
    }
    
    /**
     * Propagates a vetoable change event.
     * The method should be called before a property value is changed.
     */    
    protected void fireVetoableChange(String key, String oldValue, String value) 
    		throws PropertyVetoException {
        getVetoableSupport().fireVetoableChange(key, oldValue, value);
    }

    /**
     * Like method <code>fireVetoableChange</code> but determines the old value from the backing storage.
     * This method should be called before the value of the property is changed outside of <code>putProperty</code>.
     */
    protected void fireVetoableChange(String key, String value) 
		throws PropertyVetoException {
    	// Reads the old value from storage, so call it before the change.
    	fireVetoableChange(key, getProperty(key, null), value);
    }    

    /**
     * Returns PropertyChangeSupport.
     * @return PropertyChangeSupport
     */
    private PropertyChangeSupport getChangeSupport() {
        return myChangeSupport;
    }
    
    /**
     * Returns VetoableChangeSupport.
     * @return VetoableChangeSupport
     */
    private VetoableChangeSupport getVetoableSupport() {
        return myVetoableSupport;
    }

	/**
	 * Starts as the shared null object, so firing costs nothing and no per-instance support exists
	 * until a listener is added.
	 */
	private PropertyChangeSupport myChangeSupport = 
		NullPropertyChangeSupport.getInstance();
	private VetoableChangeSupport myVetoableSupport =
		NullVetoableChangeSupport.getInstance();

    private Dictionary myImplementation;
}
