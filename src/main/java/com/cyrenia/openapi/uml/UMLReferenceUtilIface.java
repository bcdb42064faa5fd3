package com.cyrenia.openapi.uml;

import com.cyrenia.openapi.uml.enum_.UMLActorEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLAttributeEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLClassEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLInterfaceEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLOperationEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLReferenceEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLStateEnumeration;
import com.cyrenia.openapi.uml.enum_.UMLUseCaseEnumeration;

/**
 * Provide functionallity common to UMLReference:s.
 *
 */
public abstract class UMLReferenceUtilIface {
    /**
     * Return the elements that will be deleted by removing the UMLReference
     * from its diagram.
     *
     * @param refs All UMLReference:s that are to be deleted. Note that not
     * all of these needs to refer ot classes.
     *
     * @return All the classes that will be deleted.
     */
    public abstract UMLClassEnumeration classes(UMLReferenceEnumeration refs);

    /**
     * Return the elements that will be deleted by removing the UMLReference
     * from its diagram.
     *
     * @param refs All UMLReference:s that are to be deleted. Note that not
     * all of these needs to refer ot states.
     *
     * @return All the states that will be deleted.
     */
    public abstract UMLStateEnumeration states(UMLReferenceEnumeration refs);

    /**
     * Return the elements that will be deleted by removing the UMLReference
     * from its diagram.
     *
     * @param refs All UMLReference:s that are to be deleted. Note that not
     * all of these needs to refer ot actors.
     *
     * @return All the actors that will be deleted.
     */
    public abstract UMLActorEnumeration actors(UMLReferenceEnumeration refs);

    /**
     * Return the elements that will be deleted by removing the UMLReference
     * from its diagram.
     *
     * @param refs All UMLReference:s that are to be deleted. Note that not
     * all of these needs to refer ot use cases.
     *
     * @return All the use cases that will be deleted.
     */
    public abstract UMLUseCaseEnumeration useCases(UMLReferenceEnumeration refs);

    /**
     * Return the elements that will be deleted by removing the UMLReference
     * from its diagram.
     *
     * @param refs All UMLReference:s that are to be deleted. Note that not
     * all of these needs to refer ot interfaces.
     *
     * @return All the interfaces that will be deleted.
     */
    public abstract UMLInterfaceEnumeration interfaces(UMLReferenceEnumeration refs);

    /**
     * Return the elements that will be deleted by removing the UMLReference
     * from its diagram.
     *
     * @param refs All UMLReference:s that are to be deleted. Note that not
     * all of these needs to refer ot attributes.
     *
     * @return All the attributes that will be deleted.
     */
    public abstract UMLAttributeEnumeration attributes(UMLReferenceEnumeration refs);

    /**
     * Return the elements that will be deleted by removing the UMLReference
     * from its diagram.
     *
     * @param refs All UMLReference:s that are to be deleted. Note that not
     * all of these needs to refer ot operations.
     *
     * @return All the operations that will be deleted.
     */
    public abstract UMLOperationEnumeration operations(UMLReferenceEnumeration refs);
}
