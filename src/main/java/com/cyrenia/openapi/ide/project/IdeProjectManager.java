package com.cyrenia.openapi.ide.project;

/**
 * The IdeProjectManager is default project manager.
 * Use it to find project instances.
 * Is passing IdeProjectEvents to registered listeners.
 * @see com.cyrenia.openapi.ide.project.IdeProjectManager#addProjectListener
 * @see com.cyrenia.openapi.ide.project.IdeProjectManager#removeProjectListener
 */
public interface IdeProjectManager {

    /**
     * Returns the instance of the IdeProject interface which has given name.
     */
    public IdeProject getProject(String name);

    /**
     * Returns the instance of the active project.
     */
    public IdeProject getActiveProject();

    /**
     * Adds listener, listener will be notified when project events
     * occured.
     * @see com.cyrenia.openapi.ide.project.IdeProjectEvent
     * @see com.cyrenia.openapi.ide.project.IdeProjectListener
     * @see com.cyrenia.openapi.ide.project.IdeProjectAdapter
     */
    public void addProjectListener(IdeProjectListener projectListener);

    /**
     * Removes listener, listener will no more be notified when project
     * events occured.
     */
    public void removeProjectListener(IdeProjectListener projectListener);

}
