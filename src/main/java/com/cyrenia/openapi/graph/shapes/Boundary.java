/*
 * Draws a circle and a vertical line that start at the same corner of a square fitted by the
 * superclass (ratio 1.0). fillArea fills only the circle. setupPoints recomputes the sizes and
 * origin into fields before each paint.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;

import java.awt.Graphics;
import java.awt.Rectangle;

public class Boundary
        extends ProportionalGraphicObject
{
  static final int b_circle_d = 10;
  static final int b_hline_w = 10;
  static final int b_max_w = 10;
  static final int b_max_h = 10;
  int circle_d; // circle diameter
  int hline_w; // horizontal line width
  int max_w;
  int max_h;
  int x, y;

  public Boundary()
  {
    super(1.0f);
  }

  public void fillArea(Graphics g, Context context, Rectangle r)
  {
    r = getProportionalRect(r);
    setupPoints(r);
    g.fillOval(x, y, circle_d, circle_d);
  }

  public void drawArea(Graphics g, Context context, Rectangle r)
  {
    r = getProportionalRect(r);
    setupPoints(r);
    g.drawLine(x, y, x, y + max_h);
    g.drawOval(x, y, circle_d, circle_d);
  }

  void setupPoints(Rectangle r)
  {
    // Each base constant is 10, so every size works out to about the rect width; for example,
    // width 25 gives hf 2.5 and circle_d 25.
    double hf = r.width/10.0;
    double wf = r.height/10.0;

    circle_d = (int)(hf*b_circle_d);
    hline_w = (int)(hf*b_hline_w);
    max_w = (int)(hf*b_max_w);
    max_h = (int)(hf*b_max_h);

    x = r.x;
    y = r.y;
  }
}
