package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLEvent objects. */
public interface UMLEventEnumeration extends Enumeration {
}
