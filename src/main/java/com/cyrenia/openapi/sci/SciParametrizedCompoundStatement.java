package com.cyrenia.openapi.sci;

/**
 * Represents a compound statement with a parameter whose value can be changed in
 * each iteration. 
 */

public interface SciParametrizedCompoundStatement extends SciCompoundStatement
   {
    /**
     * Obtains the parameter object.
     *
     * @return the iteration parameter object,
     * that is any of the SCI class/interface variable/parameters.
     **/

    public SciObject getParameterObject ();
   }
