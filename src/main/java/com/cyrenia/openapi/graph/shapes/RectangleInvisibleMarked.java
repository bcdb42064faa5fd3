/*
 * An invisible rectangle whose drawArea paints only a 10-pixel ShortcutMark square in the
 * bottom-left corner. The inner and outer transforms trim or restore markDim on the left and right
 * so that content keeps clear of the mark. The two transforms are inverses of each other.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicObjectAdapter;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Hashtable;

/**
 * Invisible rectangle based GraphicObject implementation with mark inside.
 */
public class RectangleInvisibleMarked extends GraphicObjectAdapter
{
  public void setProperties(Hashtable ht)
  {
  }

  public RectangleInvisibleMarked()
  {
  }

  public void fillArea(Graphics g, Context c, Rectangle r)
  {
  }

  public void drawArea(Graphics g, Context c, Rectangle r)
  {
    int markX;
    int markY;

    markX = r.x;
    // The mark's top edge sits markDim above the bottom, so the mark square touches the
    // bottom-left corner.
    markY = r.y + r.height - markDim;
    Rectangle m = new Rectangle(markX, markY, markDim, markDim);
    ShortcutMark mark = new ShortcutMark();
    // set context color as a mark fill color

    Color actualColor = g.getColor();
    // The mark is filled with the context background and then outlined in the context foreground.
    // The caller's colour is restored at the end.
    g.setColor(c.getBackground());

    //fill to create mark filling
    mark.fillArea(g, c, m);
    g.setColor(c.getForeground());
    mark.drawArea(g, c, m);
    g.setColor(actualColor);
  }

  public void transformToInnerRectangle(Rectangle r)
  {
    // For example, x=0 and width=100 become x=10 and width=80, and the outer transform turns them
    // back. A width under 20 becomes negative.
    r.x     = r.x + markDim;
    r.width = r.width - 2 * markDim;
  }

  public void transformToCompartmentRectangle(Rectangle r)
  {
    // nothing to do
  }

  public void transformToOuterRectangle(Rectangle r)
  {
    r.x     = r.x - markDim;
    r.width = r.width + 2 * markDim;
  }

  private static final int markDim = 10;
}
