/*
 * Expression made of an object expression, an access operator string that can be replaced, and the
 * accessed member expression.
 */
package com.cyrenia.openapi.sci;

public interface SciMemberAccessExpression extends SciExpression {
	SciExpression getObjectExpression();
	String getAccessOperation();
	void setAccessOperation(String anAccessOperator);
	/**
	 * Returns member being accessed
	 */
	SciExpression getMemberExpression();
}
