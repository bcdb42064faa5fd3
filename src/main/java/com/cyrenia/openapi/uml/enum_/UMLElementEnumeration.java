package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLElement objects. */
public interface UMLElementEnumeration extends Enumeration {
}
