package com.cyrenia.openapi.sci;

/** 
 * This class defines all statement kinds known by the SCI.
 * Statement kinds may vary from one language to another and a new kind
 * may be added with the arrival of a new language (e.g. the repeat loop in 
 * Pascal introduced the {@link SciStatementKind#REPEAT} kind. 
 * Do not try to make assumptions about sub-statement kinds in a statement:
 * they may appear in a new place in terms of sub statement indices.
 * 
 * In order to visit every statement, the visitors should cover all possible kinds of items, as the
 * accept(visitor) method can return any type of element.
 */

public interface SciStatementKind
   {
    /**
     * Zero means no kind. A visitor or switch keyed on getKind needs a default branch for it.
     * Values are not contiguous: 5 and 33 to 39 are unused, and the highest is RESUME (56). An
     * array indexed by kind therefore needs length 57, with unused slots. These numbers are a
     * separate space from SciProperty, where UNSAFE is 73 and DEFAULT is 54. As the class note
     * warns, new kinds may appear, so code must not treat this list as closed.
     */
    public static final int N_A = 0; // hopefully never returned
    
    /**
     * Represents an if statement.
     */
    public static final int IF = 1;
        
    /**
     * Represents a for loop statement.
     */
    public static final int FOR = 2;
 
    /**
     * Represents a while loop.
     */
    public static final int WHILE_PRED = 3;

    /**
     * Represents a do ... while loop.
     */
    public static final int WHILE_POST = 4;

    /**
     * Represents a pascal repeat statement.
     */
    public static final int REPEAT = 6;
    
    /**
     * Represents a switch statement.
     */
    public static final int SWITCH = 7;
    
    /**
     * Represents a case statement.
     */
    public static final int CASE = 8;
    
    /**
     * Represents a goto statement.
     */
    public static final int GOTO = 9;
    
    /**
     * Represents a break statement.
     */
    public static final int BREAK = 10;

    /**
     * Represents a continue statement.
     */
    public static final int CONTINUE = 11;
    
    /**
     * Represents a return statement.
     */
    public static final int RETURN = 12;
    
    /** 
     * Represents a statement with declarations.
     * For example, <code>int i=0, j=3;</code>.
     **/
    public static final int DECLARATION = 13;
    
    /**
     * Represents an expression statement.
     *
     **/
    public static final int EXPRESSION = 14;
    
    /**
     *
     * Represents a compound statement.
     **/
    public static final int COMPOUND = 15;
    
    /** 
     * Represents an empty statement.
     */
    public static final int EMPTY = 16;
    
    /**
     * Represents a labeled statement.
     */
    public static final int LABEL = 17;

    /**
     * Represents a try statement which combines a {@link #TRY_BLOCK}, 
     * several {@link #CATCH_BLOCK} 
     * hints and a {@link #FINALLY_BLOCK} block.
     */    
    public static final int TRY = 18;

    /**
     * Represents a block that can throw exceptions that will be caught in a {@link #CATCH_BLOCK}.
     */
    public static final int TRY_BLOCK = 19;
    
    /**
     * Represents a block that contains the code to be executed when a certain
     * exception is thrown.
     */
    public static final int CATCH_BLOCK = 20;
    
    /**
     * Represents a block that is always executed (either if an exception was caught or not).
     */
    public static final int FINALLY_BLOCK = 21;
    
    /** 
     * Represents a throw statement.
     **/
    public static final int THROW = 22;
    
    /** 
     * Represents a synchronized statement.
     **/
    public static final int SYNCHRONIZED = 23;
    
    /** 
     * Represents a default statement.
     **/
    public static final int DEFAULT = 24;
    
    /**
     * Represents a list of expressions to be evaluated not as a comman expression.
     * This element is used as parameter to another expression.
     */
    public static final int EXPRESSION_LIST = 25;
    
    /**
     * Represents an assert statement.
     */
    public static final int ASSERT = 26;
    
    /**
     * Represents a C# fixed statements.
     */
    public static final int FIXED = 27;
    
    /** 
     * Represents a foreach statement.
     * For example, <code>for each b in numbers</code>.
     */
    public static final int FOR_EACH = 28;
    
    /**
     * Represents a C# checked statement.
     */
    public static final int CHECKED = 29;
    
    /**
     *  Represents a C# unchecked statement.
     */
    public static final int UNCHECKED = 30;
    
    /**
     * Represents a C# unsafe statement.
     */
    public static final int UNSAFE = 31;
    
    /** C# using can have a different semantics and do one thing instead of initializeing a local variable (parameter)
     * and then disposing it.
     */
    public static final int USING = 32;
    
    /**
     * The with clause for VB.
     * No inner statements and just an expression (the element).
     */
    public static final int WITH = 40;
    
    /**
     * Statement for VB.
     * No inner statements and just an expression.
     */
    public static final int RAISE_EVENT = 41;
    
    /**
     * Statement for VB.
     * No inner statements and just an expression.
     */
    public static final int ADD_HANDLER = 42;
    
    /**
     * Statement for VB.
     * No inner statements and just an expression.
     */
    public static final int REMOVE_HANDLER = 43;
    
    /**
     * Do WhileExpr ... Loop.
     */
    public static final int DO_LOOP = 44;
    
    /**
     * Do While and the inner statement.
     */
    public static final int DO_WHILE = 45;
    
    /**
     * Do Until and the inner statement
     */
    public static final int DO_UNTIL = 46;
    
    /**
     * Loop while and the inner statement
     */
    public static final int LOOP_WHILE = 47;
    
    /**
     * Loop until and the inner statement
     */
    public static final int LOOP_UNTIL = 48;
    
    /**
     * Error statement for VB.
     */
    public static final int ERROR = 49;
    
    /**
     * On error goto statement for VB.
     */
    public static final int ON_ERROR_GOTO = 50;
    
    /**
     * On error resume statement for VB.
     */
    public static final int ON_ERROR_RESUME = 51;
    
    /**
     * Stop statement for VB.
     */
    public static final int STOP = 52;
    
    /**
     * End statement for VB.
     */
    public static final int END = 53;

    /**
     * ReDim statement for VB.
     */
    public static final int REDIM = 54;
    
    /**
     * Erase statement for VB.
     */
    public static final int ERASE = 55;

    /**
     * Resume statement for VB.
     * The expression is a label name or if it is a constant expression
     *
     * set to 0 then we don't have parameters and call the statement Resume
     * if the parameter is missing.
     */
    public static final int RESUME = 56;
}
