package com.cyrenia.openapi.sci.visitor;

import com.cyrenia.openapi.sci.SciReference;

/**
 * This interface should be used for visits on referenced elements.
 * You receive all references of an element when you use an implementation of this
 * class as the argument of SciElement::acceptRecursive().
 *
 */
public interface SciReferenceVisitor {
  /**
   * SciVisitorUtil calls this directly for each reference; returning STOP ends acceptUntilStop.
   */
  public Object visitReference(SciReference sciReference);
}
