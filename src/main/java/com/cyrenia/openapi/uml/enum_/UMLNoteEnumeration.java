package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLNote objects. */
public interface UMLNoteEnumeration extends Enumeration {
}
