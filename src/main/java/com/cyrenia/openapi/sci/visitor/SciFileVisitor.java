package com.cyrenia.openapi.sci.visitor;

import com.cyrenia.openapi.sci.SciFile;

/**
 * Visitor on <em>SciFile</em> classes. This interface is called when
 * the method <CODE>accept(SciFileVisitor)</CODE> is
 * called on any object that implements <CODE>SciFile</CODE>.
 */
public interface SciFileVisitor {
  /**
   * This is the only callback, so every file kind arrives here.
   */
  public Object visitFile(SciFile sciFile);
}
