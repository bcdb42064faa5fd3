/*
 * Builds an IdeInspector for a context, given the inspector currently in use.
 */
package com.cyrenia.openapi.ide.inspector;

import com.cyrenia.openapi.ide.IdeContext;

public interface IdeInspectorBuilder {

  public IdeInspector buildInspector(IdeContext context, IdeInspector currentInspector);
}
