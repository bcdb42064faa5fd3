package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLExtends objects. */
public interface UMLExtendsEnumeration extends Enumeration {
}
