package com.cyrenia.openapi.ide.project;

import com.cyrenia.openapi.ide.IdeAccess;
import com.cyrenia.openapi.ide.IdeLocalDiagnostic;

/**
 * The IdeProjectManagerAccess is static class that
 * accesses default project manager instance.
 */
public abstract class IdeProjectManagerAccess {

    /**
     * Returns the project manager.
     */
    public static IdeProjectManager getProjectManager() {
        return IdeAccess.getProjectManager();
    }

    protected static void setProjectManager(IdeProjectManager projectManager) {
        // Always reports an assertion failure and stores nothing, because getProjectManager reads
        // from IdeAccess instead.
        IdeLocalDiagnostic.assert_(false, "Cannot set IdeProgressManager instance");
    }

    private static IdeProjectManager myIdeProjectManager = null;

}
