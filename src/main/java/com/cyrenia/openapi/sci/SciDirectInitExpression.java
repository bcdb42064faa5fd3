/*
 * Expression pairing a referenced target with a list of argument expressions.
 */
package com.cyrenia.openapi.sci;

public interface SciDirectInitExpression extends SciExpression {
  SciExpressionList getParametersList();
  SciExpression getReference();
}
