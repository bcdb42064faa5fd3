package com.cyrenia.openapi.rwi.enum_;

import com.cyrenia.openapi.rwi.RwiDiagramReference;

/** Enumeration of RWI diagram references. */
public interface RwiDiagramReferenceEnumeration extends RwiReferenceEnumeration {
    /* Returns the next RWI diagram reference. */
    RwiDiagramReference nextRwiDiagramReference();
}
