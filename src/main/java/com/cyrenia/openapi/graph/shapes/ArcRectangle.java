/*
 * Paints a horizontal bar with half-ellipse caps of fixed width myArcWidth on the left and right
 * ends, either filled or outlined. It also converts between the full outer bounds and the
 * straight-sided inner area. fillArea and drawArea each work out the same geometry on their own,
 * and the two transform methods undo each other.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicObjectAdapter;

import java.awt.Graphics;
import java.awt.Rectangle;

public class ArcRectangle
        extends GraphicObjectAdapter
{
  protected static final int myArcWidth = 25;

  public void fillArea(Graphics g, Context context, Rectangle rect)
  {
    // The height is rounded down to an even number so the caps and the straight edges meet; for
    // example, a height of 31 gives hDiam 30.
    int h2 = rect.height/2;
    int hDiam = h2*2;

    // The context adds a value to the arc size; subtracting it from the left x and adding it to
    // the right x makes both caps grow outward.
    int add = context.getAdditionalValueForDrawArc(g);
    int arcH = hDiam + add;
    int arcW = myArcWidth;

    int xArcLeft = rect.x - add;
    int xArcRight = rect.x + rect.width - arcW + add;

    // The middle band starts at the left cap's centre, and the arcs then paint the rounded ends
    // from 90 to 270 degrees on the left and from -90 to 90 on the right.
    g.fillRect(rect.x + arcW/2, rect.y, rect.width - arcW + 1, hDiam);
    g.fillArc(xArcLeft, rect.y, arcW, arcH, 90, 180);
    g.fillArc(xArcRight, rect.y, arcW, arcH, -90, 180);
  }

  public void drawArea(Graphics g, Context context, Rectangle rect)
  {
    int h2 = rect.height/2;
    int hDiam = h2*2;

    int add = context.getAdditionalValueForDrawArc(g);
    int arcH = hDiam + add;
    int arcW = myArcWidth;

    int xArcLeft = rect.x - add;
    int xArcRight = rect.x + rect.width - arcW + add;

    g.drawLine(rect.x + arcW/2, rect.y, rect.x + rect.width - arcW/2, rect.y);
    g.drawLine(rect.x + arcW/2, rect.y + hDiam, rect.x + rect.width - arcW/2, rect.y + hDiam);
    g.drawArc(xArcLeft, rect.y, arcW, arcH, 90, 180);
    g.drawArc(xArcRight, rect.y, arcW, arcH, -90, 180);
  }

  /**
   * Integer division makes x shift by 12 while the width drops by the full 25.
   */
  public void transformToInnerRectangle(Rectangle r)
  {
    r.x += myArcWidth/2;
    r.width -= myArcWidth;
  }

  public void transformToOuterRectangle(Rectangle r)
  {
    r.x -= myArcWidth/2;
    r.width += myArcWidth;
  }
}
