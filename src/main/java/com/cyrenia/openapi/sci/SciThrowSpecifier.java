package com.cyrenia.openapi.sci;

/** This class is holding a reference to a throw specifier of a method declaration.
 * Note: a throw specifier in Java can be different from a reference because of the dimensions.
 */
public interface SciThrowSpecifier extends SciElement,SciReference {
}
