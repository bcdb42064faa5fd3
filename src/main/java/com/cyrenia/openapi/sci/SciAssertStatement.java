/*
 * Statement holding a condition expression and a separate error expression.
 */
package com.cyrenia.openapi.sci;

public interface SciAssertStatement extends SciStatement {
	SciExpression getCondition();
	SciExpression getError();
}
