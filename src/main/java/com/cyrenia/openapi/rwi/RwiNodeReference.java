package com.cyrenia.openapi.rwi;

import com.cyrenia.openapi.rwi.enum_.RwiMemberReferenceEnumeration;
import com.cyrenia.openapi.rwi.enum_.RwiNodeReferenceEnumeration;

/**
 * Interface RwiNodeReference contains node, it's position and containing node reference.
 */
public interface RwiNodeReference extends RwiReference {

    /**
     * Returns contained node.
     *
     * @return RwiNode
     * @see com.cyrenia.openapi.rwi.RwiNode
     */
    RwiNode getNode();

    /**
     * Returns node's position.
     *
     * @return RwiNodePositions
     * @see com.cyrenia.openapi.rwi.RwiNodePositions
     */
    RwiNodePositions getNodePositions();

    /**
     * Returns enumeration of member references contained in this node reference.
     *
     * @return RwiMemberReferenceEnumeration
     * @see com.cyrenia.openapi.rwi.enum_.RwiMemberReferenceEnumeration
     */
    RwiMemberReferenceEnumeration memberReferences();

    /**
     * Returns enumeration of node references contained in this node reference.
     *
     * @return RwiNodeReferenceEnumeration
     * @see com.cyrenia.openapi.rwi.enum_.RwiNodeReferenceEnumeration
     */
    RwiNodeReferenceEnumeration subnodeReferences();

    /**
     * Returns containing node reference.
     *
     * @return RwiNodeReference
     * @see com.cyrenia.openapi.rwi.RwiNodeReference
     */
    RwiNodeReference getContainingNodeReference();
}
