package com.cyrenia.openapi.uml;

/**
 * Information holder for a stereotype property tag.
 * Returned by UMLElement method.
 *
 */
public interface UMLProperty {

    /**
     * Returns the property's name.
     *
     * @return Name of the property.
     */
    String getName();

    /**
     * Return the property's value as a string.
     *
     * @return Value of the property.
     */
    String getValue();

} // of UMLProperty
