/*
 * Sets status text, with an overload that also takes an int duration.
 */
package com.cyrenia.openapi.ide.util;

public interface StatusService {

    void setText(String message);

    void setText(String message, int duration);

}
