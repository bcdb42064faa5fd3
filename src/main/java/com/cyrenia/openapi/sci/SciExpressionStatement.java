package com.cyrenia.openapi.sci;

/**
 *   This interface represents an "Expression Statement" in the source code model.
 */
public interface SciExpressionStatement extends SciStatement {

	/**
	 * Exactly one expression; statements with several use SciExpressionListStatement.
	 */
	SciExpression getExpression();
}
