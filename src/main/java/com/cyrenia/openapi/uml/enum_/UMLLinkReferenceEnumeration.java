package com.cyrenia.openapi.uml.enum_;

/** Enumeration of UMLLinkReference objects. */
public interface UMLLinkReferenceEnumeration extends UMLReferenceEnumeration {
}
