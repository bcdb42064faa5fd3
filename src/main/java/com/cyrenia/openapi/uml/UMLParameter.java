package com.cyrenia.openapi.uml;

/**
 * Information holder for a method call parameter.
 * Returned by UMLCallEvent methods.
 *
 */
public interface UMLParameter {

     /**
     * Returns a string representation of the type of the parameter.
     *
     * @return Type expression.
     */
    String getTypeExpression();

    /**
     * Returns the UMLType object representing the type of the parameter.
     *
     * @return Type of the parameter.
     */
    UMLType getType();

    /**
     * Returns the parameter's name.
     *
     * @return Name of the parameter.
     */
    String getName();

    /**
     * Returns a string representation of the parameter's initial value.
     *
     * @return Initial value.
     */
    String getInitialValue();

} // of UMLParameter
