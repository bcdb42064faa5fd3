/*
 * Draws a horizontal bar: a 3-by-1 base rectangle centred vertically in a 3-by-3 square, scaled by
 * min(width, height) / 3 into the area from getProportionalRect. fillArea fills it, and drawArea
 * outlines it only when the context's background and foreground colours differ. The points go into
 * static arrays shared by every instance.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;

import java.awt.Graphics;
import java.awt.Rectangle;

public class Minus extends ProportionalGraphicObject
{
    public Minus()
    {
        super(1);
    }

    protected void setupPoints(Rectangle area)
    {
        int ln = Math.min(area.width, area.height);
        int maxd = Math.max(myW, myH);
        for (int i = 0; i < myBaseXA.length; i++)
        {
            // Adding half of maxd minus the base size centres the bar, so y runs from 1 to 2 of 3
            // units. A side of 9 gives a bar from (x, y+3) to (x+9, y+6), with each value
            // truncated toward zero.
            myXA[i] = area.x + (int)((myBaseXA[i] + ((double)maxd - myW) / 2) * ln / maxd);
            myYA[i] = area.y + (int)((myBaseYA[i] + ((double)maxd - myH) / 2) * ln / maxd);
        }
    }

    public void fillArea(Graphics g, Context context, Rectangle area)
    {
        area = getProportionalRect(area);
        setupPoints(area);
        g.fillPolygon(myXA, myYA, myXA.length);
    }

    public void drawArea(Graphics g, Context context, Rectangle area)
    {
        // Draw line for color mode only
        if (!context.getBackground().equals(context.getForeground()))
        {
            area = getProportionalRect(area);
            setupPoints(area);
            g.drawPolygon(myXA, myYA, myXA.length);
        }
    }

    private static int[] myBaseXA = new int[]{0,3,3,0};
    private static int[] myBaseYA = new int[]{0,0,1,1};
    private static int[] myXA = new int[myBaseXA.length];
    private static int[] myYA = new int[myBaseXA.length];
    private static int myW = 3;
    private static int myH = 1;

}
