package com.cyrenia.openapi.sci;

/**
 * Represents a parameter in a list of parameters.
 */

public interface SciParameter extends SciVariable
   {
    /**
     * Declared as SciObject, so check the owner's type before casting.
     */
    public SciObject getOwner ();
   }
