package com.cyrenia.openapi.util.function;

/**
 * One-argument function. UniqueElementFilter returns null for an element already seen.
 */
public interface UnaryOperation {
	/**
	 * Executes this UnaryOperation and returns result.
	 */
    public Object execute(Object obj);
}
