/*
 * Supplies a do-nothing member provider that subclasses extend, overriding only the calls they
 * need. By default it reports no members: members yields one shared empty enumeration, lookups and
 * pastes return null, and the capability checks return false.
 */
package com.cyrenia.openapi.rwi.extension;

import com.cyrenia.openapi.rwi.RwiElement;
import com.cyrenia.openapi.rwi.RwiMember;
import com.cyrenia.openapi.rwi.RwiNode;
import com.cyrenia.openapi.rwi.enum_.RwiMemberEnumeration;

/**
 * Adapter implementation of the RwiMemberProvider interface.
 */
public abstract class RwiMemberProviderAdapter implements RwiMemberProvider {
    /** {@inheritDoc} */
    public RwiMemberEnumeration members(RwiNode owner) {
        return EMPTY_RWI_MEMBER_ENUMERATION;
    }
    /** {@inheritDoc} */
    public RwiMember findMember(String uniqueName) {
        return null;
    }
    /** {@inheritDoc} */
    public RwiMember paste(RwiMember member, RwiNode parentNode, RwiElement nextElement, boolean fromInsertDialog) {
        return null;
    }
    /** {@inheritDoc} */
    public boolean canPaste(RwiMember member, RwiNode parentNode, RwiElement nextElement, boolean fromInsertDialog) {
        return false;
    }
    /** {@inheritDoc} */
    public boolean isMemberProvided(RwiMember member) {
        return false;
    }
    /**
     * Represents an empty enumeration of RWI members.
     */
    private static class EmptyRwiMemberEnumeration implements RwiMemberEnumeration {
        /**
         * hasMoreElements is always false, so a caller that loops on it never reaches the next
         * methods. If they are called anyway, they return null rather than throwing.
         */
        public RwiMember nextRwiMember() {
            return null;
        }

        public boolean hasMoreElements() {
            return false;
        }

        public Object nextElement() {
            return null;
        }
        public RwiElement nextRwiElement() {
            return null;
        }
    }
    
    /**
     * Represents an empty enumeration of RWI members.
     */
    public static final RwiMemberEnumeration EMPTY_RWI_MEMBER_ENUMERATION =
            new EmptyRwiMemberEnumeration();
}
