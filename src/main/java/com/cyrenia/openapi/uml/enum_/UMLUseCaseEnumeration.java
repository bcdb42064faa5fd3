package com.cyrenia.openapi.uml.enum_;

import java.util.Enumeration;

/** Enumeration of UMLUseCase objects. */
public interface UMLUseCaseEnumeration extends Enumeration {
}
