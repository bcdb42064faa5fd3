/*
 * Element type that exposes the compound member containing it, matching
 * SciCompoundMember.accessors().
 */
package com.cyrenia.openapi.sci;

public interface SciAccessor extends SciElement{
	SciCompoundMember getContainingMember();
}
