package com.cyrenia.openapi.sci;

/** 
 * Represents a switch statement.
 * Alternate destinations and statements are grouped by labels and terminating
 * statements in a compound statement inside which those elements appear.

 */

public interface SciSwitchStatement extends SciCompoundStatement      
   {
    /**
     * Returns the switch expression.
     */
    public SciExpression getExpression(); 
   }
