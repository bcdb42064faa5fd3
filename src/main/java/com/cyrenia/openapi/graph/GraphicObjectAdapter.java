/*
 * No-op base for GraphicObject, so subclasses override only the hooks they need. Every transform
 * and projection leaves its arguments untouched.
 */
package com.cyrenia.openapi.graph;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Hashtable;

public class GraphicObjectAdapter implements GraphicObject {
  public void fillArea(Graphics g, Context context, Rectangle rect) {
  }

  public void drawArea(Graphics g, Context context, Rectangle rect) {
  }

  /**
   * Passes a copy of rect, so an overriding drawArea can change its rectangle without changing the
   * caller's.
   */
  public void drawFocusSelection(Graphics g, Context context, Rectangle rect) {
    drawArea(g, context, new Rectangle(rect.x, rect.y, rect.width, rect.height));
  }

  public void transformToInnerRectangle(Rectangle r) {
  }

  public void transformToOuterRectangle(Rectangle r) {
  }

  public void transformToCompartmentRectangle(Rectangle r) {
  }

  public void setProperties(Hashtable ht) {
  }

  public void projectLink(Rectangle r, Point p1, Point p2) {
  }
}
