package com.cyrenia.openapi.uml;

/**
 * A signalEvent is an occurence of specific signal.
 * Will be generatad as a SignalSendAction and SignalReceiptAction.
 *
 */
public interface UMLSignalEvent extends UMLEvent {

    /**
     * Determine the UMLSignal.
     */
    UMLSignal getSignal();

} // of UMLSignalEvent
