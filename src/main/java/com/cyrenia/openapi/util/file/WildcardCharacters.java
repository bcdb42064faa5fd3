package com.cyrenia.openapi.util.file;

/**
 * This interface defines wildcard character values.
 *
 */
public interface WildcardCharacters {

    /**
     * Wildcard character to replace a single character at runtime.<br>
     * Example: the filemask a?aa.txt matches "aaaa.txt".<p>
     */
    public static final char QUESTION_CHAR = '?';

    /**
     * Wildcard character to replace zero, one, or more characters at runtime.<br>
     * Example: the filemask a*aa.txt matches "aaaa.txt".<p>
     */
    public static final char STAR_CHAR = '*';
}
