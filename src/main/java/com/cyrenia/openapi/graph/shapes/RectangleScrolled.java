package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicObjectAdapter;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Hashtable;

/**
 * Visible rectangle based GraphicObject implementation.
 */
public class RectangleScrolled extends GraphicObjectAdapter
{
  public void setProperties(Hashtable ht)
  {
  }

  public RectangleScrolled()
  {
  }

  /**
   * The interior is left unpainted, so only the outline shows.
   */
  public void fillArea(Graphics g, Context c, Rectangle r)
  {
    // nothing to do
  }

  public void drawArea(Graphics g, Context c, Rectangle r)
  {
    // The foreground colour stays set on g after this method returns.
    g.setColor(c.getForeground());
    g.drawRect(r.x,r.y,r.width,r.height);
  }

  public void transformToInnerRectangle(Rectangle r)
  {
    // nothing to do
  }

  public void transformToCompartmentRectangle(Rectangle r)
  {
    // nothing to do
  }

  public void transformToOuterRectangle(Rectangle r)
  {
    // nothing to do
  }
}
