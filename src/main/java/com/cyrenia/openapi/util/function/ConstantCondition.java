/*
 * Provides two shared UnaryCondition constants that ignore their argument and always answer true
 * or false, respectively.
 */
package com.cyrenia.openapi.util.function;

public abstract class ConstantCondition {
	public static final UnaryCondition TRUE = new UnaryCondition() {
		public boolean execute(Object ignored) { return true; }
	};
	
	public static final UnaryCondition FALSE = new UnaryCondition() {
		public boolean execute(Object ignored) { return false; }
	};
}
