/*
 * Holds the name passed to its constructor in a private field.
 */
package com.cyrenia.openapi.util;

public class Key {
    public Key( String name ) {
        myName = name;
    }

    private String myName;
}
