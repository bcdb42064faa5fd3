/*
 * Swaps the directions of a wrapped InvertibleFunction, so execute runs its inverse and
 * executeInverse runs it forward.
 */
package com.cyrenia.openapi.util.function;

public class UnaryInverse implements InvertibleFunction {
	private InvertibleFunction myInverse;

	public UnaryInverse(InvertibleFunction inverse) {
		myInverse = inverse;
	}

	public Object execute(Object obj) {
    	return myInverse.executeInverse(obj);
	}

	public Object executeInverse(Object obj) {
    	return myInverse.execute(obj);
	}
}
