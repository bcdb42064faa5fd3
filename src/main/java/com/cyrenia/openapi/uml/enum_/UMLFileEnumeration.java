package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLFile objects. */
public interface UMLFileEnumeration extends Enumeration {
}
