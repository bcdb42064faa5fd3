package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLAttribute objects. */
public interface UMLAttributeEnumeration extends Enumeration {
}
