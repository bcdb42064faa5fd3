package com.cyrenia.openapi.sci;

/**
 * Represents all methods and functions.
 */
public interface SciOperation extends SciMember, SciFunction
{
}
