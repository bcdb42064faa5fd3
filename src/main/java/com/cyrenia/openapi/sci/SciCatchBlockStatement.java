package com.cyrenia.openapi.sci;

/**
 * This interface represents a <i>Catch Block Statement</i> in the source code model.<br>
 * The caught exception is available through <code>getParameter</code>.
 */
public interface SciCatchBlockStatement extends SciCompoundStatement {
	/**
	 * This is a compound statement, so the handler body comes from getCodeBlock().
	 */
	SciParameter getParameter();
}
