package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.enum_.SciExpressionEnumeration;
import com.cyrenia.openapi.sci.visitor.SciExpressionVisitor;
import com.cyrenia.openapi.sci.visitor.SciReferenceVisitor;

/**
 * Node of an expression tree. getKind() gives the kind, and operands() enumerates the child
 * expressions.
 */
public interface SciExpression extends SciObject {

    /**
    * Returns <i>Expression</i> kind (operation etc).
    */
    int getKind();

	SciExpressionEnumeration operands();
	/**
	 * Parent within the expression tree. The enclosing statement or definition comes from
	 * getOwner() instead.
	 */
	SciExpression getParent();

    /**
     * <code>getOwner()</code> function will return a <b>Statement</b>, <b>VariableDefinition</b> or
     * <b>MemberDefinition</b>.
     */
    SciObject getOwner();

	/**
	 * Returns <i>Expression</i> result type.
	 */
	SciType getType();

	Object accept(SciExpressionVisitor aVisitor);

	void visitReferences(SciReferenceVisitor creator);

	/**
	 * This version of the visitor method takes a context element.
	 *
	 * @see void visitReferences(SciReferenceVisitor)
	 */
	void visitReferences(SciReferenceVisitor visitor, SciElement context);
}
