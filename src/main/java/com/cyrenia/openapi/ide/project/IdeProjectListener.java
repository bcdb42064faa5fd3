package com.cyrenia.openapi.ide.project;

import com.cyrenia.openapi.util.VetoException;

import java.util.EventListener;

/**
 * The IdeProjectListener is an abstract listener for following project
 * events. To write tools you need only implement this interface.
 */
public interface IdeProjectListener extends EventListener {

    /**
     * A project was opened.
     * You can ask IdeProjectEvent for IdeProject object by getProject().
     */
    public void projectOpened(IdeProjectEvent event);


    /**
     * A project caused a closing requests.
     * You can ask IdeProjectEvent for IdeProject object by getProject().
     */
    public void projectCloseQuery(IdeProjectEvent event) throws VetoException;


    /**
     * A project was closed.
     * You can ask IdeProjectEvent for IdeProject object by getProject().
     */
    public void projectClosed(IdeProjectEvent event);

}
