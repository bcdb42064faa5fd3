package com.cyrenia.openapi.rwi.enum_;

import com.cyrenia.openapi.rwi.RwiDiagram;

/** Enumeration of RWI diagrams. */
public interface RwiDiagramEnumeration extends RwiContainerEnumeration {
    /* Returns the next RWI diagram. */
    RwiDiagram nextRwiDiagram();
}
