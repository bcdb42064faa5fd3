package com.cyrenia.openapi.sci;

/**
 * Generic references. This interface provides information about element references.
 * A reference is always available for the name and the textual text of a reference.
 * If a reference cannot be resolved in the current model context, either in how much sources are 
 * submitted for the semantic analysis or because the reference is ill formed, then {@link #getReferencedElement} 
 * returns <code>null</code>. 
 * 
 * <b>Important note: </b> when storing a reference text this is made using all referenced types and techniques 
 * known to the model at the moment storing takes place.
 **/

public interface SciReference extends SciObject
   {
    /** 
     * Convert the reference to the corresponding element.
     * The element is resolved (by the language specific method) and it is looked for in the enumeration
     * corresponding to the language name returned by {@link SciObject#getLanguage} .
     * @return The target referenced element.
     **/
    public SciElement getReferencedElement ();
    /**
     * Ask canSetReferencedElement with the same element first. Per the class note, the stored
     * reference text is built from what the model knows at the moment of storing, so the same
     * target may produce different text in another model state.
     */
    public void setReferencedElement(SciElement toBeReferenced);
    public boolean canSetReferencedElement(SciElement toBeReferenced);

    /** 
     * Returns the Text of this reference.
     * for example:   <pre>
     *			 a.b.c()
     * </pre>
     * the name is: <code> b </code>
     * the qualifiedName is: <code> a.b </code>
     
     * @return the string representation of this reference.
     *
     * @see #getReferencedElement
     **/
    public String getReferenceText();
    /** Sets the text for this reference.
     * @param newReference the new reference
     */
    public void setReferenceText(String newReference);
    /**
     * Ask this before setReferenceText. Text that cannot be resolved, or is ill formed, leaves
     * getReferencedElement returning null.
     */
    public boolean canSetReferenceText(String newReference);
    
    /**
     * Owner must be always be a model or a file. This is an optimization.
     */
    public SciObject getOwner();
   }
