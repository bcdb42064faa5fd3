/*
 * Draws a circle holding a letter-H outline; the H is 12 points on an 8-by-8 base grid, scaled
 * into the area from getProportionalRect. fillArea fills only the H. drawArea outlines the circle
 * and adds the H only when the context's background and foreground colours differ. The scaled
 * points go into static arrays shared by every instance and rewritten on each call.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;

import java.awt.Graphics;
import java.awt.Rectangle;

public class History extends ProportionalGraphicObject
{
    public History()
    {
        super(1f);
    }

    public void drawFocusSelection(Graphics graphics, Context context, Rectangle area)
    {
        graphics.drawOval(area.x, area.y, area.width, area.height);
    }

    /**
     * Scales each base coordinate by min(width, height) / 8 and rounds by adding 0.5 before
     * truncating: with a side of 20, base x 2.5 becomes 6.25 + 0.5, giving area.x + 6.
     */
    protected void setupPoints(Rectangle area)
    {
        int ln = Math.min(area.width, area.height);
        for (int i = 0; i < myBaseXA.length; i++)
        {
            myXA[i] = area.x + (int)(myBaseXA[i] * ln / myW + 0.5);
            myYA[i] = area.y + (int)(myBaseYA[i] * ln / myH + 0.5);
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
        area = getProportionalRect(area);
        g.drawOval(area.x, area.y, area.width, area.height);

        // Draw line for color mode only
        if (!context.getBackground().equals(context.getForeground()))
        {
            setupPoints(area);
            g.drawPolygon(myXA, myYA, myXA.length);
        }
    }

    private static double[] myBaseXA = new double[]{2.5,3.5,3.5,4.5,4.5,5.5,5.5,4.5,4.5,3.5,3.5,2.5};
    private static double[] myBaseYA = new double[]{2,2,3.5,3.5,2,2,6,6,4.5,4.5,6,6};
    private static int[] myXA = new int[myBaseXA.length];
    private static int[] myYA = new int[myBaseXA.length];
    private static int myW = 8;
    private static int myH = 8;

}
