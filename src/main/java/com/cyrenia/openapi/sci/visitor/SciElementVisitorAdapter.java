/*
 * Forwards each typed callback to the callback for its more general kind, ending in visitElement,
 * which returns null. A subclass overrides only the levels it needs: overriding visitVariable also
 * catches attributes and parameters, unless visitAttribute or visitParameter is overridden as
 * well.
 */
package com.cyrenia.openapi.sci.visitor;

import com.cyrenia.openapi.sci.SciAttribute;
import com.cyrenia.openapi.sci.SciClass;
import com.cyrenia.openapi.sci.SciElement;
import com.cyrenia.openapi.sci.SciFunction;
import com.cyrenia.openapi.sci.SciInheritance;
import com.cyrenia.openapi.sci.SciInitializer;
import com.cyrenia.openapi.sci.SciOperation;
import com.cyrenia.openapi.sci.SciParameter;
import com.cyrenia.openapi.sci.SciThrowSpecifier;
import com.cyrenia.openapi.sci.SciVariable;

/**
 * Simple implementation of {@link SciElementVisitor}, that does nothing
 * for all visit methods. All implementing methods return <B>null</B>.
 *
 */
public class SciElementVisitorAdapter implements SciElementVisitor {
  /**
   * Catch-all that every chain in this class reaches; it is not part of SciElementVisitor, so a
   * caller holding only the interface type cannot call it.
   */
  public Object visitElement(SciElement sciElement) {
    return null;
  }
  public Object visitClass(SciClass sciClass) {
    return visitElement(sciClass);
  }
  public Object visitAttribute(SciAttribute sciAttribute) {
    return visitVariable(sciAttribute);
  }
  /**
   * Operations pass through visitFunction before visitElement, so function-level handling also
   * applies to operations.
   */
  public Object visitOperation(SciOperation sciOperation) {
    return visitFunction(sciOperation);
  }
  public Object visitVariable(SciVariable sciVariable) {
    return visitElement(sciVariable);
  }
  public Object visitFunction(SciFunction sciFunction) {
    return visitElement(sciFunction);
  }
  public Object visitParameter(SciParameter sciParameter) {
    return visitVariable(sciParameter);
  }
  public Object visitInheritance(SciInheritance sciInheritance) {
    return visitElement(sciInheritance);
  }
  public Object visitThrowSpecifier(SciThrowSpecifier sciThrowSpecifier) {
    return visitElement(sciThrowSpecifier);
  }
  public Object visitInitializer(SciInitializer sciInitializer) {
    return visitElement(sciInitializer);
  }
}
