package com.cyrenia.openapi.rwi.enum_;

import com.cyrenia.openapi.rwi.RwiLink;

/** Enumeration of RWI links. */
public interface RwiLinkEnumeration extends RwiElementEnumeration {
    /* Returns the next RWI link. */
    RwiLink nextRwiLink();
}
