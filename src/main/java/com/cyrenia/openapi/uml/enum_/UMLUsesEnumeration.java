package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLUses objects. */
public interface UMLUsesEnumeration extends Enumeration {
}
