/*
 * Marker subtype of UniqueNameProvider that adds no methods and distinguishes naming for reference
 * collections.
 */
package com.cyrenia.openapi.model.extension;

public interface ReferenceCollectionUniqueNameProvider extends UniqueNameProvider {

}
