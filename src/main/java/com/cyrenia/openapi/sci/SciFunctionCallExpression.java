package com.cyrenia.openapi.sci;

/**
 * This interface represents the <b>function call</b> operator,
 * where function name can be a name or any expression. Number of arguments may be zero or more.
 */
public interface SciFunctionCallExpression extends SciExpression {

	/**
	 * This method returns a list of actual parameters of this function call expression
	 */
	SciExpressionList getParameterList();

	/**
	 * This method returns <code>SciExpression</code> of function
	 */
	SciExpression getFunction();
}
