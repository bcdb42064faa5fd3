package com.cyrenia.openapi.util.function;

import java.util.Comparator;

public abstract class ComparatorAdapter implements Comparator {
    /**
     * This implementation returns true if and only if
     * compare(this,object) == 0.
     * @return true if this object is the same as the obj argument; false otherwise.
     */
    public boolean equals(Object object) {
        // Subclasses' compare() must accept this comparator itself as its first argument.
        return compare(this,object) == 0;
    }
}
