package com.cyrenia.openapi.model.platform;

import com.cyrenia.openapi.model.elements.Model;

/**
 * Singleton object that implements a platform for a specific project.
 *
 */
public abstract class Platform {

    /**
     * Whether needsTransaction is honoured, and on which thread the command runs, is left to each
     * implementation.
     */
    public abstract void runCommand(Runnable command, boolean needsTransaction);

    /**
     * Registered listeners receive PlatformListener.update(), the only event that interface
     * declares.
     */
    public abstract void addPlatformListener(PlatformListener platformListener);

    public abstract void removePlatformListener(PlatformListener platformListener);

    /** Call this method when a new model is created */
    public abstract void modelCreated(Model model);

    /** Call this method when a existing model is deleted */
    public abstract void modelDeleted(Model model);

    /** Call this method when something is changed in the model tree */
    public abstract void contentsChanged();
}
