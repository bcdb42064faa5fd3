package com.cyrenia.openapi.rwi;

import com.cyrenia.openapi.rwi.enum_.RwiMemberEnumeration;
import com.cyrenia.openapi.rwi.enum_.RwiNodeEnumeration;

/**
 * Interface RwiNode is a representation of model's node.
 * It is a RwiContainer and can contains nodes and members.
 */
public interface RwiNode extends RwiContainer {

    /**
     * Returns the node containing this node.
     * A null value may be returned if a current node has no containing node.
     *
     * @return The containing node for the current node or <CODE>null</CODE>.
     */
    RwiNode getContainingNode();

    /**
     * Returns enumeration of member contained in this node.
     *
     * @return RwiMemberEnumeration of member contained in this node.
     */
    RwiMemberEnumeration members();

    /**
     * Returns enumeration of subnodes contained in this node.
     *
     * @return {@link RwiNodeEnumeration} of subnodes contained in this node.
     */
    RwiNodeEnumeration subnodes();

    /**
     * Creates a new member in the node.
     * <br/>
     * Method is extended to accept empty <code>name</code> instead valid name.
     *
     * @param name The name of member to be created.
     * @return The new member.
     */
    RwiMember createMember(String name);

    /**
     * Checks whether a member can be create in the node.
     * <br/>
     * Method is extended to accept empty <code>name</code> instead valid name.
     *
     * @param name <code>String</code> the name of member to be created.
     * @return <CODE>true</CODE> if the member can be created, otherwise <CODE>false</CODE>.
     */
    boolean canCreateMember(String name);

    /**
     * Creates a new member in the node according the specified pattern.
     *
     * @param pattern <code>String</code> the name of pattern to be used.
     * @return The new member.
     */
    RwiMember createMemberByPattern(String pattern);

    /**
     * Checks whether a member can be create in the node.
     *
     * @param pattern <code>String</code> the name of pattern to be used.
     * @return <CODE>true</CODE> if the member can be created, otherwise <CODE>false</CODE>.
     */
    boolean canCreateMemberByPattern(String pattern);

    /**
     * Creates a new node in the node.
     *
     * @param name <code>String</code> the name of node to be created.
     * @return The new node.
     */
    RwiNode createSubnode(String name);

    /**
     * Checks whether a node can be create in the node.
     *
     * @param name <code>String</code> the name of node to be created.
     * @return <CODE>true</CODE> if the node can be created, otherwise <CODE>false</CODE>.
     */
    boolean canCreateSubnode(String name);

    /**
     * Creates a new node in the node according the specified pattern.
     *
     * @param pattern <code>String</code> the name of pattern to be used.
     * @return The new node.
     */
    RwiNode createSubnodeByPattern(String pattern);

    /**
     * Checks whether a node can be create in the node.
     *
     * @param pattern <code>String</code> the name of pattern to be used.
     * @return <CODE>true</CODE> if the node can be created, otherwise <CODE>false</CODE>.
     */
    boolean canCreateSubnodeByPattern(String pattern);

}
