package com.cyrenia.openapi.rwi.enum_;

import com.cyrenia.openapi.rwi.RwiElement;

import java.util.Enumeration;

/** Enumeration of RWI elements. */
public interface RwiElementEnumeration extends Enumeration {
    /* Returns the next RWI element. */
    RwiElement nextRwiElement();
}
