/*
 * Extension that creates unique names from a base name within an owner entity, guarded by
 * canCreateUniqueName. It extends DeleteProvider and also decides applicability from a unique name
 * string.
 */
package com.cyrenia.openapi.model.extension;

import com.cyrenia.openapi.model.elements.Entity;

public interface UniqueNameProvider extends DeleteProvider {

    public boolean canCreateUniqueName(Entity owner, String baseName);

    public String createUniqueName(Entity owner, String baseName);

    public boolean isApplicable(String uniqueName);
}
