/*
 * Contract for building inspectors from a context through registered IdeInspectorBuilders, and for
 * keeping inspectors registered under string IDs.
 */
package com.cyrenia.openapi.ide.inspector;

import com.cyrenia.openapi.ide.IdeContext;

public interface IdeInspectorManager {

  public IdeInspector buildInspector(IdeContext context);
  /**
   * This variant takes an existing inspector and returns nothing.
   */
  public void buildInspector(IdeInspector inspector, IdeContext context);

  public void addInspectorBuilder(IdeInspectorBuilder builder);
  public void removeInspectorBuilder(IdeInspectorBuilder builder);

  public void addInspector(String inspectorID, IdeInspector inspector);
  public void removeInspector(String inspectorID);

  public IdeInspector getInspector(String inspectorID);

}
