/*
 * Draws a rectangle with a 16-by-16 box straddling its left edge. The box's left half is folded
 * into one 9-point polygon, and its right half is added as three extra lines. Each paint or
 * compartment call first rebuilds the myX/myY point arrays from the given area through initPoints,
 * so the arrays hold only the last area used. The inner and outer transforms move the left edge by
 * two box half-widths (16 pixels) in opposite directions.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicObjectAdapter;

import java.awt.Graphics;
import java.awt.Rectangle;

public class HPComponent extends GraphicObjectAdapter
{
    /**
     * Gives the box's own rectangle: myX[7] is x + 8 and myY[7] is y + 14, so for an area at (0,0)
     * the box is at (0,14), sized 16 by 16.
     */
    public void transformToCompartmentRectangle(Rectangle r)
    {
        initPoints(r);
        r.x = myX[7] - boxW / 2;
        r.y = myY[7];
        r.width = boxW;
        r.height = boxH;
    }

    public void fillArea(Graphics graphics, Context context, Rectangle area)
    {
        initPoints(area);
        graphics.fillPolygon(myX, myY, pCount);
    }

    public void drawArea(Graphics graphics, Context context, Rectangle area)
    {
        initPoints(area);
        graphics.drawPolygon(myX, myY, pCount);

        // These three lines outline the right half of the box, from (x+8, y+30) out to x+16, up to
        // y+14 and back to x+8; the polygon covers only the left half.
        graphics.drawLine(myX[4], myY[4], myX[4] + boxW / 2, myY[4]);
        graphics.drawLine(myX[4] + boxW / 2, myY[4], myX[7] + boxW / 2, myY[7]);
        graphics.drawLine(myX[7] + boxW / 2, myY[7], myX[7], myY[7]);
    }

    public void transformToInnerRectangle(Rectangle r)
    {
        r.x = r.x + step * (boxW / 2);
        r.width = r.width - step * (boxW / 2);
    }

    public void transformToOuterRectangle(Rectangle r)
    {
        r.x = r.x - step * (boxW / 2);
        r.width = r.width + step * (boxW / 2);
    }


    private void initPoints(Rectangle area)
    {
        int x = area.x;
        int y = area.y;
        int w = area.width;
        int h = area.height;

        myX[0] = x + boxW / 2;
        myY[0] = y;

        myX[1] = x + w;
        myY[1] = y;

        myX[2] = x + w;
        myY[2] = y + h;
        myX[3] = x + boxW / 2;
        myY[3] = y + h;

        myX[4] = x + boxW / 2;
        myY[4] = y + boxVIndent + boxH;
        myX[5] = x;
        myY[5] = y + boxVIndent + boxH;
        myX[6] = x;
        myY[6] = y + boxVIndent;
        myX[7] = x + boxW / 2;
        myY[7] = y + boxVIndent;

        myX[8] = x + boxW / 2;
        myY[8] = y;
    }

    private int[] myX = new int[pCount];
    private int[] myY = new int[pCount];

    private final static int pCount = 9;
    private final static int step = 2;
    private final static int boxW = 16;
    private final static int boxH = 16;
    private final static int boxVIndent = 14;
}
