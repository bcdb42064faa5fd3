/*
 * Paints a figure made of a horizontal band across the middle third of its box, two arrows inside
 * the band whose heads meet at its centre, and two angled bars that leave the band's centre, one
 * rising then running right and one falling then turning right. The constructor passes the
 * superclass a 30:49 width-to-height ratio. drawArea and fillArea each take the rectangle that
 * getProportionalRect returns, call setupPoints to write the band fields and the point arrays, and
 * then paint from them. The arrays are static and so shared by every instance, which means
 * setupPoints has to run right before each paint that reads them.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicPaint;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

public class EJBReference extends ProportionalGraphicObject
    implements GraphicPaint {
  private static float BASE_W = 30.0F;
  private static float BASE_H = 49.0F;

  int xRect, yRect, wRect, hRect;
  private static int xUpperAngle[] = new int[7];
  private static int yUpperAngle[] = new int[7];
  private static int xBottomAngle[] = new int[7];
  private static int yBottomAngle[] = new int[7];
  private static int xLeftArrow[] = new int[9];
  private static int yLeftArrow[] = new int[9];
  private static int xRightArrow[] = new int[9];
  private static int yRightArrow[] = new int[9];

  public EJBReference() {
    super(BASE_W / BASE_H);
  }

  public void drawArea(Graphics g, Context context,
                       Rectangle rect, float scaleFactor
                       ) {
    rect = getProportionalRect(rect);

    setupPoints(rect);

    g.drawRect(xRect, yRect, wRect, hRect);
    g.drawPolygon(xUpperAngle, yUpperAngle, 7);
    g.drawPolygon(xBottomAngle, yBottomAngle, 7);
    g.drawPolygon(xLeftArrow, yLeftArrow, 9);
    g.drawPolygon(xRightArrow, yRightArrow, 9);
  }

  public void fillArea(Graphics g,
                       Context context,
                       Rectangle rect,
                       float scaleFactor
                       ) {
    rect = getProportionalRect(rect);

    setupPoints(rect);

    g.fillRect(xRect, yRect, wRect, hRect);
    // Only the band takes the caller's colour; the four polygons are filled black, and the
    // Graphics is still set to black on return.
    g.setColor(Color.black);
    g.fillPolygon(xUpperAngle, yUpperAngle, 7);
    g.fillPolygon(xBottomAngle, yBottomAngle, 7);
    g.fillPolygon(xLeftArrow, yLeftArrow, 9);
    g.fillPolygon(xRightArrow, yRightArrow, 9);
  }

  protected void setupPoints(Rectangle rect) {
    // Integer division, so epsilon is the width divided by 30 and rounded down: 1 for any width
    // from 30 to 59, and 0 below 30, where both angled bars lose their thickness.
    int epsilon = Math.round(rect.width / 30);

    xRect = Math.round(rect.x);
    // Every term is an int, so each third is truncated; for a 30x49 box at the origin the band
    // starts at y 16 and is 16 high.
    yRect = Math.round(rect.y + rect.height / 3);
    wRect = Math.round(rect.width);
    hRect = Math.round(rect.height / 3);

    // The left arrow starts a third of the band height in from the left edge, and its tip sits at
    // the horizontal centre; for that band the points run (5,26), (5,21), (10,21), (10,18),
    // (15,21), (10,24). Entries 6 to 8 walk back over points 2, 1 and 0, so the closed polygon
    // retraces the shaft instead of cutting across the band.
    xLeftArrow[0] = Math.round(xRect + hRect / 3);
    yLeftArrow[0] = Math.round(yRect + 2 * hRect / 3);
    xLeftArrow[1] = Math.round(xRect + hRect / 3);
    yLeftArrow[1] = Math.round(yRect + hRect / 3);
    xLeftArrow[2] = Math.round(xRect + wRect / 2 - hRect / 3);
    yLeftArrow[2] = Math.round(yRect + hRect / 3);
    xLeftArrow[3] = Math.round(xRect + wRect / 2 - hRect / 3);
    yLeftArrow[3] = Math.round(yRect + hRect / 6);
    xLeftArrow[4] = Math.round(xRect + wRect / 2);
    yLeftArrow[4] = Math.round(yRect + hRect / 3);
    xLeftArrow[5] = Math.round(xRect + wRect / 2 - hRect / 3);
    yLeftArrow[5] = Math.round(yRect + hRect / 2);
    xLeftArrow[6] = xLeftArrow[2];
    yLeftArrow[6] = yLeftArrow[2];
    xLeftArrow[7] = xLeftArrow[1];
    yLeftArrow[7] = yLeftArrow[1];
    xLeftArrow[8] = xLeftArrow[0];
    yLeftArrow[8] = yLeftArrow[0];

    // Mirror of the left arrow, starting a third of the band height in from the right edge, with
    // its tip also on the centre line but lower: (25,21), (25,26), (20,26), (20,29), (15,26),
    // (20,24).
    xRightArrow[0] = Math.round(xRect + wRect - hRect / 3);
    yRightArrow[0] = Math.round(yRect + hRect / 3);
    xRightArrow[1] = Math.round(xRect + wRect - hRect / 3);
    yRightArrow[1] = Math.round(yRect + 2 * hRect / 3);
    xRightArrow[2] = Math.round(xRect + wRect / 2 + hRect / 3);
    yRightArrow[2] = Math.round(yRect + 2 * hRect / 3);
    xRightArrow[3] = Math.round(xRect + wRect / 2 + hRect / 3); ;
    yRightArrow[3] = Math.round(yRect + 5 * hRect / 6);
    xRightArrow[4] = Math.round(xRect + wRect / 2);
    yRightArrow[4] = Math.round(yRect + 2 * hRect / 3);
    xRightArrow[5] = Math.round(xRect + wRect / 2 + hRect / 3);;
    yRightArrow[5] = Math.round(yRect + hRect / 2);
    xRightArrow[6] = xRightArrow[2];
    yRightArrow[6] = yRightArrow[2];
    xRightArrow[7] = xRightArrow[1];
    yRightArrow[7] = yRightArrow[1];
    xRightArrow[8] = xRightArrow[0];
    yRightArrow[8] = yRightArrow[0];

    // A stem 2*epsilon wide rises from the band's top edge to the box top, then an arm 2*epsilon
    // thick runs right to 4*epsilon short of the right edge; with a width of 30 and epsilon 1 the
    // stem spans x 14 to 16 and the arm ends at x 26.
    xUpperAngle[0] = Math.round(rect.x + rect.width / 2) - epsilon;
    yUpperAngle[0] = Math.round(rect.y + rect.height / 3);
    xUpperAngle[1] = Math.round(rect.x + rect.width / 2) - epsilon;
    yUpperAngle[1] = Math.round(rect.y);
    xUpperAngle[2] = Math.round(rect.x + rect.width) - 4 * epsilon;
    yUpperAngle[2] = Math.round(rect.y);
    xUpperAngle[3] = Math.round(rect.x + rect.width) - 4 * epsilon;
    yUpperAngle[3] = Math.round(rect.y) + 2 * epsilon;
    xUpperAngle[4] = Math.round(rect.x + rect.width / 2) + epsilon;
    yUpperAngle[4] = Math.round(rect.y) + 2 * epsilon;
    xUpperAngle[5] = Math.round(rect.x + rect.width / 2) + epsilon;;
    yUpperAngle[5] = Math.round(rect.y + rect.height / 3);
    xUpperAngle[6] = xUpperAngle[0];
    yUpperAngle[6] = yUpperAngle[0];

    // The same stem falls from the band's bottom edge, and its foot runs only to 5*epsilon past
    // the centre, x 20 in that example.
    xBottomAngle[0] = Math.round(rect.x + rect.width / 2) - epsilon;
    yBottomAngle[0] = Math.round(rect.y + 2 * rect.height / 3);
    xBottomAngle[1] = Math.round(rect.x + rect.width / 2) - epsilon;
    yBottomAngle[1] = Math.round(rect.y + rect.height);
    xBottomAngle[2] = Math.round(rect.x + rect.width / 2) + 5 * epsilon;
    yBottomAngle[2] = Math.round(rect.y + rect.height);
    xBottomAngle[3] = Math.round(rect.x + rect.width / 2) + 5 * epsilon;
    yBottomAngle[3] = Math.round(rect.y + rect.height) - 2 * epsilon;
    xBottomAngle[4] = Math.round(rect.x + rect.width / 2) + epsilon;
    yBottomAngle[4] = Math.round(rect.y + rect.height) - 2 * epsilon;
    xBottomAngle[5] = Math.round(rect.x + rect.width / 2) + epsilon;;
    yBottomAngle[5] = Math.round(rect.y + 2 * rect.height / 3);
    xBottomAngle[6] = xBottomAngle[0];
    yBottomAngle[6] = yBottomAngle[0];
  }
}
