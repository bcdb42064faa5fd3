/*
 * Predicate run against an IdeContext; IdeInspector uses it to decide whether a component is
 * visible.
 */
package com.cyrenia.openapi.ide.inspector;

import com.cyrenia.openapi.ide.IdeContext;

public interface Condition {

  public boolean execute(IdeContext context);
  
}
