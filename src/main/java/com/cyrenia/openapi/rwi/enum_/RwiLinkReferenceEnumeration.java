package com.cyrenia.openapi.rwi.enum_;

import com.cyrenia.openapi.rwi.RwiLinkReference;

/** Enumeration of RWI link references. */
public interface RwiLinkReferenceEnumeration extends RwiReferenceEnumeration {
    /* Returns the next RWI link reference. */
    RwiLinkReference nextRwiLinkReference();
}
