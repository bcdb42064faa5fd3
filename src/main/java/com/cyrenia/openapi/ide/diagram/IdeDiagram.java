package com.cyrenia.openapi.ide.diagram;

import com.cyrenia.openapi.ide.diagram.enum_.IdeDiagramElementEnumeration;
import com.cyrenia.openapi.rwi.RwiDiagram;
import com.cyrenia.openapi.rwi.RwiElement;
import com.cyrenia.openapi.rwi.RwiReference;

/**
 * This interface represents IDE diagram (or other graphical view) and provides
 * relation between RWI diagram and its IDE interpretation.
 *
 * Changes in this object made by the user are immediately propagated into the
 * diagram object wrapped by this class.
 *
 */
public interface IdeDiagram {

//-----Diagram-Methods-------------------------------------------------------------------
  /**
   * Returns RWI diagram represented by this object.
   *
   * @return RwiDiagram represented by this object
   */
  RwiDiagram getRwiDiagram();

//-----Selection-Methods-----------------------------------------------------------------
  /**
   * Returns enumeration of currently selected elements in diagram. The enumeration
   * cannot be modified - calling enumeration modification methods causes
   * UnsupportedOperationException to be throwed.
   *
   * @return enumeration of selected elements in diagram
   */
  IdeDiagramElementEnumeration selectedElements();

  /**
   * Unselects all selected elements in this diagram.
   */
  void unselectAll();

  /**
   * Marks specified diagram element as selected.
   *
   * @param element element to select
   */
  void select(IdeDiagramElement element);

  /**
   * Marks specified diagram element as unselected.
   *
   * @param element element to unselect
   */
  void unselect(IdeDiagramElement element);

  /**
   * Scrolls element to visible area (visible area within window view).
   *
   * @param element element to scroll to visible area
   */
  void scrollTo(IdeDiagramElement element);

//-----Search-and-Element-conversion-methods---------------------------------------------
  /**
   * Finds element belonging to this diagram which represent specified RwiElement.
   * If no such element exist, method returns null.
   *
   * @param element RWI element to search for
   *
   * @return IdeDiagramElement representing specified RwiElement
   */
  IdeDiagramElement findElement(RwiElement element);

  /**
   * Finds element belonging to this diagram which represent specified RwiReference.
   * If no such element exist, method returns null.
   *
   * @param reference instance of RwiReference associated with RWI element
   *
   * @return IdeDiagramElement represents specified RwiReference
   */
  IdeDiagramElement findElement(RwiReference reference);

//-----GUI-Methods-----------------------------------------------------------------------
  /**
   * Returns zoom factor used for current diagram. For non-Diagram graphical views (like
   * text views) this method should return 1 (zoom factor normal).
   *
   * <P> Methods returns double value -
   * 1 is normal zoom factor, 0 means "no zoom" for non-Diagram graphical views.
   *
   * @return zoom factor used for current diagram
   */
  double getZoomFactor();

  /**
   * Sets zoom factor used for this diagram.
   * For non-Diagram graphical views this method do nothing.
   *
   * @param factor zoom factor for this diagram
   */
  void setZoomFactor(double factor);

  /**
   * Try to zoom diagram as much as possible and keep whole diagram visible.
   * For non-Diagram graphical views this method do nothing.
   */
  void fitInWindow();

}
