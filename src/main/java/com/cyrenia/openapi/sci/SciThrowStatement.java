package com.cyrenia.openapi.sci;

/** 
 * A statement used to programatically throw an exception.

 */

public interface SciThrowStatement extends SciStatement     
   {
    /**
     * Retrieves the expression thrown by this statement.
     * @return The expression that is thrown by this statement, that is where the
     * exception is thrown.
     **/
    public SciExpression getExpression();
   }
