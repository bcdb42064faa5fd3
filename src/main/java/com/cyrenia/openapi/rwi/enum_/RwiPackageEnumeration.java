package com.cyrenia.openapi.rwi.enum_;

import com.cyrenia.openapi.rwi.RwiPackage;

/** Enumeration of RWI packages. */
public interface RwiPackageEnumeration extends RwiContainerEnumeration {
    /* Returns the next RWI package. */
    RwiPackage nextRwiPackage();
}
