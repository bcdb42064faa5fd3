/*
 * Draws a row of binary digits into a rectangle fitted to a width-to-height ratio of 3.625, which
 * is a 29 by 8 grid. Zeros are drawn as ovals and ones as vertical lines. drawArea stores the
 * scale factors and origin in fields, and drawZero and drawOne read them, so those two methods
 * depend on drawArea having set the fields first. fillArea draws nothing.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public class BinaryMark
        extends ProportionalGraphicObject
{
  private static int xZeroPoints[] =
  {
    0, 2
  };
  private static int yZeroPoints[] =
  {
    2, 5
  };
  private static int xOnePoints[] =
  {
    0, 0
  };
  private static int yOnePoints[] =
  {
    2, 5
  };

  public BinaryMark()
  {
    // The ratio 3.625 equals 29/8, so the fitted rectangle matches the grid.
    super(3.625F);
  }

  public void fillArea(Graphics graphics, Context context, Rectangle rect)
  {
    // заполнение не требуется
  }

  public void drawArea(Graphics g, Context context, Rectangle rect)
  {
    // получить прямоугольник с нужным соотношением сторон
    rect = getProportionalRect(rect);

    // For a 58 by 16 rect, both factors are 2, so one grid unit is 2 pixels.
    myXFactor = (float)rect.width / 29.0f;
    myYFactor = (float)rect.height / 8.0f;

    // Digits start 2 units in; a zero takes 4 units and a one 2, giving the pattern 0 1 0 1 0 1 0
    // 0. Offsets are in grid units; the rect's origin is added after scaling.
    myOrigin = rect.getLocation();
    int xOffset = 2;

    drawZero(g, xOffset, 0);
    xOffset += 4;
    drawOne(g, xOffset, 0);
    xOffset += 2;

    drawZero(g, xOffset, 0);
    xOffset += 4;
    drawOne(g, xOffset, 0);
    xOffset += 2;

    drawZero(g, xOffset, 0);
    xOffset += 4;
    drawOne(g, xOffset, 0);
    xOffset += 2;

    drawZero(g, xOffset, 0);
    xOffset += 4;
    drawZero(g, xOffset, 0);
  }

  /**
   * A zero fills the grid box from (xOffset, 2) to (xOffset+2, 5). With xOffset 2 and both factors
   * 2, the oval sits at origin + (4, 4) and is 4 by 6.
   */
  protected void drawZero(Graphics g, int xOffset, int yOffset)
  {
    int x,
            y,
            width,
            height;

    for (int i = 0; i < 2; i++)
    {
      x = xZeroPoints[i] + xOffset;
      y = yZeroPoints[i] + yOffset;
      xPoints[i] = myOrigin.x + Math.round(x * myXFactor);
      yPoints[i] = myOrigin.y + Math.round(y * myYFactor);
    }
    width = xPoints[1] - xPoints[0];
    height = yPoints[1] - yPoints[0];

    g.drawOval(xPoints[0], yPoints[0], width, height);
  }

  /**
   * A one is a vertical line at xOffset from grid y 2 to 5.
   */
  protected void drawOne(Graphics g, int xOffset, int yOffset)
  {
    int x,
            y;

    for (int i = 0; i < 2; i++)
    {
      x = xOnePoints[i] + xOffset;
      y = yOnePoints[i] + yOffset;
      xPoints[i] = myOrigin.x + Math.round(x * myXFactor);
      yPoints[i] = myOrigin.y + Math.round(y * myYFactor);
    }
    g.drawLine(xPoints[0], yPoints[0], xPoints[1], yPoints[1]);
  }

  private float myXFactor,
          myYFactor;
  private Point myOrigin;
  /**
   * These static scratch arrays are shared by all instances, and only the first two entries are
   * used.
   */
  private static int xPoints[] = new int[7];
  private static int yPoints[] = new int[7];

}
