package com.cyrenia.openapi.rwi;

import java.awt.Rectangle;

/**
 * Interface RwiNodePositions represents position
 * on the diagram element placed.
 */
public interface RwiNodePositions extends RwiPositions {

    /**
     * Returns the node rectangle.
     * Complex nodes will return the bounding rectangle including
     * the area of all nodes forming the complex node.
     *
     * @return The rectangle for the node.
     * @see Rectangle
     */
    Rectangle getRectangle();
}
