package com.cyrenia.openapi.uml;

import com.cyrenia.openapi.uml.enum_.UMLCommunicationEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLExtendsEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLStringEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLUsesEnumeration;

/**
 * A type of classifier, whose instances can not act independently.
 * A UML use case is <b>complete</b> if it is not a part of a
 * <i>uses</i> relationship.
 * Instances of this class support:
 * <ul>
 * <li> deleting </li>
 * </ul>
 */
public interface UMLUseCase extends UMLClassifier {

    /**
     * Return the extension points of this use case.
     *
     * @return Extension points of this use case.
     */
    UMLStringEnumeration extensionPoints();

    /**
     * Return all communications of this use case.
     *
     * @return Communications of this use case.
     */
    UMLCommunicationEnumeration communications();

    /**
     * Return all extends relationships emerging from this use case.
     *
     * @return Extends relationships of this use case.
     */
    UMLExtendsEnumeration extendsRelationships();

    /**
     * Return all uses relationships emerging from this use case.
     *
     * @return Uses relationships of this use case.
     */
    UMLUsesEnumeration usesRelationships();

} // of UMLUseCase
