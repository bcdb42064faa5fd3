/*
 * Returns each object the first time it appears and null for later equal ones, judged by equals
 * and hashCode; null passes through unchanged.
 */
package com.cyrenia.openapi.util.function;

import java.util.HashSet;

public class UniqueElementFilter implements UnaryOperation {

	public Object execute(Object obj) {
		if (obj == null) {
			return obj;
		}
		
		if (mySeenElements.contains(obj)) {
			return null;
		}

		mySeenElements.add(obj);
		return obj;
	}
	
	private HashSet mySeenElements = new HashSet();

}
