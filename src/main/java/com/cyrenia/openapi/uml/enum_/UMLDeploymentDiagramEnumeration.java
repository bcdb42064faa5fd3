package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLDeploymentDiagram objects. */
public interface UMLDeploymentDiagramEnumeration extends Enumeration {
}
