/*
 * Contract for a drawable node shape: filling and outlining into a rectangle, drawing focus
 * selection, rectangle transform hooks, property setting from a Hashtable, and link projection
 * between two points.
 */
package com.cyrenia.openapi.graph;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Hashtable;

public interface GraphicObject {
  void fillArea(Graphics g, Context context, Rectangle rect);

  void drawArea(Graphics g, Context context, Rectangle rect);

  void drawFocusSelection(Graphics g, Context context, Rectangle rect);

  void transformToInnerRectangle(Rectangle rectangle);

  void transformToOuterRectangle(Rectangle rectangle);

  void transformToCompartmentRectangle(Rectangle rectangle);

  void setProperties(Hashtable ht);

  void projectLink(Rectangle r, Point p1, Point p2);
}
