package com.cyrenia.openapi.ide.project;

/**
 * The IdeProjectEvent is a common interface for
 * all IdeProject events.
 */
public interface IdeProjectEvent {

    /**
     * Returns the project which is the source of the event.
     */
    IdeProject getProject();

}
