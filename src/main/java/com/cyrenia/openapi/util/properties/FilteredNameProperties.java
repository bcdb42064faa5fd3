package com.cyrenia.openapi.util.properties;

import com.cyrenia.openapi.util.function.InvertibleFunction;
import com.cyrenia.openapi.util.nullObject.NullVetoableChangeSupport;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;

/**
 * FilteredNameProperties wraps another <code>IProperties</code> object and filters
 * the key of each property with an <code>InvertibleFunction</code>.
 * 
 * The inverse of the function translates a key passed to <code>getProperty()</code>
 * and <code>putProperty()</code> into the key used for the underlying properties object.
 * If the inverse returns <code>null</code>, <code>getProperty()</code> returns the default value
 * and <code>putProperty()</code> has no effect.
 * The function itself is applied to the keys returned from <code>propertyNames()</code>
 * and to the property names of forwarded change events.
 */
public class FilteredNameProperties
	extends FilteredNamePropertiesRO
	implements IProperties {

	/**
	 * Creates a FilteredNameProperties Object with the specified key filter.
	 *
	 * @param base IProperties instance to be wrapped.
	 * @param filter a key filter.
	 */
	public FilteredNameProperties(IProperties base, InvertibleFunction filter) {
		super(base, filter);
	}

	/**
	 * Translates the key with the inverse filter and delegates the call to the
	 * underlying base implementation; does nothing if the translated key is null.
	 *
	 * @see IProperties#putProperty(String, String)
	 */
	public void putProperty(String key, String value) {
		// The key is in this object's namespace. The inverse maps it to the base's key, and a null
		// result drops the write without notice.
		String filteredKey = (String) getFilter().executeInverse(key);
		if (filteredKey == null) {
			return;
		}

		getWritableBase().putProperty(filteredKey, value);
	}

	/**
	 * Adds the listener to this object. When the first listener is added,
	 * a forwarder is registered with the underlying base implementation.
	 *
	 * @see IProperties#addVetoableChangeListener(VetoableChangeListener)
	 */
	public void addVetoableChangeListener(VetoableChangeListener listener) {
		// A forwarder is registered with the base only when the support turns from the null object
		// into a real one, which happens on the first add.
		boolean addForwarder = NullVetoableChangeSupport.isNull(myVetoableSupport);

		myVetoableSupport = NullVetoableChangeSupport.addVetoableChangeListener(
			this,
			myVetoableSupport,
			listener);

		addForwarder = addForwarder && !NullVetoableChangeSupport.isNull(myVetoableSupport);	
		if (addForwarder) {
		    getWritableBase().addVetoableChangeListener(myVetoableChangeForwarder);
		}
	}

	/**
	 * Removes the listener from this object. The forwarder is removed from the
	 * underlying base implementation when the support becomes the null object.
	 *
	 * @see IProperties#removeVetoableChangeListener(VetoableChangeListener)
	 */
	public void removeVetoableChangeListener(VetoableChangeListener listener) {
		// The forwarder is removed only when the support turns from a real one back into the null
		// object.
		boolean removeForwarder = !NullVetoableChangeSupport.isNull(myVetoableSupport);

		myVetoableSupport = NullVetoableChangeSupport.removeVetoableChangeListener(
			this,
			myVetoableSupport,
			listener);

		removeForwarder = removeForwarder && NullVetoableChangeSupport.isNull(myVetoableSupport);
		if (removeForwarder) {
			getWritableBase().removeVetoableChangeListener(myVetoableChangeForwarder);
		}
	}
    
    /**
     * Returns the underlying 'writable' object as an instance of IProperties.
     * Throws a ClassCastException if the base does not implement IProperties.
     */
    protected IProperties getWritableBase() {
    	// This succeeds for any instance built by this class, whose constructor accepts only
    	// IProperties.
    	return (IProperties) getBase();	
    }
    
	/**
	 * Fires a VetoableChange event to the listeners of this object.
	 */
	protected void fireVetoableChange(String key, String oldValue, String value)
		throws PropertyVetoException {
		getVetoableSupport().fireVetoableChange(key, oldValue, value);
	}

	/**
	 * Like method <code>fireVetoableChange</code> but determines the old value from the backing storage.
	 * This method should be called before the value of the property is changed outside of <code>putProperty</code>.
	 */
	protected void fireVetoableChange(String key, String value) throws PropertyVetoException {
		// key is in this object's namespace, since getProperty applies the inverse filter.
		fireVetoableChange(key, getProperty(key, null), value);
	}

	/**
	 * Returns VetoableChangeSupport.
	 *
	 * @return VetoableChangeSupport
	 */
	private VetoableChangeSupport getVetoableSupport() {
		return myVetoableSupport;
	}

	/**
	 * Kept apart from the superclass's property-change support. It is the shared null object until
	 * the first vetoable listener is added.
	 */
	private VetoableChangeSupport myVetoableSupport = NullVetoableChangeSupport.getInstance();
	
	private VetoableChangeListener myVetoableChangeForwarder =
		new VetoableChangeListener() {
			// A veto thrown by this object's listeners propagates into the base's fire call, so it
			// vetoes the base change as well.
			public void vetoableChange(PropertyChangeEvent event) throws PropertyVetoException {
				if (event.getPropertyName() != null) {
					// Base names with no counterpart here map to null and are not passed on, as
					// this view's listeners cannot see them.
					String result =
						(String) FilteredNameProperties.this.getFilter().execute(event.getPropertyName());
					if (result != null) {
						FilteredNameProperties.this.fireVetoableChange(
							result,
							(String) event.getOldValue(),
							(String) event.getNewValue());
					}
				} else {
					// A null property name is passed on unchanged.
					FilteredNameProperties.this.fireVetoableChange(
						null,
						(String) event.getOldValue(),
						(String) event.getNewValue());
				}
			}
		};

}
