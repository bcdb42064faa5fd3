package com.cyrenia.openapi.uml;

/**
 * Information holder for a UML type.
 * There are types for which there is no corresponding Classifier,
 * e.g. Character in Java. Therefore, there instance of this class
 * contains only the name.
 *
 */
public interface UMLType {

    /**
     * Returns the expression used to specify the type of a parameter
     * or attribute.
     *
     * @return The unresolved expression of the type.
     */
    String getNameExpression();

    /**
     * Returns the name of the specified type, if possible fully qualified.
     *
     * @return The resolved name of the type.
     */
    String getName();

    /**
     * Resolve the name and return the
     * corresponding UMLClassifier, if any.
     *
     * @return The corresponding UMLClassifier.
     */
    UMLClassifier getClassifier();


}
