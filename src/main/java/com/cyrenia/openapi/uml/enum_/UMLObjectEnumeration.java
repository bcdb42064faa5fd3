package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLObject objects. */
public interface UMLObjectEnumeration extends Enumeration {
}
