package com.cyrenia.openapi.ide.diagram;

import com.cyrenia.openapi.ide.diagram.enum_.IdeDiagramEnumeration;
import com.cyrenia.openapi.rwi.RwiDiagram;

import java.awt.PrintJob;
import java.io.IOException;
import java.io.OutputStream;

/**
 * This interface represents diagrams IDE component, and should be implemented by
 * platform open diagrams.
 *
 * Plugins use this interface for invoking common IDE action and for manipulation
 * of diagrams. These are things like getting active diagram, opening new
 * diagram, closing existing, etc.
 *
 * <P> Interface also provides methods for working with image - printing, saving
 * image to the stream.
 *
 * Additionally, IdeDiagramManager allows us to process all events related
 * to diagrams registering instance of listener (observer) to the IdeDiagramManager
 * - this observer is then notified when any of actions related to diagram is
 * initiated by the user.
 *
 * Our event-handling processing is similar to one already done in java.awt.event
 * package, but unlike in java.awt.event, we do not allow canceling this actions.
 *
 */

public interface IdeDiagramManager
{
//-----Diagram-Information---------------------------------------------------------------
  /**
   * Returns enumeration of all diagrams currently opened in IDE.
   *
   * @return enumeration of all diagrams currently opened
   */
  IdeDiagramEnumeration diagrams();

  /**
   * Finds IdeDiagram associated to RwiDiagram specified.
   *
   * @param rwiDiagram RwiDiagram associated it IdeDiagram to search for
   * @return IdeDiagram associated to specified RwiDiagram if exist, null otherwise
   */
  IdeDiagram findDiagram(RwiDiagram rwiDiagram);

  /**
   * Returns currently active diagram in IDE,
   *
   * @return IdeDiagram currently active in IDE
   */
  IdeDiagram getActiveDiagram();

  /**
   * Sets a new active diagram to IDE.
   * If null is passed to this method, then no active diagram is current.
   * If passed IdeDiagram does not exist within IDE, then this method do nothing.
   *
   * @param diagram IdeDiagram to set as active
   */
  void setActiveDiagram(IdeDiagram diagram);

  //-----Diagram-Operation-----------------------------------------------------------------
  /**
   * Opens specified RwiDiagram as IdeDiagram. If diagram is already open and
   * inNewWindow flag is set to false, then open diagram is reused.
   *
   * If diagram is already open, then this method restores it if this method
   * called.
   *
   * @param diagram RwiDiagram to open
   * @param inNewWindow should diagram be open in new window
   * @return IdeDiagram for specified RwiDiagram
   */
  IdeDiagram openDiagram(RwiDiagram diagram, boolean inNewWindow);

  /**
   * Closes specified IdeDiagram. If IdeDiagram is not open, then this method does nothing.
   *
   * @param diagram IdeDiagram to close
   */
  void closeDiagram(IdeDiagram diagram);

//-----Event-Handling-Methods------------------------------------------------------------
  /**
   * Add listener to be notified for any change made in diagrams.
   *
   * @param listener listener whom to notify for changes in diagrams
   */
  void addIdeDiagramListener(IdeDiagramListener listener);

  /**
   * Removes listener.
   *
   * @param listener listener that should be removed from notification list
   */
  void removeIdeDiagramListener(IdeDiagramListener listener);

//-----Image-operations------------------------------------------------------------------
  void saveImage(RwiDiagram diagram, OutputStream out, String format) throws IOException;
  /**
   * Returns nothing, so the caller gets the image map only through builder.addPolygon calls.
   * IdeImageFormat holds names for the format string of saveImage above.
   */
  void createImagemap(RwiDiagram diagram, IdeMapBuilder builder);
  /**
   * Output goes to the AWT PrintJob passed in; unlike saveImage, no IOException is declared.
   */
  void print(RwiDiagram diagram, PrintJob printJob);

//-----GUI-operations--------------------------------------------------------------------
  /**
   * Show/hide diagram pane
   *
   * @param visible is diagram pane visible
   */
  void setPaneVisible(boolean visible);
  /**
   * Counterpart of setPaneVisible; requestFocus below also restores the pane when it is iconified.
   */
  boolean isPaneVisible();

  /**
   * Give focus to diagram pane and restore it if iconified
   */
  void requestFocus();
}
