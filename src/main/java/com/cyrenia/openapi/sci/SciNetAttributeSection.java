package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.enum_.SciNetAttributeEnumeration;

/**
 * This class represents a list of arrtibutes.
 */
public interface SciNetAttributeSection extends SciObject, SciContainer {
    /** Gets the target specifier of this section.
     * @return the specifier or <code>null</code> if none was defined
     */
    public String getTargetSpecifier();
    /** Checks if the target specifier can eb set.
     * @param newTarget the new target specifier (or <code>null</code>)
     * @return true if the target specifier can be set
     */
    public boolean canSetTargetSpecifier(String newTarget);
    /** Sets the target specifier.
     * Call <code>canSetTargetSpecifier</code> before.
     * @param newTarget the new target (<code>null</code> too)
     */
    public void setTargetSpecifier(String newTarget);

    /** Gets the enumeration of attributes.
     * @return the element enumeration
     */
    public SciNetAttributeEnumeration attributes();

    /**
     * Returned as SciObject. Per SciNetHelper, the owner is a member or the code block of a class,
     * so check the type before casting.
     */
    public SciObject getOwner();
}
