package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.visitor.SciExpressionVisitor;
import com.cyrenia.openapi.sci.visitor.SciReferenceVisitor;
import com.cyrenia.openapi.sci.visitor.SciStatementVisitor;

/** 
 * Generic element representing a statement in a source file. 
 * This can be an empty statement, or compound statement (a 
 * statement block) or any of statements SCI defines. 
 * 
 */
public interface SciStatement extends SciObject {
    /**
     * Gets the kind of this statement (a constant defined in {@link SciStatementKind}).
     * @return the kind of the statement.
     */
    public int getKind();
    /** 
     * Returns the owner of this element.
     * @return the code block containing this element or <code>null</code> if none.
     **/
    public SciCodeBlock getContainingBlock ();
    /**
     * Applies a visitor to this statement.
     * For each statement kind there corresponds a specific visitor method.
     * @param visitor the visitor to apply.
     * @return the result of applying the visitor.
     */
    public Object accept (SciStatementVisitor visitor);
    
    /** 
     * Visits every expression in this statement.
     * @param v     The visitor to notify.     
     * @precondition <code>v != null</code>
     */
    public void visitExpressions (SciExpressionVisitor v);
    
    /**
     * Visits the expressions in this element.
     * @param v the visitor we should be notified
     * @param kind the statement kind we want to be notified
     */
    public void visitExpressions(SciExpressionVisitor v,int kind);
    
    /**
     * Visits every reference in this expression.
     * Same precondition and observations as in visitExpressions.
     * @param v     The reference visitor to notify.
     **/
    public void visitReferences (SciReferenceVisitor v);
    /**
     * Visits ever reference in this expression that follows a narrowing conversion to another type.
     * @param v     The reference visitor to notify.
     */
    public void visitReferences (SciReferenceVisitor v, SciElement narrowingType);
    
    /**
     * Get the owner of this element.
     *
     * @return the SciObject owner or <code>null</code> if not available.
     **/
    public SciObject getOwner();
    
   }
