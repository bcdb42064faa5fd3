/*
 * Write-side property extension that mirrors PropertyMap's writers with the map passed first. It
 * covers writability, guarded string and boolean setting, and guarded property addition.
 */
package com.cyrenia.openapi.model.extension;

import com.cyrenia.openapi.model.elements.Property;
import com.cyrenia.openapi.model.elements.PropertyMap;

public interface PropertySetProvider extends PropertyProvider {
    public boolean isPropertyWritable(PropertyMap element, String name);

    public boolean canSetPropertyValue(PropertyMap element, String name, String value);

    public boolean canSetPropertyValue(PropertyMap element, String name, boolean value);

    public boolean canAddProperty(PropertyMap element, String name, String value);

    public void setPropertyValue(PropertyMap element, String name, String value);

    public void setPropertyValue(PropertyMap element, String name, boolean value);

    /**
     * Returns the added Property, matching PropertyMap.addProperty.
     */
    public Property addProperty(PropertyMap element, String name, String value);
}
