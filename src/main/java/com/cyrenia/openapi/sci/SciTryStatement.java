package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.enum_.SciStatementEnumeration;

/** 
 * A try / catch / finally block from the most general case to less special
 * cases (Pascal, C#/VB.NET).
 */
public interface SciTryStatement extends SciStatement {
    /**
    * Returns the try block.
    * @return The try statement. Usually a {@link SciCompoundStatement}, but with
    * some languages, restrictions are placed on the type of this variable (Visual J++ requires
    * a {@link SciCompoundStatement} for this variable).
    **/

    public SciStatement getTryBlock();

   /**
    * Returns the catch blocks of this statement.
    * @return The catch blocks list of this statement. Each catch block
    * can have an inner blocks. Each inner block can be (or not) a compound statement
    * or a single statement and contains a description of the conditions for invoking
    * the inner process.  
   **/
    public SciStatementEnumeration catchBlocks();

   /**
    * Gets the finally block of this try statement.
    *
    * @return The finally statement. Usually a {@link SciCompoundStatement}, but with some languages 
    * restrictions are placed on the type of this variable (Visual J++ requires a {@link SciCompoundStatement}
    * for this variable).
   **/
     public SciStatement getFinallyBlock();
   }
