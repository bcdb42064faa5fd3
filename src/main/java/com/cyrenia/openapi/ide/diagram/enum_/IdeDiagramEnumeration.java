package com.cyrenia.openapi.ide.diagram.enum_;

import com.cyrenia.openapi.ide.diagram.IdeDiagram;

import java.util.Enumeration;

/**
 * This interface represents enumeration of IdeDiagram.
 *
 */
public interface IdeDiagramEnumeration extends Enumeration {

  /**
   * Returns next IdeDiagram in enumeration instead of "Object" returned
   * by nextElement() from java.util.Enumeration we extends with this
   * specially for IdeDiagram Object.
   *
   * @return next IdeDiagram
   */
  IdeDiagram nextIdeDiagram();
}
