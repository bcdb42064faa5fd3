/*
 * A plain rectangle shape. fillArea fills the given bounds and drawArea outlines them in the
 * Graphics object's current colour. All three transforms leave the rectangle unchanged, so content
 * uses the full bounds.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicObjectAdapter;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Hashtable;

/**
 * Rectangle based GraphicObject implementation.
 */
public class RectangleObject extends GraphicObjectAdapter
{
  public void setProperties(Hashtable ht)
  {
  }

  public RectangleObject()
  {
  }

  public void fillArea(Graphics g, Context c, Rectangle r)
  {
    g.fillRect(r.x,r.y,r.width,r.height);
  }

  public void drawArea(Graphics g, Context c, Rectangle r)
  {
    // AWT's drawRect covers width+1 by height+1 pixels, so the outline reaches one pixel past the
    // filled area on the right and bottom.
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
