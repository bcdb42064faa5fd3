/*
 * Draws a rectangle with a triangular notch cut into its right side, reaching in by a third of the
 * height at mid-height. Fill and outline rebuild a six-point outline from the bounds, and the
 * transforms shrink or widen the bounds by that same notch depth.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicObjectAdapter;

import java.awt.Graphics;
import java.awt.Rectangle;

public class ConcavePentagon extends GraphicObjectAdapter {

    public void fillArea(Graphics g, Context context, Rectangle rect) {
        initPoints(rect);
        g.fillPolygon(myX, myY, 6);
    }

    public void drawArea(Graphics g, Context context, Rectangle rect) {
        initPoints(rect);
        g.drawPolygon(myX, myY, 6);
    }

    public void transformToInnerRectangle(final Rectangle bounds) {
        // Height is unchanged here, so the outer transform adds back exactly what this removes;
        // with height 30 the width drops by 10.
        bounds.width -= getDeltaX(bounds);
    }

    public void transformToOuterRectangle(final Rectangle bounds) {
        bounds.width += getDeltaX(bounds);
    }

    private void initPoints(Rectangle r){
        int deltaX = getDeltaX(r);
        myX[0] = r.x;
        myY[0] = r.y;
        myX[1] = r.x+r.width;
        myY[1] = r.y;
        // Notch tip: for a 60×30 rect at (0,0) this is (50,15).
        myX[2] = r.x+r.width-deltaX;
        myY[2] = r.y+r.height/2;
        myX[3] = r.x+r.width;
        myY[3] = r.y+r.height;
        myX[4] = r.x;
        myY[4] = r.y+r.height;
        myX[5] = r.x;
        myY[5] = r.y;
    }

    /**
     * Integer division, so heights below 3 give no notch.
     */
    private int getDeltaX(Rectangle r) {
        return (r.height / 3);
    }

    private int[] myX = new int[6];
    private int[] myY = new int[6];

}
