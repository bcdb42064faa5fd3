package com.cyrenia.openapi.ide.project;

import com.cyrenia.openapi.util.VetoException;

/**
 * This IdeProjectAdapter class provides empty default project listener. You can
 * override appropriate method for your needs.
 * @see com.cyrenia.openapi.ide.project.IdeProjectManager#addProjectListener
 * @see com.cyrenia.openapi.ide.project.IdeProjectManager#removeProjectListener
 */
public class IdeProjectAdapter implements IdeProjectListener {

    /**
     * A project was opened. You can ask IdeProjectEvent for
     * IdeProject object by getProject().
     */
    public void projectOpened(IdeProjectEvent event) {
    }


    /**
     * A project caused a closing request. You can ask
     * IdeProjectEvent for IdeProject object by getProject().
     */
    public void projectCloseQuery(IdeProjectEvent event) throws VetoException {
    }


    /**
     * A project was closed. You can ask IdeProjectEvent
     * for IdeProject object by getProject().
     */
    public void projectClosed(IdeProjectEvent event) {
    }

}
