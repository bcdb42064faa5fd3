/*
 * Extension that deletes applicable property maps and reports whether they are deleted, with
 * canDelete as a prior check. Because it is typed on PropertyMap, it can serve both elements and
 * references.
 */
package com.cyrenia.openapi.model.extension;

import com.cyrenia.openapi.model.elements.PropertyMap;

public interface DeleteProvider extends Provider {
    public boolean isApplicable(PropertyMap source);

    public boolean canDelete(PropertyMap source);

    public void delete(PropertyMap source);

    public boolean isDeleted(PropertyMap source);
}
