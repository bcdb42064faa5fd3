package com.cyrenia.openapi.sci;

/**
 *   This interface represents an "Event Handling Statement" in the source code model.
 */
public interface SciEventHandlingStatement extends SciStatement {

	/**
	 * The event and its argument are exposed as two separate expressions.
	 */
	SciExpression getEventExpression();
	SciExpression getArgumentExpression();

}
