package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLStateDiagram objects. */
public interface UMLStateDiagramEnumeration extends Enumeration {
}
