package com.cyrenia.openapi.sci;

/**  
 * This interfaces represents a return statement.
 */ 

public interface SciReturnStatement extends SciStatement
   {
    /**
     * Returns the expression of this return statement.
     * @return the expression or <code>null</code> if none exists.
     **/

    public SciExpression getReturnExpression (); 
   }
