package com.cyrenia.openapi.ide.diagram;

/**
 * This abstract class is adapter for "class with all methods from
 * IdeDiagramListener interface implemented as no-op".
 *
 */

public abstract class IdeDiagramAdapter extends Object implements IdeDiagramListener
{
  /**
   * Subclasses override only the events they need; all other listener calls are ignored.
   */
  public IdeDiagramAdapter() {
  }

  public void selectionChanged(IdeDiagramEvent event) {
  }

  public void elementsReshaped(IdeDiagramEvent event) {
  }

  public void diagramActivated(IdeDiagram diagram) {
  }

  public void diagramClosed(IdeDiagram diagram) {
  }

  public void diagramOpened(IdeDiagram diagram, boolean isNew) {
  }
}
