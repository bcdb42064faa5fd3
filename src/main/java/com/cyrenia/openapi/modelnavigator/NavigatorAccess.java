package com.cyrenia.openapi.modelnavigator;

import com.cyrenia.openapi.model.view.View;

/**
 * Holds the one navigator access object. Subclasses install it with setInstance, and getInstance
 * returns null until they do.
 */
public abstract class NavigatorAccess {

    protected NavigatorAccess() {
    }

    /**
     * Returns the single instance of this class.
     *
     * @return this class instance.
     */
    public static NavigatorAccess getInstance() {
        // Null until a subclass has called setInstance, so callers must handle null.
        return ourInstance;
    }

    /**
     * Replaces any earlier instance without a check, unlike RwiModelAccess.setModel.
     */
    protected static void setInstance(NavigatorAccess service) {
        ourInstance = service;
    }

    /**
     * Returns the active navigator associated with the activated top window.
     * If the navigator container is not docked, this method returns null.
     *
     * @return The active navigator <CODE>View</CODE> object.
     */
    public abstract View getActiveNavigator();

    static private NavigatorAccess ourInstance = null;
}
