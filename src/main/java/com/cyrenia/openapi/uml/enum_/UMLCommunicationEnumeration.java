package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLCommunication objects. */
public interface UMLCommunicationEnumeration extends Enumeration {
}
