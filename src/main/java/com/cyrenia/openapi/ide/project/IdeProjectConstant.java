package com.cyrenia.openapi.ide.project;

/**
 * Constants needed by the IdeProject and IdeProjectNode classes.
 */
public interface IdeProjectConstant {

    /**
     * Access type constant value.
     */
    public static final String READONLY = "readonly";

    /**
     * Access type constant value.
     */
    public static final String IMPORT = "import";

    /**
     * Access type constant value.
     */
    public static final String WRITABLE = "writable";

}
