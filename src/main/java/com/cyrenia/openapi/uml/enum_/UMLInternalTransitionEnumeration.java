package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLInternalTransition objects. */
public interface UMLInternalTransitionEnumeration extends Enumeration {
}
