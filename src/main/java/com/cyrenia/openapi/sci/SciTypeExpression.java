package com.cyrenia.openapi.sci;

/**
 * Represents a reference to a type or something that is a type.
 * It will always have a meaning according to that particular language they are places in.
 * In many situations this is int, or the result of <code>foo.class</code>, often the
 * results are handled using specific types.
 */

public interface SciTypeExpression extends SciType, SciReferenceExpression {
}
