package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLMessage objects. */
public interface UMLMessageEnumeration extends Enumeration {
}
