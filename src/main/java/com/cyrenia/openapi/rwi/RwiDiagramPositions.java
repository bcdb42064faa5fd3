package com.cyrenia.openapi.rwi;

/**
 * Interface RwiDiagramPositions represents position
 * on the diagram element placed.
 */
public interface RwiDiagramPositions extends RwiPositions {
}
