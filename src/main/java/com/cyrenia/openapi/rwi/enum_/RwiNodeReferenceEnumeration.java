package com.cyrenia.openapi.rwi.enum_;

import com.cyrenia.openapi.rwi.RwiNodeReference;

/** Enumeration of RWI node references. */
public interface RwiNodeReferenceEnumeration extends RwiReferenceEnumeration {
    /* Returns the next RWI node reference. */
    RwiNodeReference nextRwiNodeReference();
}
