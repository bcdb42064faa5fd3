package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLActor objects. */
public interface UMLActorEnumeration extends Enumeration {
}
