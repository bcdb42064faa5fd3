package com.cyrenia.openapi.rwi.enum_;

import com.cyrenia.openapi.rwi.RwiProperty;

import java.util.Enumeration;

/** Enumeration of RWI properties. */
public interface RwiPropertyEnumeration extends Enumeration {
    /* Returns the next RWI property. */
    RwiProperty nextRwiProperty();
}
