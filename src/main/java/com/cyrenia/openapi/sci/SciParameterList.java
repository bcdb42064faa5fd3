package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.enum_.SciParameterEnumeration;

/**
 * Represents a list of parameters of a method or function declaration.
 */

public interface SciParameterList extends SciContainer
   {
    /** Iterates all parameters
     * @return the enumeration of element <code>SciParameter</code>
     */
    public SciParameterEnumeration parameters ();
    /** Gets the text of the entire parameter list.
     * in Java this may be <code>(void)</code> or <code>(int x, float y)</code>.
     * @return the text of the list or <code>null</code> if the parameter list can be returned as a whole.
     */
    public String getText();
    /**
     * Replaces the whole list text, parentheses included, e.g. "(int x, float y)". Ask canSetText
     * with the same text first.
     */
    public void setText(String newText);
    public boolean canSetText(String newText);
   }
