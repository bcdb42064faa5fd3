package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLInterface objects. */
public interface UMLInterfaceEnumeration extends Enumeration {
}
