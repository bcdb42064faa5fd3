package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLComponentDiagram objects. */
public interface UMLComponentDiagramEnumeration extends Enumeration {
}
