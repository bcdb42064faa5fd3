/*
 * Contract for a keyed store of properties: reads by key, optionally cast to a class, checked
 * writes and additions, enumeration of all properties or of those under one key, and listener
 * registration per key.
 */
package com.cyrenia.openapi.util.propertyMap;

import com.cyrenia.util.exception.CastNotSupportedException;

import java.util.Enumeration;

public interface PropertyMap {
  public Object getPropertyValue(Object key);

  public Object getPropertyValue(Object key, Class valueClass) throws CastNotSupportedException;

  public void setPropertyValue(Object key, Object value);

  public boolean canSetPropertyValue(Object key, Object value);

  public Property addProperty(Object key, Object value);

  public boolean canAddProperty(Object key, Object value);

  public Enumeration properties();

  public Enumeration properties(Object key);

  public boolean isPropertyReadable(Object key);

  public boolean isPropertyWritable(Object key);


  /**
   * SwitchablePropertyMap passes a null key here to hear about changes to every key.
   */
  public void addPropertyMapListener(Object key, PropertyMapListener listener);

  public void removePropertyMapListener(Object key, PropertyMapListener listener);
}
