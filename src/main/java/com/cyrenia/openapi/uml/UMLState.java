package com.cyrenia.openapi.uml;

import com.cyrenia.openapi.uml.enum_.UMLEventEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLInternalTransitionEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLStateEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLTransitionEnumeration;

/**
 * A state of an object or situation.
 * Instances of this class support:
 * <ul>
 * <li> deleting </li>
 * </ul>
 *
 */
public interface UMLState extends UMLNode {

    /**
     * Check whether this state is the starting state of its parent.
     *
     * @return <code>true</code> if this state is the start state.
     */
    boolean isStart();

    /**
     * Check whether this state is an end state for its parent.
     *
     * @return <code>true</code> if this state is an end state.
     */
    boolean isEnd();

    /**
     * Return the superstate of this state.
     *
     * @return Superstate, or <code>null</code> if this is
     * a toplevel state.
     */
    UMLState getSuperstate();

    /**
     * Return all substates of this state.
     *
     * @return Substates of this state.
     */
    UMLStateEnumeration substates();

    /**
     * Return all transitions of this state.
     *
     * @return Transitions of this state.
     */
    UMLTransitionEnumeration transitions();

    /**
     * Return all internal transitions of this state.
     *
     * @return Internal transitions of this state.
     */
    UMLInternalTransitionEnumeration internalTransitions();

    /**
     * Returns a list of all deferred events. An event is deferred if it
     * is in the deferred list until the current state ends.</br>
     * A deferred event is not discarded, even if there is no transition
     * for it.
     *
     * @return <code>UMLEvent</code> of all deferred <code>Events</code>.
     */
    UMLEventEnumeration deferredEvents();

    /**
     * Returns a list of all entry actions. An event is an entry action if
     * it is called when the state becomes active.
     *
     * @return <code>UMLInternalTransitionEnumeration</code> of entry actions.
     */
    UMLInternalTransitionEnumeration entryActions();

    /**
     * Returns a list of all exit actions. An event is an exit action if
     * it is called when the state becomes inactive.
     *
     * @return <code>UMLInternalTransitionEnumeration</code> of exit actions.
     */
    UMLInternalTransitionEnumeration exitActions();

    /**
     * Returns a list of all do actions. An event is an do action if
     * it is called when the LifeTime of the state starts.
     *
     * @return <code>UMLInternalTransitionEnumeration</code> of do actions.
     */
    UMLInternalTransitionEnumeration getDoActions();

    /**
     * Returns whether this state has a history state.
     *
     * @return Whether this state has a history state.
     */
    boolean hasHistory();

    /**
     * Returns whether this state has a deep history state.
     *
     * @return Whether this state has a deep history state.
     */
    boolean hasDeepHistory();

    /**
     * Returns whether this state is a history state.
     *
     * @return Whether this state is a history state.
     */
    boolean isHistory();

    /**
     * Returns whether this state is a deep history state.
     *
     * @return Whether this state is a deep history state.
     */
    boolean isDeepHistory();

    /**
     * Returns whether this state is a syncbar.
     *
     * @return Whether the state is a syncbar.
     */
    boolean isSyncbar();

    /**
     * Returns whether this state is an activity.
     *
     * @return Whether this state is an activity.
     */
    boolean isActivity();

    /**
     * Returns whether this state is a decision.
     *
     * @return Whether this state is a decision.
     */
    boolean isDecision();

    /**
     * Returns whether this state is a signal sending state.
     *
     * @return Whether this state is a signal sending state.
     */
    boolean isSignalSending();

    /**
     * Returns whether this state is a signal receipt state.
     *
     * @return Whether this state is a signal receipt state.
     */
    boolean isSignalReceipt();

} // of UMLState
