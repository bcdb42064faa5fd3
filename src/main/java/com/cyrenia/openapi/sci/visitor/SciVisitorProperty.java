package com.cyrenia.openapi.sci.visitor;

/**
 * Property names evaluated during traversal of elements and expressions. A property
 * method may return the values associated with these names to control the
 * behavior of a traversal.
 *
 */
public interface SciVisitorProperty {
  /**
   * This name is used to retrieve the tags (a StringEnumeration) to ignore
   * during the traversal of an element.
   */
  public static final String IGNORE_TAGS = "ignore_tags";

  /**
   * This name is used to retrieve the tags (a StringEnumeration) to select
   * exclusively by the current traversal.
   */
  public static final String EXCLUSIVE_TAGS = "select_tags";

  /**
   * This name is used to retrieve a Boolean object. This property is used during
   * visitor traversals, to control on which items the visitor works.
   */
  public static final String VISIT_TAGS_ONLY = "tags_only";
}
