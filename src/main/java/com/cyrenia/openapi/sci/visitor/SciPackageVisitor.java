package com.cyrenia.openapi.sci.visitor;

import com.cyrenia.openapi.sci.SciPackage;

/**
 * Visitor on <em>SciPackage</em> classes. This interface is called when
 * the method <CODE>accept(SciPackageVisitor <I>package</I>)</CODE> is
 * called on any object that implements <CODE>SciPackage</CODE>.
 */
public interface SciPackageVisitor {
   /**
    * It is called with a SciPackage even though the name reads visitFile.
    */
   public Object visitFile(SciPackage sciPackage);
}
