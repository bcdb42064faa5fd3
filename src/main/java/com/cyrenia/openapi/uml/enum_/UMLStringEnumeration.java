package com.cyrenia.openapi.uml.enum_;

import com.cyrenia.openapi.util.enum_.StringEnumeration;

/** Enumeration of UMLString objects. */
public interface UMLStringEnumeration extends StringEnumeration {
}
