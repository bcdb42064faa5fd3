/*
 * Draws two equal rectangles offset by D = 5 pixels, one behind at the top right and one in front
 * at the bottom left. setup stores both positions and their shared size in instance fields, so
 * each paint method calls it first. The inner transform maps the area onto the front rectangle,
 * and the outer transform reverses it.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicObjectAdapter;

import java.awt.Graphics;
import java.awt.Rectangle;

public class MultipleInstance extends GraphicObjectAdapter
{
    public void fillArea(Graphics graphics, Context context, Rectangle area)
    {
        setup(area);
        graphics.fillRect(backx, backy, dx, dy);
        graphics.fillRect(forex, forey, dx, dy);
    }

    public void drawArea(Graphics graphics, Context context, Rectangle area)
    {
        setup(area);
        // Only the edges of the back rectangle left uncovered are drawn: its top, its right side,
        // the last D pixels of its bottom and the first D pixels of its left side.
        graphics.drawLine(backx, backy, backx + dx, backy);
        graphics.drawLine(backx + dx, backy, backx + dx, backy + dy);
        graphics.drawLine(backx + dx - D, backy + dy, backx + dx, backy + dy);
        graphics.drawLine(backx, backy, backx, backy + D);
        graphics.drawRect(forex, forey, dx, dy);
    }

    public void transformToInnerRectangle(Rectangle r)
    {
        r.y += D;
        r.height -= D;
        r.width -= D;
    }

    public void transformToOuterRectangle(Rectangle r)
    {
        r.y -= D;
        r.height += D;
        r.width += D;
    }


    int forex, forey, backx, backy, dx, dy;

    /**
     * For a 50-by-40 area at (0,0) the front rectangle is at (0,5) and the back one at (5,0), both
     * 45 by 35.
     */
    void setup(Rectangle area)
    {
        forex = area.x;
        forey = area.y + D;
        backx = area.x + D;
        backy = area.y;
        dx = area.width - D;
        dy = area.height - D;
    }

    private final static int D = 5;
}
