package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLActivityDiagram objects. */
public interface UMLActivityDiagramEnumeration extends Enumeration {
}
