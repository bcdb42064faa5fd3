/*
 * Combines the element, link and container roles into one type, so one entity can hold properties,
 * participants and children.
 */
package com.cyrenia.openapi.model.elements;

public interface Entity extends Element, Link, Container {
}
