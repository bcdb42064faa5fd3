/*
 * A shape that paints nothing when drawn or filled. Its bounds become visible only through
 * drawFocusSelection, which outlines the whole rectangle.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicObjectAdapter;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Invisible rectangle based GraphicObject implementation.
 */
public class RectangleInvisible extends GraphicObjectAdapter
{
  public RectangleInvisible()
  {
  }

  /**
   * Both methods are empty, so anything underneath the shape shows through its area.
   */
  public void fillArea(Graphics g, Context c, Rectangle r) {}

  public void drawArea(Graphics g, Context c, Rectangle r) {}

  public void drawFocusSelection(Graphics g, Context c, Rectangle r)
  {
    g.drawRect(r.x, r.y, r.width, r.height);
  }
}
