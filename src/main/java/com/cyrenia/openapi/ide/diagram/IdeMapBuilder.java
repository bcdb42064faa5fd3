/*
 * Receiver for createImagemap: each addPolygon call pairs a polygon with a diagram element.
 */
package com.cyrenia.openapi.ide.diagram;

import java.awt.Polygon;

public interface IdeMapBuilder {
  void addPolygon(Polygon polygon, IdeDiagramElement resolvable);
}
