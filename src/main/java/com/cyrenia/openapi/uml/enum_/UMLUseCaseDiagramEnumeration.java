package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLUseCaseDiagram objects. */
public interface UMLUseCaseDiagramEnumeration extends Enumeration {
}
