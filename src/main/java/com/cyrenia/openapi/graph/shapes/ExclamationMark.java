/*
 * Outlines an exclamation mark. The constructor passes the superclass an 8:12 ratio, and drawArea
 * maps six points from an 8-by-12 grid onto the rectangle that getProportionalRect returns; the
 * three-argument fillArea paints nothing.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 *  ExclamationMark.
 */
public class ExclamationMark extends ProportionalGraphicObject {
    /**
     * Points 0 to 3 are the corners of the bar, at columns 3 to 4 and rows 3 to 6; points 4 and 5
     * end the short line at row 8 that forms the dot.
     */
    private static int[] xInitPoints = {3,4,3,4,3,4};
    private static int[] yInitPoints = {3,3,6,6,8,8};

    private float myXFactor;
    private float myYFactor;

    private static int[] xPoints = new int[6];
    private static int[] yPoints = new int[6];

    public ExclamationMark() {
      super(8/12.0f);
    }

    public void fillArea(
      Graphics graphics,
      Context context,
      Rectangle rectangle
    ) {}

    public void drawArea(
      Graphics graphics,
      Context context,
      Rectangle rectangle
    ) {
        rectangle = getProportionalRect(rectangle);
        myXFactor = rectangle.width / 8.0f;
        myYFactor = rectangle.height / 12.0f;
        for(int i=0; i<6; i++) {
            int x = xInitPoints[i];
            int y = yInitPoints[i];
            // For a 16x24 rectangle each grid unit is 2 pixels, so the bar spans x+6 to x+8 and
            // y+6 to y+12, and the dot lies at y+16.
            xPoints[i] = rectangle.x + Math.round(x * myXFactor);
            yPoints[i] = rectangle.y + Math.round(y * myYFactor);
        }

        graphics.drawLine(xPoints[0], yPoints[0], xPoints[1], yPoints[1]);
        graphics.drawLine(xPoints[1], yPoints[1], xPoints[3], yPoints[3]);
        graphics.drawLine(xPoints[2], yPoints[2], xPoints[3], yPoints[3]);
        graphics.drawLine(xPoints[0], yPoints[0], xPoints[2], yPoints[2]);

        graphics.drawLine(xPoints[4], yPoints[4], xPoints[5], yPoints[5]);
    }
}
