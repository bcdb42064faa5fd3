/*
 * Draws a box with two small tabs jutting out of its left side, at fixed pixel offsets from the
 * top however large the box is. Fill and outline both first rebuild a closed 13-point outline from
 * the given bounds, and the two transforms add or remove the tab strip on the left.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicObjectAdapter;

import java.awt.Graphics;
import java.awt.Rectangle;

public class Component extends GraphicObjectAdapter {

    public void fillArea(Graphics g, Context context, Rectangle rect) {
        initPoints(rect);
        g.fillPolygon(myX, myY, 13);
    }

    public void drawArea(Graphics g, Context context, Rectangle rect) {
        initPoints(rect);
        g.drawPolygon(myX, myY, 13);
        // Each group of three lines extends a tab rightwards by another compX into the body, so
        // each tab shows as a closed rectangle 2*compX = 42 pixels wide.
        g.drawLine(myX[4],myY[4], myX[4]+compX, myY[4]);
        g.drawLine(myX[4]+compX,myY[4], myX[7]+compX, myY[7]);
        g.drawLine(myX[7]+compX,myY[7], myX[7], myY[7]);
        g.drawLine(myX[8],myY[8], myX[8]+compX, myY[8]);
        g.drawLine(myX[8]+compX,myY[8], myX[11]+compX, myY[11]);
        g.drawLine(myX[11]+compX,myY[11], myX[11], myY[11]);
    }

    /**
     * The inner area starts right of the full 42-pixel tab width; the outer transform undoes this
     * exactly.
     */
    public void transformToInnerRectangle(Rectangle bounds) {
        bounds.x += compX*2;
        bounds.width -= compX*2;
    }

    public void transformToOuterRectangle(Rectangle bounds) {
        bounds.x -= compX*2;
        bounds.width += compX*2;
    }

    /**
     * Points are laid out relative to (0,0), then shifted by r.x and r.y in the final loop; point
     * 12 repeats point 0 so the outline closes. The arrays are reused by every call.
     */
    private void initPoints(Rectangle r){
        int x = r.x;
        int y = r.y;
        int w = r.width;
        int h = r.height;
        myX[0] = compX;
        myY[0] = 0;
        myX[1] = w;
        myY[1] = 0;
        myX[2] = w;
        myY[2] = h;
        myX[3] = compX;
        myY[3] = h;
        myX[4] = compX;
        myY[4] = box2Y+boxH;
        myX[5] = 0;
        myY[5] = box2Y+boxH;
        myX[6] = 0;
        myY[6] = box2Y;
        myX[7] = compX;
        myY[7] = box2Y;
        myX[8] = compX;
        myY[8] = box1Y+boxH;
        myX[9] = 0;
        myY[9] = box1Y+boxH;
        myX[10] = 0;
        myY[10] = box1Y;
        myX[11] = compX;
        myY[11] = box1Y;
        myX[12] = myX[0];
        myY[12] = myY[0];
        for(int i=0;i<myX.length;i++){
            myX[i] += x;
            myY[i] += y;
        }
    }
    private int[] myX = new int[13];
    private int[] myY = new int[13];
    private static final int step = 3;
    private static final int boxH = 12;
    private static final int boxW = 42;
    private static final int boxHgap = 6;
    /**
     * Upper tab top is 6 + 3 = 9, lower is 9 + 6 + 12 = 27, so the tabs cover y 9 to 21 and 27 to
     * 39.
     */
    private static final int box1Y = boxHgap+3;
    private static final int box2Y = box1Y + boxHgap+boxH;
    private static final int compX = 21;
}
