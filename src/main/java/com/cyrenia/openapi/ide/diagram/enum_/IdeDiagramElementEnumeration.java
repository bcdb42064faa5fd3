package com.cyrenia.openapi.ide.diagram.enum_;

import com.cyrenia.openapi.ide.diagram.IdeDiagramElement;

import java.util.Enumeration;

/**
 * This interface represents enumeration of IdeDiagramElement.
 *
 */
public interface IdeDiagramElementEnumeration extends Enumeration {

  /**
   * Returns next IdeDiagramElement in enumeration instead of "Object" returned
   * by nextElement() from java.util.Enumeration we extends with this
   * specially for IdeDiagramElement Object.
   *
   * @return IdeDiagramElement
   */
  IdeDiagramElement nextIdeDiagramElement();
}
