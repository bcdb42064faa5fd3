package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.visitor.SciReferenceVisitor;

public interface SciMemberDefinition extends SciObject {
	SciMember getMember();
	SciTagList getTagList();

	/**
	 * Calls references visitor for <i>this</i> definition.
	 */
	void visitReferences(SciReferenceVisitor creator);

	/**
	 * This version of the visitor method takes a context element.
	 *
	 * @see void visitReferences(SciReferenceVisitor)
	 */
	void visitReferences(SciReferenceVisitor visitor, SciElement context);
	/**
	 * Same three visitReferences overloads as SciElement, applied to the definition rather than
	 * the member.
	 */
	void visitReferences(SciReferenceVisitor visitor, boolean aRequestReadAccess);
}
