/*
 * Draws a cube as a front rectangle with a top face and a right face, each 15 pixels deep, fitted
 * into the given bounds. Fill paints one hexagon covering all three faces, and outline adds the
 * edges on top of it. The inner rectangle is the front face, and the outer transform grows that
 * back to the full bounds.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicObjectAdapter;

import java.awt.Graphics;
import java.awt.Rectangle;

public class Cube extends GraphicObjectAdapter {

    public void fillArea(Graphics g, Context context, Rectangle r) {
        int dx = myUpperSideSize;
        int dy = myRightSideSize;

        int[] xPoints = new int[6];
        int[] yPoints = new int[6];
        // For r = (0,0,100,60) the hexagon is (0,15), (15,0), (100,0), (100,45), (85,60), (0,60).
        xPoints[0] = r.x       ; yPoints[0] = r.y + dy;
        xPoints[1] = r.x + dx  ; yPoints[1] = r.y;
        xPoints[2] = r.x + r.width           ; yPoints[2] = r.y;
        xPoints[3] = r.x + r.width           ; yPoints[3] = r.y + r.height - dy;
        xPoints[4] = r.x + r.width - dx; yPoints[4] = r.y + r.height;
        xPoints[5] = r.x  ; yPoints[5] = r.y + r.height;
        g.fillPolygon(xPoints, yPoints, 6);
    }

    public void drawArea(Graphics g, Context context, Rectangle r) {
        int dx = myUpperSideSize;
        int dy = myRightSideSize;
        g.drawLine(r.x       , r.y + dy, r.x + dx  , r.y);
        g.drawLine(r.x + dx  , r.y, r.x + r.width           , r.y);
        // The diagonal from the back top-right corner to the front face's top-right corner
        // separates the top and right faces.
        g.drawLine(r.x + r.width           , r.y, r.x + r.width - dx, r.y + dy);
        g.drawLine(r.x + r.width           , r.y, r.x + r.width           , r.y + r.height - dy);
        g.drawLine(r.x + r.width           , r.y + r.height - dy, r.x + r.width - dx, r.y + r.height);

        // The front face: for r = (0,0,100,60) it spans (0,15) to (85,60).
        g.drawRect(r.x, r.y + dy, r.width - dx, r.height - dy);
    }

    public void transformToInnerRectangle(Rectangle bounds) {
        final int dx = myUpperSideSize;
        final int dy = myRightSideSize;
        bounds.width -= dx;
        // Leaves exactly the front face drawn by drawRect above.
        bounds.y += dy;
        bounds.height -= dy;
    }

    public void transformToOuterRectangle(Rectangle bounds) {
        final int dx = myUpperSideSize;
        final int dy = myRightSideSize;
        bounds.width += dx;
        bounds.y -= dy;
        bounds.height += dy;
    }

  private static final int myUpperSideSize = 15;
  private static final int myRightSideSize = 15;

}
