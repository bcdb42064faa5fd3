package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.enum_.SciExpressionEnumeration;

/**
 *   This interface represents an "Expression List Statement" in the source code model.
 */
public interface SciExpressionListStatement extends SciStatement{

	/**
	 * Several expressions in one statement, unlike the single getExpression() of
	 * SciExpressionStatement.
	 */
	SciExpressionEnumeration expressions();
}
