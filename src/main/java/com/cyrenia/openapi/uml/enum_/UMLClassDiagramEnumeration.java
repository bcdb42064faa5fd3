package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLClassDiagram objects. */
public interface UMLClassDiagramEnumeration extends Enumeration {
}
