package com.cyrenia.openapi.sci;

/**
 * Basic type of all model objects.
 * Model objects and model elements represent instances and values of different basic and user defined types
 * in object oriented languages.
 */

public interface SciObject
   {
    /** 
     * Returns the language identifier of this object.
     * 
     * @return the language of this object.
     * The returned value can be:
     * <ul>
     * <li> one of the REGISTERED LANGUAGE_XXX constants defined in {@link com.cyrenia.openapi.sci com.cyrenia.openapi.sci.SciLanguages}
     * for items created by a factory from a registered plug-in
     * <li> a plug-in language identifier - any other string - for items created by SCI.<br>
     * For example:SciStatement items contained in the standard Java implementation
     * plug-in ({@link com.cyrenia.openapi.sci.plugin.SciPlugIn#newFactory com.cyrenia.openapi.sci.plugin.SciPlugIn.newFactory}) 
     * have <code>LANGUAGE_JAVA</code> language.
     * <ul>
     * 
     * @see com.cyrenia.openapi.sci.SciLanguages
     * @see com.cyrenia.openapi.sci.plugin.SciPlugIn#newFactory com.cyrenia.openapi.sci.plugin.SciPlugIn.newFactory
     **/

    public String getLanguage ();

    /** 
     * Gets the file this element belongs to.
     * 
     * @return The file containing this element.
     **/

    public SciFile getContainingFile ();

    /** 
     * Gets the scope containing this statement.
     * 
     * @return the containing scope or <code>null</code> if this is a top level element.
     **/

    public SciScope getContainingScope ();

    /** 
     * Returns the positions of this element.
     * If this is a non physical element (e.g. erased by a language feature such as "#if 0" and "#endif"
     * then <code>null</code> is returned. 
     *
     * @return The {@link SciTextPositions}object or <code>null</code> if this is a meta-element.
     **/

    public SciTextPositions getPositions ();

    /**
     * Gets the text if this element (from its begin position to its end position).
     *
     * @return the text of this entity.
     */

    public String getText ();
    
    /**
     * Checks if this element is read-only.
     * @return if the element can be modified, replaced.
     */
    public boolean isReadOnly();
    /** 
     * Creates a copy of this element.
     * The copy is not stored into a file.
     * 
     * @return an unowned copy of this element or <code>null</code> if this element cannot be copied.
     **/

    public SciObject copy ();

    /** 
     * Removes this element and returns it. If it was possible. 
     * This is exactly the same as a call to 
     * <code>copy()</code> followed by a call to <code>delete()</code>.
     * 
     * @return the object that was removed, or <code>null</code>
     **/

    public SciObject cut ();

    /** 
     * Checks if this element can be cut from the document.
     * 
     * @return true if the element can be cut
     **/

    public boolean canCut ();

    /**
     * Ask canDelete first. cut() is documented as copy() followed by this call, so cut goes
     * through the same removal. Afterwards the element is no longer part of its file. A scope
     * reports this through isDeleted().
     */
    public void delete ();
    
    /** 
     * Checks if this element can be deleted without becoming syntactically
     * incorrect and a delete action is otherwise possible.
     * 
     * @return true if the element can be deleted.
     **/

    public boolean canDelete ();

    /** 
     * Replaces the current {@link SciObject} with the one passed as a parameter.
     * If {@link #canReplace} return true, then this method always returns a not-null {@link SciObject}.
     * 
     * @return the SciObject that was removed
     **/

    public SciObject replace(SciObject replacementElement);
    
    /** 
     * Tells if this element can be replaced without becoming syntactically
     * incorrect and replace action is otherwise possible.
     * 
     * @return true if this element can be replaced.
     **/

    public boolean canReplace(SciObject replacementElement);

    /**
     * A property map that can be used to store temporary properties.
     * May be used by software vendors or as support for refactorings
     * @param objectKey any key object
     * @param userObject any value object
     */
    
    public void setUserProperty (Object objectKey, Object userObject);

    /**
     * A property map that can be used to store temporary properties.
     */    
    public Object getUserProperty (Object objectKey);
}
