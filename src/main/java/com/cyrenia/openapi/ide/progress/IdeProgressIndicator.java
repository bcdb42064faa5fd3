package com.cyrenia.openapi.ide.progress;

import java.awt.Component;

/**
 * The IdeProgressIndicator provides an application interface to confirm long term execution.
 * IdeProgressIndicator is singleton object where the progress belong to.
 * Progress is identified via the key value.
 * Progress implements the cancel request and progress setCount functionality.
 * @exclude
 */
public interface IdeProgressIndicator {

    /**
     * Start progress.
     * @exclude
     */
    public IdeProgress start(Object key, boolean cancelable, int limit, String step);

    /**
     * Start progress of the given type.
     * @exclude
     */
    public IdeProgress start(Object key, boolean cancelable, int limit, String step, int type);

    /**
     * Returns progress by key.
     * @exclude
     */
    public IdeProgress getProgress(Object key);

    /**
     * @exclude
     */
    public Component getUIComponent();
}
