package com.cyrenia.openapi.ide.diagram;

import com.cyrenia.openapi.ide.IdeElement;
import com.cyrenia.openapi.rwi.RwiElement;
import com.cyrenia.openapi.rwi.RwiReference;

/**
 * This interface represents element inside diagram (or other graphical view).
 * Element can be or UML element (class, etc.), or UML link (generalization,
 * etc.), some decoration of diagram or other thing composing diagram.
 *
 * Changes made to this object made by the user are immediately unsuported,
 * unless they are provoked by method defined on this interface, or unless
 * they change state of wrapped Element inside RWI project - probably, IdeDiagram
 *  should be re-gained to support this as well ..
 *
 */
public interface IdeDiagramElement extends IdeElement
{

//-----RWI-Access------------------------------------------------------------------------
  /**
   * Returns element represented by this diagram element.
   * This is main way for bridging IDE diagram and RWI project.
   *
   * @return RwiElement represented by this diagram element
   *
   */
  RwiElement getRwiElement();

  /**
   * Returns RWI reference (does not matter which one) associated with this element,
   * if this element represents UML relation-ish thing. It returns null otherwise.
   *
   * @return RwiReference for diagram element if this element represents relation
   *
   */
  RwiReference getRwiReference();
}
