/*
 * Draws three stacked document sheets with a folded top-right corner, each shifted down and left
 * from the one before it. The current position and size are kept in the fields x, y, w and h:
 * setPoints resets them at the start of each call, and translate moves them. drawArea fills the
 * two front sheets with lastFillColor, which is recorded by fillArea, so that colour matches the
 * fill only when fillArea ran first; otherwise it is black.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicObjectAdapter;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

public class BundledFiles
        extends GraphicObjectAdapter
{
  protected void setPoints(Rectangle r)
  {
    x = r.x;
    y = r.y;
    w = r.width;
    h = r.height;
  }

  public void drawArea(Graphics g, Context context, Rectangle r)
  {
    Color c = g.getColor();
    setPoints(r);

    // For a 60 by 60 rect, the first sheet starts 10 to the right and is 50 by 50. Each later
    // sheet then moves 5 left and 5 down.
    translate(w / 6, 0, -w / 6, -h / 6);

    draw(g, x, y, w, h);
    // The step comes from r's size rather than the shrunk w and h.
    translate(-r.width / 12, r.height / 12, 0, 0);
    // Filling a sheet before outlining it hides the lines of the sheet behind it.
    g.setColor(lastFillColor);
    fill(g, x, y, w, h);
    g.setColor(c);
    draw(g, x, y, w, h);
    translate(-r.width / 12, r.height / 12, 0, 0);
    g.setColor(lastFillColor);
    fill(g, x, y, w, h);
    g.setColor(c);
    draw(g, x, y, w, h);
  }

  Color lastFillColor = Color.black;

  public void fillArea(Graphics g, Context context, Rectangle r)
  {
    lastFillColor = g.getColor();

    setPoints(r);

    translate(w / 6, 0, -w / 6, -h / 6);

    fill(g, x, y, w, h);
    translate(-r.width / 12, r.height / 12, 0, 0);
    fill(g, x, y, w, h);
    translate(-r.width / 12, r.height / 12, 0, 0);
    fill(g, x, y, w, h);
  }

  /**
   * The filled shape cuts the corner with a diagonal from (x+w, y+h/4) to (x+3w/4, y). draw traces
   * that corner as a notch and adds the same diagonal as a separate line.
   */
  protected void fill(Graphics g, int x, int y, int w, int h)
  {
    Polygon p = new Polygon();
    p.addPoint(x, y);
    p.addPoint(x, y + h);
    p.addPoint(x + w, y + h);
    p.addPoint(x + w, y + h / 4);
    p.addPoint(x + w * 3 / 4, y);
    g.fillPolygon(p);
  }

  protected void draw(Graphics g, int x, int y, int w, int h)
  {
    Polygon p = new Polygon();
    p.addPoint(x, y);
    p.addPoint(x, y + h);
    p.addPoint(x + w, y + h);
    p.addPoint(x + w, y + h / 4);
    p.addPoint(x + w * 3 / 4, y + h / 4);
    p.addPoint(x + w * 3 / 4, y);
    g.drawPolygon(p);
    g.drawLine(x + w, y + h / 4, x + w * 3 / 4, y);
  }

  private void translate(int x, int y, int w, int h)
  {
    this.x += x;
    this.y += y;
    this.w += w;
    this.h += h;
  }

  int x,
          y,
          w,
          h;
}
