package com.cyrenia.openapi.sci;

/**
 * This class represents an expression that performs a type cast to a certain type.
 */

public interface SciTypeCastExpression extends SciExpression
   {
    /**
     * Returns the the type of the cast.
     * @return the expression of the cast.
     **/
    public SciTypeExpression getCastTo ();

    /**
     * Retrieves the expression which is converted.
     * @return the expression contained by the cast.
     **/
    public SciExpression getCastWhat ();   
   }
