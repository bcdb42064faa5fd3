package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLEntityRelationshipDiagram objects. */
public interface UMLEntityRelationshipDiagramEnumeration extends Enumeration {
}
