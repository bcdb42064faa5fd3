package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLState objects. */
public interface UMLStateEnumeration extends Enumeration {
}
