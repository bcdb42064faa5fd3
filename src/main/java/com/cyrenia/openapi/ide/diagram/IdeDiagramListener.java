package com.cyrenia.openapi.ide.diagram;

import java.util.EventListener;

/**
 * This listener interface is used for getting diagram events made in IDE.
 * There are diagram selection events and diagram activation events.
 *
 * For further details on the events and their sequence, see
 * {@link com.cyrenia.openapi.ide.diagram.IdeDiagramEvent} and
 * {@link com.cyrenia.openapi.ide.diagram.IdeDiagramManager}.
 * The methods in this interface are called only AFTER the event, notifying a
 * listener that a given change has been completed.
 * There's currently no way to make the listener decide whether a given change
 * should be allowed or not.
 *
 */

public interface IdeDiagramListener extends EventListener
{

  /**
   * This method is invoked when selection in diagram changes.
   *
   * @param event event describing selection change
   */
  void selectionChanged(IdeDiagramEvent event);

  /**
   * This method is invoked when any of the diagram element is reshaped.
   *
   * @param event event describing reshaped elements
   */
  void elementsReshaped(IdeDiagramEvent event);

  /**
   * This method is invoked when diagram is activated - when it gains focus and
   * any of diagram views related to it gains focus. If this listener is not opened
   * together with some diagram, then after opening listener will receive
   * activated event for all diagrams currently opened.
   *
   * @param diagram diagram which is activated
   */
  void diagramActivated(IdeDiagram diagram);

  /**
   * This method is invoked when diagram is closed - when last view
   * related to diagram is closed. If this listener is not opened together
   * with some diagram, then after opening the listener will receive closed event
   * for all currently opened diagrams.
   *
   * @param diagram diagram closing
   */
  void diagramClosed(IdeDiagram diagram);

  /**
   * This method is invoked when diagram is opened - when first view is created.
   *
   * @param diagram diagram which is opened
   * @param newWnd true if diagram was open in a new Window (new GUI Frame)
   */
  void diagramOpened(IdeDiagram diagram, boolean newWnd);

}
