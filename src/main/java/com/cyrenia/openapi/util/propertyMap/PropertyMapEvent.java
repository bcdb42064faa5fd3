/*
 * Change notice whose source is the PropertyMap that raised it, carrying either the changed
 * property with its previous value and an added flag, or only a key. dispatch casts the listener
 * to PropertyMapListener and calls propertiesChanged, so any listener passed to it must be one.
 */
package com.cyrenia.openapi.util.propertyMap;

import com.cyrenia.openapi.util.DispatchableEvent;

import java.util.EventListener;

public class PropertyMapEvent extends DispatchableEvent {
  public PropertyMapEvent(PropertyMap propertyMap, Property property, Object oldValue, boolean propertyAdded) {
    super(propertyMap);
    myProperty = property;
    // The key is taken from the property once; a null property gives a null key, which
    // SwitchablePropertyMap routes to every listener.
    myPropertyKey = myProperty != null ? myProperty.getKey() : null;
    myOldValue = oldValue;
    myPropertyAdded = propertyAdded;
  }

  /**
   * Key-only form with no property, no old value and not an addition; SwitchablePropertyMap uses
   * it with a null key after switching maps.
   */
  public PropertyMapEvent(PropertyMap propertyMap, Object keyProperty) {
    super(propertyMap);
    myProperty = null;
    myPropertyKey = keyProperty;
    myOldValue = null;
    myPropertyAdded = false;
  }


  public void dispatch(EventListener listener) {
    ((PropertyMapListener)listener).propertiesChanged(this);
  }

  public PropertyMap getPropertyMap() {
    return (PropertyMap)getSource();
  }

  public Property getProperty() {
    return myProperty;
  }

  public Object getPropertyKey() {
    return myPropertyKey;
  }

  public Object getOldValue() {
    return myOldValue;
  }

  public boolean isPropertyAdded() {
    return myPropertyAdded;
  }

  public String toString() {
    // Only the property form prints values, and the new value is read from the property at print
    // time, so it can differ from the value when the event was raised.
    if (myProperty != null)
      return "PropertyMapEvent key: "+myProperty.getKey()+" old: "+myOldValue+" new: "+myProperty.getValue();
    return "PropertyMapEvent";
  }

  private final Property myProperty;
  private final Object myPropertyKey;
  private final Object myOldValue;
  private final boolean myPropertyAdded;
}
