/*
 * Draws a plus sign as a 12-point outline on a 3-by-3 base grid, scaled by min(width, height) / 3
 * into the area from getProportionalRect. fillArea fills it, and drawArea outlines it only when
 * the context's background and foreground colours differ. The points go into static arrays shared
 * by every instance.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;

import java.awt.Graphics;
import java.awt.Rectangle;

public class Plus extends ProportionalGraphicObject
{
    public Plus()
   {
       super(1);
   }

    protected void setupPoints(Rectangle area)
    {
        int ln = Math.min(area.width, area.height);
        for (int i = 0; i < myBaseXA.length; i++)
        {
            // The product is taken as a double and truncated: a side of 30 puts the arms' edges 10
            // and 20 pixels from the area's corner, and a side of 10 puts them at 3 and 6.
            myXA[i] = area.x + (int)((double)myBaseXA[i] * ln / myW);
            myYA[i] = area.y + (int)((double) myBaseYA[i] * ln / myH);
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

    private static int[] myBaseXA = new int[]{0,1,1,2,2,3,3,2,2,1,1,0};
    private static int[] myBaseYA = new int[]{1,1,0,0,1,1,2,2,3,3,2,2};
    private static int[] myXA = new int[myBaseXA.length];
    private static int[] myYA = new int[myBaseXA.length];
    private static int myW = 3;
    private static int myH = 3;

}
