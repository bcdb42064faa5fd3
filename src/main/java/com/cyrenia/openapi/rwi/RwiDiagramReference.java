package com.cyrenia.openapi.rwi;

/**
 * Interface manages relation between diagram and element's position.
 */
public interface RwiDiagramReference extends RwiReference {

    /**
     * Returns diagram containing this reference.
     *
     * @return RwiDiagram
     * @see com.cyrenia.openapi.rwi.RwiDiagram
     */
    RwiDiagram getDiagram();

    /**
     * Returns diagram position.
     *
     * @return RwiDiagramPositions
     * @see com.cyrenia.openapi.rwi.RwiDiagramPositions
     */
    RwiDiagramPositions getDiagramPositions();
}
