package com.cyrenia.openapi.util.ui;

/**
 * Base class that provide set of static methods for HTMLEditorKitHelper instance
 * manipulation.
 */
public class HTMLEditorKitHelperAccess
{
    /**
     * Set helper instance.
     */
    protected static void setHelper(HTMLEditorKitHelper helper)
    {
        // Only the first helper set is kept and later calls are ignored. getHelper returns null
        // until one is set.
        if (myInstance == null)
            myInstance = helper;
    }

    /**
     * Helper instance.
     */
    protected static HTMLEditorKitHelper myInstance;

    /**
     * Get helper instance
     */
    public static HTMLEditorKitHelper getHelper() {
        return myInstance;
    }
}
