/*
 * Extension backing the Link interface for applicable entities. Each Link method has a counterpart
 * here that takes the source entity first, and participants come back as strings rather than
 * elements.
 */
package com.cyrenia.openapi.model.extension;

import com.cyrenia.openapi.model.elements.Element;
import com.cyrenia.openapi.model.elements.Entity;
import com.cyrenia.openapi.model.enum_.StringEnumeration;

public interface LinkProvider extends Provider {
    public boolean isApplicable(Entity source);

    public StringEnumeration participants(Entity source, String role);

    public StringEnumeration participantRoles(Entity source);

    public void setParticipant(Entity source, String role, Element participant, Element referenced);

    /**
     * Uses the same argument order as Link's name-based overload, with the participant before the
     * role.
     */
    public void setParticipant(Entity source, Element participant, String role, String referenceName);

    public boolean canSetParticipant(Entity source, String role, Element participant, Element referenced);

    public boolean canSetParticipant(Entity source, Element participant, String role, String referenceName);
}
