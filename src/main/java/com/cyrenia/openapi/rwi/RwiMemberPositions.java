package com.cyrenia.openapi.rwi;

/**
 * Interface RwiMemberPositions represents position
 * on the diagram element placed.
 */
public interface RwiMemberPositions extends RwiPositions {
}
