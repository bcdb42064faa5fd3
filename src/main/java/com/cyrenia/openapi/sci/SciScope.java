package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.enum_.SciElementEnumeration;
import com.cyrenia.openapi.sci.visitor.SciExpressionVisitor;
import com.cyrenia.openapi.sci.visitor.SciReferenceVisitor;
import com.cyrenia.openapi.sci.visitor.SciStatementVisitor;

/** 
 * This is the base interface implemented by all elements that contain a container
 * in some way. This means that this is a root for parsing the visibility scope for
 * finding a symbol of a given name. 
 */

public interface SciScope extends SciContainer, SciObject
   {
    /** 
     * Get all declared elements of this element. These elements are those of the declaration scope of 
     * this element and not those that are actually imported in the current element.
     * 
     * @return the element enumeration. 
     * TODO add the filter parameter (sci functions) and implement it in Java SCI too!
     **/
    public SciElementEnumeration declaredElements();

    /** 
     * Visits each reference in the body of this element.
     * @param v     The reference visitor to notify.
     **/

    public void visitReferences (SciReferenceVisitor v);

    /** 
     * Visits each reference in the body of this element.
     * @param v     The reference visitor to notify.
     * @param type  The element that has to be traversed in the scope
     */
    public void visitReferences (SciReferenceVisitor v, SciElement type);

    /** 
     * Visits every expression in the body of this element.
     * @param v     The visitor to notify.     
     * @precondition <code>v != null</code>
     */

    public void visitExpressions (SciExpressionVisitor v);

    /**
     * Visits the expressions in the body of this element.
     * @param v the visitor to notify.
     * @param kind the kind of items for which the visitor should visit
     */
    public void visitExpressions(SciExpressionVisitor v,int kind);

    /** 
     * Visits every statement in this element or in a block.
     * @param v     The visitor to notify.     
     * @precondition <code>v != null</code>
     */
    public void visitStatements (SciStatementVisitor v);

    /**
     * Visits the statements in this element.
     * @param v the visitor we should be notified
     * @param kind the statement kind we want to be notified
     */
    public void visitStatements (SciStatementVisitor v,int kind);

   /**
    * Returns true if element was deleted from model tree.
    **/
    public boolean isDeleted();
    
   }
