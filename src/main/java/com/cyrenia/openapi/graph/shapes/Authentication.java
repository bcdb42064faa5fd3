/*
 * Draws or fills three polygon pieces (upper, middle and lower) that are defined on a 47 by 47
 * grid and scaled into the proportional rectangle from the superclass. Only the zoom-taking
 * methods are overridden, and they ignore zoom. The polygons are rebuilt from the coordinate
 * arrays on every call, in the same top-to-bottom order for outline and fill.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicPaint;

import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

public class Authentication
        extends ProportionalGraphicObject
        implements GraphicPaint
{
  public void drawArea(Graphics g, Context context, Rectangle r, float zoom)
  {
    Rectangle rect = getProportionalRect(r);

    g.drawPolygon(getPoligonShape(rect, xUpperLine, yUpperLine));
    g.drawPolygon(getPoligonShape(rect, xMiddleLine, yMiddleLine));
    g.drawPolygon(getPoligonShape(rect, xDownLine, yDownLine));
  }

  public void fillArea(Graphics g, Context context, Rectangle r, float zoom)
  {
    Rectangle rect = getProportionalRect(r);

    g.fillPolygon(getPoligonShape(rect, xUpperLine, yUpperLine));
    g.fillPolygon(getPoligonShape(rect, xMiddleLine, yMiddleLine));
    g.fillPolygon(getPoligonShape(rect, xDownLine, yDownLine));
  }

  // координаты задаются в сетке 47x47 и масштабируются под прямоугольник
  private Polygon getPoligonShape(Rectangle rect, double[] x, double[] y)
  {
    int length = x.length;
    int[] xShape = new int[length];
    int[] yShape = new int[length];

    for (int i = 0; i < length; i++)
    {
      // Each grid value maps linearly and is rounded before the origin is added; for example, grid
      // x 44 in a 94-wide rect becomes rect.x + 88.
      xShape[i] = rect.x + (int)Math.round(x[i] * rect.width / 47.0);
      yShape[i] = rect.y + (int)Math.round(y[i] * rect.height / 47.0);
    }

    return new Polygon(xShape, yShape, length);
  }

  /**
   * Each x array pairs with the y array of the same name and must have the same length (9, 8 and 9
   * points), because the point count is taken from the x array.
   */
  private final double[] xUpperLine =
  {22, 22, 38, 38, 44, 38, 38, 26, 26};
  private final double[] yUpperLine =
  {18, 6, 6, 2, 8, 14, 10, 10, 18};
  private final double[] xMiddleLine =
  {14, 14, 35, 35, 30, 30, 18, 18};
  private final double[] yMiddleLine =
  {32, 21, 21, 32, 32, 25, 25, 32};
  private final double[] xDownLine =
  {4, 10, 10, 22, 22, 26, 26, 10, 10};
  private final double[] yDownLine =
  {40, 34, 38, 38, 30, 30, 42, 42, 46};
}
