package com.cyrenia.openapi.sci;

/**
 * This interface represents a <i>Compound Statement</i> in the source code model.<br>
 * A SciCompoundStatement contains code through its code block.
 */
public interface SciCompoundStatement extends SciStatement {
	/**
	 * Body of the statement, shared by subtypes such as catch blocks.
	 */
	SciCodeBlock getCodeBlock();
}
