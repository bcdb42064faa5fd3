/*
 * Listener whose propertiesChanged does nothing; subclasses override it, as SwitchablePropertyMap
 * does.
 */
package com.cyrenia.openapi.util.propertyMap;

public class PropertyMapAdapter implements PropertyMapListener {
  public PropertyMapAdapter() {}

  public void propertiesChanged(PropertyMapEvent e) {}
}
