package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLTransition objects. */
public interface UMLTransitionEnumeration extends Enumeration {
}
