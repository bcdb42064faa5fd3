package com.cyrenia.openapi.util.properties;

import com.cyrenia.openapi.util.enum_.FilterEnumeration;
import com.cyrenia.openapi.util.function.InvertibleFunction;
import com.cyrenia.openapi.util.nullObject.NullPropertyChangeSupport;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Enumeration;

/**
 * FilteredNamePropertiesRO wraps another <code>IPropertiesRO</code> object and filters
 * the key of each property with an <code>InvertibleFunction</code>.
 *
 * The inverse of the function translates a key passed to <code>getProperty()</code>.
 * The function itself is used to filter keys returned from the <code>propertyNames()</code> method
 * and the property names of forwarded change events.
 * If the inverse returns null for a key, <code>getProperty()</code> returns the default value.
 * 
 */
public class FilteredNamePropertiesRO implements IPropertiesRO {
	/**
	 * Creates a FilteredNameProperties Object with the specified key filter.
	 * @param base IProperties instance to be wrapped
	 * @param filter key filter
	 */
	public FilteredNamePropertiesRO(IPropertiesRO base, InvertibleFunction filter) {
		// Neither argument is checked, so base and filter must be non-null before any call.
		myBase = base;
		myFilter = filter;
	}

	/**
	 * Reads a property.
	 * If the member IProperties object cannot find the property the default value
	 * is returned.
	 *
	 * @return Value of the property or the default.
	 */
	public String getProperty(String key, String defaultValue) {
		// Maps the caller's key to the base's key. A key without a counterpart yields defaultValue
		// without asking the base.
		String filteredKey = (String) getFilter().executeInverse(key);
		if (filteredKey == null) {
			return defaultValue;
		}

		return getBase().getProperty(filteredKey, defaultValue);
	}

	/**
	 * Returns a filtered Enumeration of this object's IProperties keys.
	 * The Filter must apply on the keys not on the values.
	 */
	public Enumeration propertyNames() {
		// Each base key is mapped with execute(), the direction opposite to the one getProperty()
		// uses.
		return new FilterEnumeration(getBase().propertyNames(), getFilter());
	}

	/**
	 * Adds the listener to this object. When the first listener is added,
	 * a forwarder is registered with the underlying base implementation.
	 *
	 * @see IPropertiesRO#addPropertyChangeListener(PropertyChangeListener)
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		// addForwarder ends up true only on the first add, when the null object is replaced by a
		// real support.
		boolean addForwarder = NullPropertyChangeSupport.isNull(myChangeSupport);

		myChangeSupport = NullPropertyChangeSupport.addPropertyChangeListener(
			this,
			myChangeSupport,
			listener);

		addForwarder = addForwarder && !NullPropertyChangeSupport.isNull(myChangeSupport);
		if (addForwarder) {
			getBase().addPropertyChangeListener(myPropertyChangeForwarder);
		}
	}

	/**
	 * Removes the listener from this object. The forwarder is removed from the
	 * underlying base implementation when the support becomes the null object.
	 *
	 * @see IPropertiesRO#removePropertyChangeListener(PropertyChangeListener)
	 */
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		// The forwarder leaves the base only when the support turns from a real one back into the
		// null object.
		boolean removeForwarder = !NullPropertyChangeSupport.isNull(myChangeSupport);

		myChangeSupport = NullPropertyChangeSupport.removePropertyChangeListener(
			this,
			myChangeSupport,
			listener);

		removeForwarder = removeForwarder && NullPropertyChangeSupport.isNull(myChangeSupport);
		if (removeForwarder) {
			getBase().removePropertyChangeListener(myPropertyChangeForwarder);
		}
	}
	
	/**
	 * Returns the underlying properties object.
	 */
	protected IPropertiesRO getBase() {
			return myBase;
	}

	/**
	 * Fires a PropertyChange event to the listeners of this object.
	 */
	protected void firePropertyChange(String key, String oldValue, String value) {
		getChangeSupport().firePropertyChange(key, oldValue, value);
	}

	/**
	 * Like method <code>firePropertyChange</code> but determines the new value
	 * after the change.
	 * This convenience method is used if the value of the property has been changed
	 * outside of <code> putProperty</code>.
	 */
	protected void firePropertyChange(String key, String oldvalue) {
		// getProperty applies the inverse filter here, so key is in this object's namespace.
		firePropertyChange(key, oldvalue, getProperty(key, null));
	}
    
    protected InvertibleFunction getFilter() {
        return myFilter;
    }

    private PropertyChangeSupport getChangeSupport() {
        return myChangeSupport;
    }

	/**
	 * This is the shared null object until the first listener is added. Until then the forwarder
	 * is not registered with the base.
	 */
	private PropertyChangeSupport myChangeSupport = NullPropertyChangeSupport.getInstance();

	private PropertyChangeListener myPropertyChangeForwarder =
		new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent event) {
				if (event.getPropertyName() != null) {
					// Base names with no counterpart here map to null and are dropped, so
					// listeners see only visible keys.
					String result =	
						(String) FilteredNamePropertiesRO.this.getFilter().execute(event.getPropertyName());
					if (result != null) {
						FilteredNamePropertiesRO.this.firePropertyChange(
							result,
							(String) event.getOldValue(),
							(String) event.getNewValue());
					}
				} else {
					// A null property name is forwarded unchanged.
					FilteredNamePropertiesRO.this.firePropertyChange(
						null,
						(String) event.getOldValue(),
						(String) event.getNewValue());
				}	
			}
	};    
    
	private InvertibleFunction myFilter;
    private IPropertiesRO myBase;
}
