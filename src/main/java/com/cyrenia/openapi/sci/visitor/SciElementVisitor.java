/*
 * Declares one callback per kind of model element, each taking the concrete element and returning
 * an Object. SciVisitorUtil.acceptUntilStop compares the result of an element's accept call with
 * SciVisitorUtil.STOP to end a walk early.
 */
package com.cyrenia.openapi.sci.visitor;

import com.cyrenia.openapi.sci.SciAttribute;
import com.cyrenia.openapi.sci.SciClass;
import com.cyrenia.openapi.sci.SciFunction;
import com.cyrenia.openapi.sci.SciInheritance;
import com.cyrenia.openapi.sci.SciInitializer;
import com.cyrenia.openapi.sci.SciOperation;
import com.cyrenia.openapi.sci.SciParameter;
import com.cyrenia.openapi.sci.SciThrowSpecifier;
import com.cyrenia.openapi.sci.SciVariable;

/**
 * Visitor on <em>SciElement</em> classes. This interface is called when
 * the method <CODE>accept(SciElementVisitor sciElementVisitor)</CODE> is
 * called on any object that implements <CODE>SciElement</CODE>.
 */
public interface SciElementVisitor {
  /**
   * No general visitElement fallback is declared here; SciElementVisitorAdapter adds one, so a
   * class that implements this interface directly must handle every callback below.
   */
  public Object visitClass(SciClass sciClass);
  public Object visitAttribute(SciAttribute sciAttribute);
  public Object visitOperation(SciOperation sciOperation);
  public Object visitVariable(SciVariable sciVariable);
  public Object visitFunction(SciFunction sciFunction);
  public Object visitParameter(SciParameter sciParameter);
  public Object visitInheritance(SciInheritance sciInheritance);
  public Object visitThrowSpecifier(SciThrowSpecifier sciThrowSpecifier);
  public Object visitInitializer(SciInitializer sciInitializer);
}
