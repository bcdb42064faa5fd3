package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLClass objects. */
public interface UMLClassEnumeration extends Enumeration {
}
