package com.cyrenia.openapi.uml;

import com.cyrenia.openapi.uml.enum_.UMLMessageEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLStringEnumeration;

/**
 * A transition between two states.
 * Instances of this class support:
 * <ul>
 * <li> deleting </li>
 * </ul>
 *
 */
public interface UMLTransition extends UMLLink {

    /** Reports the action executed as the result of firing this transition. */
    String ACTION = "action";
    /** The event responsible for firing this transition. */
    String EVENT = "event";
    /** Only sensible for callevents, should be sent as arguments when calling the call operation. */
    String EVENT_ARGUMENTS = "eventArguments";
    /** The guard condition for firing this transition. */
    String CONDITION = "condition";
    /** Only sensible for Sending Signal Receipt/Sending states, should be sent as arguments when executing the action. */
    String SEND_CLAUSE = "sendClause";
    /** Only sensible for Change events, should be tested to see when action should be executed. */
    String RECEIVE_TIME = "receiveTime";
    /**
     *  Some actions have underspecified semantics and transition constraints,
     *  The screening of the target state may be impossible to do dynamically,
     *  but the constraint text can be set by the transition.
    */
    String CONSTRAINT = "constraint";

    /**
     * Return the transition's source.
     *
     * @return Source of this transition.
     */
    UMLState getSourceState();

    /**
     * Return the transition's target.
     *
     * @return Target of this transition.
     */
    UMLState getTargetState();

    /**
     * Get the event of the transition.
     *
     * @return The event of the transition.
     */
    UMLEvent getEvent();

    /**
     * Get the guard condition of the transition.
     *
     * @return The guard condition.
     */
    String getGuardCondition();

    /**
     * Return the send clause for the transition.
     *
     * @return Send clause for the transition.
     */
    String getSendClause();

    /**
     * Get all actions of this transition.
     *
     * @return Actions of this transition.
     */
    UMLStringEnumeration actions();

    /**
     * Return all signals which will be sent if this transition
     * is performed.
     *
     * @return Signals which will be sent.
     */
    UMLMessageEnumeration sentMessages();

    /**
     * Check whether this transition leads to a history state.
     *
     * @return <code>true</code> if this transition leads to a history state.
     */
    boolean isToHistory();

    /**
     * Check whether this transition leads from a history state.
     *
     * @return <code>true</code> if this transition leads from a history state.
     */
    boolean isFromHistory();
} // of UMLTransition
