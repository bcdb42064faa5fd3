package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.enum_.SciExpressionEnumeration;

/**
 * Expression list (function call arguments, parentheses etc).
 */
public interface SciExpressionList extends SciContainer
{

    SciExpressionEnumeration expressions ();

    /**
     * Text form of the same list that expressions() enumerates; test canSetText before setText.
     */
    String getText ();

    /**
     * This method is used to <b>replace</b> expression list content. Please make
     * sure the text is passed in the same way as it should be displayed
     */
    void setText ( String text );

    boolean canSetText ( String text );
}
