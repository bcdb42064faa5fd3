package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLPackage objects. */
public interface UMLPackageEnumeration extends Enumeration {
}
