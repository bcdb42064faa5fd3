package com.cyrenia.openapi.util.function;

/**
 * Single-method predicate. SimpleWildcardFilter implements it and rejects non-String input.
 */
public interface UnaryCondition {
	/**
	 * Executes condition.
	 * @param obj Object to check
	 * @return result of condition
	 */
	boolean execute(Object obj);
}
