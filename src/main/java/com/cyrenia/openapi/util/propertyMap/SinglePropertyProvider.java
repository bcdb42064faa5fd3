/*
 * Provides a single Property, either given or built as a PropertyAdapter from a key and value,
 * optionally tied to a PropertyMap. Adding writes that property's value instead of creating
 * another, and readability and writability come from the property itself.
 */
package com.cyrenia.openapi.util.propertyMap;

import com.cyrenia.openapi.util.enum_.EmptyEnumeration;
import com.cyrenia.openapi.util.enum_.SingleEnumeration;

import java.util.Enumeration;

public class SinglePropertyProvider implements PropertyProvider {
  public SinglePropertyProvider(Object value) {
    // The key defaults to null and no map is attached.
    this(null, value);
  }

  public SinglePropertyProvider(Object key, Object value) {
    this(key, value, null);
  }

  /**
   * The map goes to the PropertyAdapter and is kept, so canAddProperty asks it.
   */
  public SinglePropertyProvider(Object key, Object value, PropertyMap myPropertyMap) {
    this.myPropertyMap = myPropertyMap;
    property = new PropertyAdapter(key, value, myPropertyMap);
  }

  public SinglePropertyProvider(Property property) {
    this(property, null);
  }

  public SinglePropertyProvider(Property property, PropertyMap myPropertyMap) {
    this.myPropertyMap = myPropertyMap;
    // A null property is replaced by a PropertyAdapter with a null key and value, so the other
    // methods can use property without a null check.
    if (property == null)
      this.property = new PropertyAdapter(null, null, this.myPropertyMap);
    else
      this.property = property;

  }


  public Enumeration properties() {
    if (property != null)
      return new SingleEnumeration(property);
    return EmptyEnumeration.getInstance();
  }

  /**
   * Overwrites the single property's value only when canSetValue allows it; the same property is
   * returned either way, so the caller gets no sign of a refused value.
   */
  public Property addProperty(Object value) {
    if (property.canSetValue(value))
      property.setValue(value);
    return property;
  }

  /**
   * With a map, the map decides using the property's key; without one every value is accepted
   * here, while addProperty still applies canSetValue.
   */
  public boolean canAddProperty(Object value) {
    if (this.myPropertyMap != null)
      return this.myPropertyMap.canAddProperty(property.getKey(), value);
    return true;
  }

  public boolean isReadable() {
    return property.isReadable();
  }

  public boolean isWritable() {
    return property.isWritable();
  }


  private PropertyMap myPropertyMap = null;
  private Property property;
}
