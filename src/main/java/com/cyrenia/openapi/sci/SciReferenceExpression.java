package com.cyrenia.openapi.sci;

/**
 * This class represents a expression that is a reference. 
 * It can be either a reference to a field, or a local variable or a method.
 */

public interface SciReferenceExpression extends SciExpression, SciReference
   {
   }
