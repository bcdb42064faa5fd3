package com.cyrenia.openapi.rwi.extension;

import com.cyrenia.openapi.rwi.RwiElement;
import com.cyrenia.openapi.rwi.RwiMember;
import com.cyrenia.openapi.rwi.RwiNode;
import com.cyrenia.openapi.rwi.enum_.RwiMemberEnumeration;

/**
 * Defines custom members support for nodes.
 * Allows for a node first-class citizen on the TogetherJ object model to
 * support third party members that are not registered with the core
 * RWI module.
 */
public interface RwiMemberProvider {
    /**
     * Returns an enumeration of the members that the specified node provides.
     * @param owner member owner
     * @return an enumeration of the members that the specified node provides
     */
    RwiMemberEnumeration members(RwiNode owner);
    /**
     * Finds the member element that corresponds to the specified unique name.
     * 
     * @param uniqueName unique name of the member
     * @return member element that corresponds to the specified unique name.
     */
    RwiMember findMember(String uniqueName);
    /**
     * Pastes a member owned by some other node into this
     * provider.
     * 
     * @param member member to paste
     * @param parentNode parent node to use, can not be null; parentNode
     * is provided because nodes may need to belong to the parent node
     * @param nextElement next element to use, can be null
     * @param fromInsertDialog flag that indicates whether the paste is performed
     * from the Insert element dialog, so position of the next element should
     * be ignored
     */
    RwiMember paste(RwiMember member, RwiNode parentNode, RwiElement nextElement, boolean fromInsertDialog);
    /**
     * Returns whether the specified member can be pasted into this
     * provider.
     * 
     * @param member member to paste
     * @param parentNode parent node to use, can not be null; parentNode
     * is provided because nodes may need to belong to the parent node
     * @param nextElement next element to use, can be null
     * @param fromInsertDialog flag that indicates whether the paste is performed
     * from the Insert element dialog, so position of the next element should
     * be ignored
     */
    boolean canPaste(RwiMember member, RwiNode parentNode, RwiElement nextElement, boolean fromInsertDialog);
    /**
     * Returns true if the provider provides the specified member.
     * @return true if the provider provides the specified member
     */
    boolean isMemberProvided(RwiMember member);
}
