/*
 * A rectangle with a solid two-pixel border. drawArea outlines the bounds and then fills a strip
 * of that thickness along each edge. The inner transform shrinks the rectangle by the thickness on
 * every side and the outer transform grows it back, so content stays inside the border.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicObjectAdapter;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Hashtable;

/**
 * Bordered rectangle based GraphicObject implementation.
 */
public class RectangleObjectBordered extends GraphicObjectAdapter
{
  public void setProperties(Hashtable ht)
  {
  }

  public RectangleObjectBordered()
  {
  }

  public void fillArea(Graphics g, Context c, Rectangle r)
  {
    g.fillRect(r.x,r.y,r.width,r.height);
  }

  public void drawArea(Graphics g, Context c, Rectangle r)
  {
    g.drawRect(r.x,r.y,r.width,r.height);
    // The strips are painted in this order: top, right, left, bottom. Each strip uses the current
    // colour.
    g.fillRect(r.x, r.y, r.width, thickness);
    g.fillRect(r.x+r.width-thickness, r.y, thickness, r.height);
    g.fillRect(r.x, r.y, thickness, r.height);
    g.fillRect(r.x, r.y+r.height-thickness, r.width, thickness);
  }

  public void transformToInnerRectangle(Rectangle r)
  {
    // For example, (0,0,100,50) becomes (2,2,96,46), and transformToOuterRectangle reverses it
    // exactly.
    r.x = r.x + thickness;
    r.y = r.y + thickness;
    r.width = r.width - 2*thickness;
    r.height = r.height - 2*thickness;
  }

  public void transformToCompartmentRectangle(Rectangle r)
  {
    // nothing to do
  }

  public void transformToOuterRectangle(Rectangle r)
  {
    r.x = r.x - thickness;
    r.y = r.y - thickness;
    r.width = r.width + 2*thickness;
    r.height = r.height + 2*thickness;
  }

  /**
   * The drawing and both transforms share this value, which keeps the border and the content area
   * aligned.
   */
  private static final int thickness = 2;
}
