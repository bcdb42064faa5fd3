package com.cyrenia.openapi.rwi.enum_;

import com.cyrenia.openapi.rwi.RwiContainer;

/** Enumeration of RWI containers. */
public interface RwiContainerEnumeration extends RwiElementEnumeration {
    /* Returns the next RWI container. */
    RwiContainer nextRwiContainer();
}
