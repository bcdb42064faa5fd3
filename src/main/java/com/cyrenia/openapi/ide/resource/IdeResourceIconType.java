package com.cyrenia.openapi.ide.resource;

/**
 * Represents scope of sizes of icons.
 */
public interface IdeResourceIconType {

    /**
     * Small size of icon.
     */
    public static final String SMALL = "small";

    /**
     * Medium size of icon.
     */
    public static final String MEDIUM = "medium";

    /**
     * Large size of icon.
     */
    public static final String LARGE = "large";

}
