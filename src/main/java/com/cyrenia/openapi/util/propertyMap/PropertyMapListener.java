/*
 * Callback that receives a PropertyMapEvent when properties in a PropertyMap change.
 */
package com.cyrenia.openapi.util.propertyMap;

import java.util.EventListener;

public interface PropertyMapListener extends EventListener {
  public void propertiesChanged(PropertyMapEvent event);
}
