package com.cyrenia.openapi.rwi.enum_;

import com.cyrenia.openapi.rwi.RwiReference;

import java.util.Enumeration;

/** Enumeration of RWI references. */
public interface RwiReferenceEnumeration extends Enumeration {
    /* Returns the next RWI reference. */
    RwiReference nextRwiReference();
}
