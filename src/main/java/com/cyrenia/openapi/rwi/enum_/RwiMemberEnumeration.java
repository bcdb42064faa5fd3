package com.cyrenia.openapi.rwi.enum_;

import com.cyrenia.openapi.rwi.RwiMember;

/** Enumeration of RWI members. */
public interface RwiMemberEnumeration extends RwiElementEnumeration {
    /* Returns the next RWI member. */
    RwiMember nextRwiMember();
}
