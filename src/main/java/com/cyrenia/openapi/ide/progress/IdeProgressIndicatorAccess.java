/*
 * Holds the application's progress indicator and its factory in static fields, set by subclasses
 * through the protected setters and read by the public methods.
 */
package com.cyrenia.openapi.ide.progress;

import com.cyrenia.openapi.ide.IdeLocalDiagnostic;

/**
 * @exclude
 */
public abstract class IdeProgressIndicatorAccess {
    /**
     * @exclude
     */
    public static IdeProgressIndicator getProgressIndicator() {
        return myIndicator;
    }

    /**
     * @exclude
     */
    public static IdeProgressIndicator createProgressIndicator() {
        // Needs setFactory first, since myFactory starts null.
        return myFactory.createProgressIndicator();
    }

    protected static void setFactory(IdeProgressIndicatorFactory factory) {
            myFactory = factory;
    }

    protected static void setProgressIndicator(IdeProgressIndicator progressIndicator) {
        // Assigns only when assert_ returns true, so the first registered indicator stays.
        if(IdeLocalDiagnostic.assert_(myIndicator == null, "Cannot set IdeProgressIndicator instance more than once")) {
            myIndicator = progressIndicator;
        }
    }

    private static IdeProgressIndicator myIndicator = null;
    private static IdeProgressIndicatorFactory myFactory = null;

}
