/*
 * A static entry point for window services. The window manager is read through IdeAccess and
 * cannot be set here, while the filter manager lives in a plain static field that is set and read
 * directly.
 */
package com.cyrenia.openapi.ide.window;

import com.cyrenia.openapi.ide.IdeAccess;
import com.cyrenia.openapi.ide.IdeLocalDiagnostic;

public abstract class IdeWindowManagerAccess {

    private static IdeWindowManager myIdeWindowManager = null;
    public static IdeWindowManager getWindowManager() {
        return IdeAccess.getWindowManager();
    }

    /**
     * Never assigns anything. It only hands false and its message to IdeLocalDiagnostic.assert_.
     */
    protected static void setWindowManager(IdeWindowManager windowManager) {
    IdeLocalDiagnostic.assert_(false, "Cannot set IdeWindowManager instance");
    }

    /**
     * Null until setFilterManager runs. Each call replaces the previous value with no check for a
     * repeat call or a null argument, unlike IdeToolManagerAccess.
     */
    private static IdeFilterManager myIdeFilterManager = null;
    public static IdeFilterManager getFilterManager() {
        return myIdeFilterManager;
    }

    protected static void setFilterManager(IdeFilterManager filterManager) {
        myIdeFilterManager = filterManager;
    }

}
