package com.cyrenia.openapi.uml;

/**
 * Holder for a UML sequence diagram.
 * Instances of this class support:
 * <ul>
 * <li> add and remove UML elements and packages</li>
 * <li> modify the owned shapes </li>
 * <li> persist changes to OpenAPI files</li>
 * </ul>
 */
public interface UMLSequenceDiagram extends UMLInteractionDiagram {

}
