/*
 * Declares participant handling. Roles are listed as strings, and the participants of each role
 * are enumerated as elements. Each of the two setParticipant forms has a can-query with the same
 * argument order.
 */
package com.cyrenia.openapi.model.elements;

import com.cyrenia.openapi.model.enum_.ElementEnumeration;
import com.cyrenia.openapi.model.enum_.StringEnumeration;

public interface Link {
    public ElementEnumeration participants(String role);

    public StringEnumeration participantRoles();

    public void setParticipant(String role, Element participant, Element referenced);

    /**
     * This overload names the reference by a string instead of an element, and takes the
     * participant before the role.
     */
    public void setParticipant(Element participant, String role, String referenceName);

    public boolean canSetParticipant(Element participant, String role, String referenceName);

    public boolean canSetParticipant(String role, Element participant, Element referenced);
}
