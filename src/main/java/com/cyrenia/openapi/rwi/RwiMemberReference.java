package com.cyrenia.openapi.rwi;

/**
 * Interface RwiMemberReference contains member, it's position and
 * containing node reference.
 */
public interface RwiMemberReference extends RwiReference {

    /**
     * Returns contained member.
     *
     * @return RwiMember
     * @see com.cyrenia.openapi.rwi.RwiMember
     */
    RwiMember getMember();

    /**
     * Returns member's position.
     *
     * @return RwiMemberPositions
     * @see com.cyrenia.openapi.rwi.RwiMemberPositions
     */
    RwiMemberPositions getMemberPositions();

    /**
     * Returns containing node reference.
     *
     * @return RwiNodeReference
     * @see com.cyrenia.openapi.rwi.RwiNodeReference
     */
    RwiNodeReference getContainingNodeReference();
}
