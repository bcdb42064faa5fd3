/*
 * Presents one key of a PropertyMap as a PropertyProvider. Each call forwards to the map with the
 * stored key, so the adapter keeps no state beyond that pair and reflects the map's current
 * contents.
 */
package com.cyrenia.openapi.util.propertyMap;

import java.util.Enumeration;

public class PropertyProviderAdapter implements PropertyProvider {
  public PropertyProviderAdapter(PropertyMap propertyMap, Object propertyKey) {
    myPropertyMap = propertyMap;
    myPropertyKey = propertyKey;
  }


  public Enumeration properties() {
    return myPropertyMap.properties(myPropertyKey);
  }

  public Property addProperty(Object value) {
    return myPropertyMap.addProperty(myPropertyKey, value);
  }

  public boolean canAddProperty(Object value) {
    return myPropertyMap.canAddProperty(myPropertyKey, value);
  }

  public boolean isReadable() {
    return myPropertyMap.isPropertyReadable(myPropertyKey);
  }

  public boolean isWritable() {
    return myPropertyMap.isPropertyWritable(myPropertyKey);
  }

  /**
   * The listener methods are not part of PropertyProvider, so callers need this concrete type to
   * subscribe; the listener goes on the map under the stored key.
   */
  public void addPropertyMapListener(PropertyMapListener l) {
    myPropertyMap.addPropertyMapListener(myPropertyKey, l);
  }

  public void removePropertyMapListener(PropertyMapListener l) {
    myPropertyMap.removePropertyMapListener(myPropertyKey, l);
  }


  private PropertyMap myPropertyMap;
  private Object myPropertyKey;
}
