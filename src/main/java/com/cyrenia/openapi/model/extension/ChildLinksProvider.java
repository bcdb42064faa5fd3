/*
 * Marker subtype of ChildrenProvider that adds no methods and distinguishes providers of child
 * links.
 */
package com.cyrenia.openapi.model.extension;

public interface ChildLinksProvider extends ChildrenProvider {
}
