/*
 * If statement that offers each branch both as a statement and as a code block, plus the
 * condition.
 */
package com.cyrenia.openapi.sci;

public interface SciIfStatement extends SciStatement
{

	SciStatement getThenStatement();

	SciCodeBlock getThenCodeBlock();

	SciStatement getElseStatement();

	SciCodeBlock getElseCodeBlock();

	SciExpression getCondition();
}
