package com.cyrenia.openapi.sci.pattern;

/**
 * Allows to access to the <code>SciPatternManager</code> interface.
 * The manager can be set only once.
 * @see SciPatternManager
 */
public class SciPatternManagerAccess {
    /**
     * Returns null until setManager has been called.
     */
    public static SciPatternManager getManager() {
        return myManager;
    }
    
    /**
     * Throws if a manager is already set, so the first non-null manager is kept for good. Setting
     * null still allows a later call.
     */
    protected static void setManager(SciPatternManager manager) {
        if (myManager != null)
            throw new RuntimeException();
        myManager = manager;
    }
    
    private static SciPatternManager myManager = null;
}
