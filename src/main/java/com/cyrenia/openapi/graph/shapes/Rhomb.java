/*
 * Draws and fills a diamond whose corners sit at the midpoints of the bounds rectangle's sides,
 * and moves link ends onto that outline. Each public method first calls initPoints, which rewrites
 * this instance's point arrays from the given rectangle.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphUtil;
import com.cyrenia.openapi.graph.GraphicObjectAdapter;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**  
  * Rhomb shape.
*/
public class Rhomb extends GraphicObjectAdapter {
    public void fillArea(Graphics g, Context context, Rectangle rect) {
        initPoints(rect);
        g.fillPolygon(myX, myY, 5);
    }

    public void drawArea(Graphics g, Context context, Rectangle rect) {
        initPoints(rect);
        g.drawPolygon(myX, myY, 5);
    }

    /**
     * Shrinks r in place to the centred half-size rectangle; (0,0,100,80) becomes (25,20,50,40).
     */
    public void transformToInnerRectangle(Rectangle r) {
        r.x += (r.width / 4);
        r.y += (r.height / 4);
        r.width /= 2;
        r.height /= 2;
    }

    public void transformToOuterRectangle(Rectangle r) {
        // The inner rect is half the size, so the quarter of the outer size is half of its size.
        r.x -= (r.width / 2);
        r.y -= (r.height / 2);
        r.width *= 2;
        r.height *= 2;
    }

    /**
     * Moves to onto the point GraphUtil.findBestPolyPoint picks from the diamond outline; when
     * that returns null, to is left unchanged.
     */
    public void projectLink(Rectangle rect, Point from, Point to) {
        initPoints(rect);
        Point point = GraphUtil.findBestPolyPoint(from, to, myX, myY);
        if (point != null) {
            to.setLocation(point);
        }
    }

    /**
     * Five points are stored so the last repeats the first: top, right, bottom and left midpoints,
     * then top again.
     */
    private void initPoints(Rectangle rect) {
        myX[0] = rect.x + rect.width / 2;
        myY[0] = rect.y;
        myX[1] = rect.x + rect.width;
        myY[1] = rect.y + rect.height / 2;
        myX[2] = rect.x + rect.width / 2;
        myY[2] = rect.y + rect.height;
        myX[3] = rect.x;
        myY[3] = rect.y + rect.height / 2;
        myX[4] = rect.x + rect.width / 2;
        myY[4] = rect.y;

        myWidth = rect.width;
        myHeight = rect.height;
    }

    int myWidth = 0;
    int myHeight = 0;
    private int[] myX = new int[5];
    private int[] myY = new int[5];
}
