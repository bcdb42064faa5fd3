package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLDiagram objects. */
public interface UMLDiagramEnumeration extends Enumeration {
}
