package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLSwimLane objects. */
public interface UMLSwimLaneEnumeration extends Enumeration {
}
