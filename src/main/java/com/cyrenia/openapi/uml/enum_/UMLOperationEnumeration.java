package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLOperation objects. */
public interface UMLOperationEnumeration extends Enumeration {
}
