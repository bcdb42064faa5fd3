package com.cyrenia.openapi.ide.inspector;

import java.util.Enumeration;

/**
 * <code>ModelPropertyNamesService</code> interface provides model property names
 * of inspected model elements.
 *
 * @see IdeInspectorComponent
 * 
 * @declaration public interface ModelPropertyNamesService
 */
public interface ModelPropertyNamesService {
  
  /**
   * Gets list of property names provided by this service.
   *
   * @return list of property names as Enumeration
   */
  public Enumeration getModelPropertyNames();
}
