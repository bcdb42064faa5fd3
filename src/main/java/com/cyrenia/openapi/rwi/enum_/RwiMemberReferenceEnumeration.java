package com.cyrenia.openapi.rwi.enum_;

import com.cyrenia.openapi.rwi.RwiMemberReference;

/** Enumeration of RWI member references. */
public interface RwiMemberReferenceEnumeration extends RwiReferenceEnumeration {
    /* Returns the next RWI member reference. */
    RwiMemberReference nextRwiMemberReference();
}
