package com.cyrenia.openapi.ide.resource;

/**
 * Represents resource's type.
 */
public interface IdeFileType {

    /**
     * Type of file with unknown type.
     */
    public static final String UNKNOWN = "unknown";

    /**
     * Type of binary files.
     */
    public static final String BINARY = "binary";

    /**
     * Type of text files.
     */
    public static final String TEXT = "text";

    /**
     * Type of source files.
     */
    public static final String SOURCE = "source";

    /**
     * Type of project files.
     */
    public static final String PROJECT = "project";

    /**
     * Type of diagram files.
     */
    public static final String DIAGRAM = "diagram";

}
