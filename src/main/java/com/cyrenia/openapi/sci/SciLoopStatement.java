package com.cyrenia.openapi.sci;

/**
 *   This interface represents a <i>Loop Statement</i> in the source code model.<br>
 */
public interface SciLoopStatement extends SciStatement {
	SciCodeBlock getCodeBlock();
	SciStatement getBodyStatement();
    SciExpression getRepeatCondition(); 
    SciExpression getExitCondition(); 
	/**
	 * Initialization and iteration are statements, separate from the repeat and exit conditions.
	 */
	SciStatement getInitialization();
	SciStatement getIteration();
}
