/*
 * Statement that exposes the elements it carries as an enumeration.
 */
package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.enum_.SciElementEnumeration;

public interface SciDeclarationStatement extends SciStatement {
  SciElementEnumeration elements();
}
