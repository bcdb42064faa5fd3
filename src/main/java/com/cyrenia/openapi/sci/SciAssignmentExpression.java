/*
 * Expression split into the assigned-to side and the value side.
 */
package com.cyrenia.openapi.sci;

public interface SciAssignmentExpression extends SciExpression {
	SciExpression getLValue();
	SciExpression getRValue();
}
