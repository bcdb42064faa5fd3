package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLInteractionDiagram objects. */
public interface UMLInteractionDiagramEnumeration extends Enumeration {
}
