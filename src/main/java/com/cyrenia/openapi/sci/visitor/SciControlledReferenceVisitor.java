package com.cyrenia.openapi.sci.visitor;

import com.cyrenia.openapi.sci.SciMemberDefinition;
import com.cyrenia.openapi.sci.SciObject;

/**
 * Extension interface for reference visitors. In addition to
 * {@link SciReferenceVisitor},
 * these visitors accept or deny visits into objects that may
 * contain reference elements.
 */
public interface SciControlledReferenceVisitor extends SciReferenceVisitor {
  /**
   * Called before entering any element that may contain reference elements.
   * When this method returns false, the references of the container element
   * will not be visited.
   * @param sciElement the candidate object
   */
  public boolean shouldEnter(SciObject sciElement);

  /**
   * Called before entering a definition element.
   * When it returns false, the members of the definition will not be visited.
   */
  public boolean shouldEnterMemberDefinition(SciMemberDefinition memberDefinition);
}
