package com.cyrenia.openapi.rwi.enum_;

import com.cyrenia.openapi.rwi.RwiNode;

/** Enumeration of RWI nodes. */
public interface RwiNodeEnumeration extends RwiContainerEnumeration {
    /* Returns the next RWI node. */
    RwiNode nextRwiNode();
}
