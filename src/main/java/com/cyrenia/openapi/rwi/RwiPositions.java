package com.cyrenia.openapi.rwi;

/**
 * Interface RwiPositions represents position
 * on the diagram element placed.
 */
public interface RwiPositions {
}
