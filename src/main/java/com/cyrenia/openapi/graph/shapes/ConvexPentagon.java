/*
 * Draws a rectangle whose right side comes to a point at mid-height, like an arrow tag, with the
 * point protruding a third of the height. Fill and outline rebuild a six-point outline from the
 * bounds, and the transforms shrink or widen the bounds by that point's depth.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicObjectAdapter;

import java.awt.Graphics;
import java.awt.Rectangle;

public class ConvexPentagon extends GraphicObjectAdapter {

    public void fillArea(Graphics g, Context context, Rectangle rect) {
        initPoints(rect);
        g.fillPolygon(myX, myY, 6);
    }

    public void drawArea(Graphics g, Context context, Rectangle rect) {
        initPoints(rect);
        g.drawPolygon(myX, myY, 6);
    }

    /**
     * Height is unchanged, so this and the outer transform are exact inverses; with height 30 the
     * width drops by 10.
     */
    public void transformToInnerRectangle(final Rectangle bounds) {
        bounds.width -= getDeltaX(bounds);
    }

    public void transformToOuterRectangle(final Rectangle bounds) {
        bounds.width += getDeltaX(bounds);
    }

    private void initPoints(Rectangle r){
        int deltaX = getDeltaX(r);
        myX[0] = r.x;
        myY[0] = r.y;
        myX[1] = r.x+r.width-deltaX;
        myY[1] = r.y;
        // The tip; for a 60×30 rect at (0,0) the outline is (0,0), (50,0), (60,15), (50,30),
        // (0,30).
        myX[2] = r.x+r.width;
        myY[2] = r.y+r.height/2;
        myX[3] = r.x+r.width-deltaX;
        myY[3] = r.y+r.height;
        myX[4] = r.x;
        myY[4] = r.y+r.height;
        myX[5] = r.x;
        myY[5] = r.y;
    }

    /**
     * Integer division, so heights below 3 give a plain rectangle.
     */
    private int getDeltaX(Rectangle r) {
        return (r.height / 3);
    }

    private int[] myX = new int[6];
    private int[] myY = new int[6];

}
