package com.cyrenia.openapi.ide.resource;

import com.cyrenia.openapi.ide.IdeLocalDiagnostic;

/**
 * Static class accesses IDE resource manager or factory of internationalized texts.
 *
 * @see com.cyrenia.openapi.ide.resource.IdeResourceManager
 * @see com.cyrenia.openapi.ide.resource.IdeTextManager
 */
public abstract class IdeResourceManagerAccess {

    /**
     * Returns the default application IdeResourceManager.
     */
    public static IdeResourceManager getResourceManager() {
        // Returns null until setResourceManager has run.
        return myIdeResourceManager;
    }

    protected static void setResourceManager(IdeResourceManager newManager) {
        // Only the first call stores a manager; later ones fail the assertion and leave it
        // unchanged.
        if(IdeLocalDiagnostic.assert_(myIdeResourceManager == null, "Cannot set IdeResourceManager instance more than once")) {
            myIdeResourceManager = newManager;
        }
    }

    private static IdeResourceManager myIdeResourceManager = null;

    /**
     * Returns the default factory for internationalized texts.
     * @see ResourceBundle
     */
    public static IdeTextManager getTextManager() {
        // Returns null until setTextManager has run.
        return myIdeTextManager;
    }

    protected static void setTextManager(IdeTextManager newManager) {
        // Same once-only rule as setResourceManager.
        if(IdeLocalDiagnostic.assert_(myIdeTextManager == null, "Cannot set IdeTextManager instance more than once")) {
            myIdeTextManager = newManager;
        }
    }

    private static IdeTextManager myIdeTextManager = null;

}
