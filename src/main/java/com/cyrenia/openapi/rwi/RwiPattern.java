/*
 * Pattern-name constants, each built by appending an element kind to DEFAULT_PREFIX, so
 * DEFAULT_CLASS equals "DefaultFor:Class".
 */
package com.cyrenia.openapi.rwi;

public interface RwiPattern {

    /**
     * Editing this prefix renames every DEFAULT_ constant below, as each is concatenated from it.
     */
    public static final String DEFAULT_PREFIX             = "DefaultFor:";

    public static final String DEFAULT_CLASS              = DEFAULT_PREFIX + "Class";

    public static final String DEFAULT_INTERFACE          = DEFAULT_PREFIX + "Interface";

    public static final String DEFAULT_ATTRIBUTE          = DEFAULT_PREFIX + "Attribute";

    public static final String DEFAULT_OPERATION          = DEFAULT_PREFIX + "Operation";

    public static final String DEFAULT_CONSTRUCTOR        = DEFAULT_PREFIX + "Constructor";

    public static final String DEFAULT_DESTRUCTOR         = DEFAULT_PREFIX + "Destructor";

}
