/*
 * Source of properties without keys: enumerate them, add one by value, and report whether they can
 * be read and written.
 */
package com.cyrenia.openapi.util.propertyMap;

import java.util.Enumeration;

public interface PropertyProvider {
  public Enumeration properties();
  public Property addProperty(Object value);
  public boolean canAddProperty(Object value);
  public boolean isReadable();
  public boolean isWritable();
}
