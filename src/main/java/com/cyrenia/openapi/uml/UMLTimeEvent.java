package com.cyrenia.openapi.uml;

/**
 * A time event is an event of type time modeling an absolute date/time or the expiration of a certain time period.
 *
 */
public interface UMLTimeEvent extends UMLEvent {

    /**
     * Return a textual description of the time period
     * represented by this time event.
     *
     * @return String describing the time period.
     */
    String getDescription();


} // of UMLTimeEvent
