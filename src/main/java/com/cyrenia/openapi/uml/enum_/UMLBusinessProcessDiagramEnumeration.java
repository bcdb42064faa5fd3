package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLBusinessProcessDiagram objects. */
public interface UMLBusinessProcessDiagramEnumeration extends Enumeration {
}
