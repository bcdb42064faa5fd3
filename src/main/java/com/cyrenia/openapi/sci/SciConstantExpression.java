/*
 * Expression whose value comes back as a plain Object, so callers must check its runtime type.
 */
package com.cyrenia.openapi.sci;

public interface SciConstantExpression extends SciExpression {
  Object getValue();
}
