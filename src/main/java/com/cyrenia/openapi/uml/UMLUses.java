package com.cyrenia.openapi.uml;

/**
 * A dependency relationship in which the first use case
 * is dependent on the second use case.
 * Instances of this class support:
 * <ul>
 * <li> deleting </li>
 * </ul>
 *
 */
public interface UMLUses extends UMLLink {

} // of UMLUses
