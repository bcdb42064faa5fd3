package com.cyrenia.openapi.sci;

/**
 * This class represents an attribute inside the attribute section.
 */
public interface SciNetAttribute extends SciObject {
    /**
     * Gets the target specifier of the attribute.
     * The target specifier will be <code>null</code> if none was defined.
     * @return the target specifier
     */
    public String getTargetSpecifier();
    /** Checks if the target specifier can be set to the given value.
     * @param newTarget the target specifier (<code>null</code> to remove it)
     * @return true if the target could be set
     */
    public boolean canSetTargetSpecifier(String newTarget);
    /** Sets the target specifier.
     * Calls <code>canSetTargetSpecifier()</code> before.
     * @param newTarget the target specifier (<code>null</code> to remove it)
     */
    public void setTargetSpecifier(String newTarget);
    /**
     * Returns the class that derives from <code>Attribute</code>.
     * @return the class of this attribute
     */
    public SciReference getAttributeClassRef();
    /**
     * Gets the list of arguments.
     * <b>Note</b> that named arguments (x.y = v) are not yet supported to be retrieved as named arguments.
     * @return the expression list
     */
    public SciExpressionList getArgumentList();
}
