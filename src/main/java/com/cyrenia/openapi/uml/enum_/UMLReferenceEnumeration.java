package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLReference objects. */
public interface UMLReferenceEnumeration extends Enumeration {
}
