/*
 * Draws a six-point outline with a pointed right end and a notched left end, stretched over the
 * area from getProportionalRect. The static block finds the bounds of the base points (x 0 to 10,
 * y 0 to 4) before any constructor runs. The constructor can therefore pass their ratio, 10 / 4 =
 * 2.5, to the superclass. setupPoints writes into static arrays shared by every instance.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;

import java.awt.Graphics;
import java.awt.Rectangle;

public class MyShape extends ProportionalGraphicObject
{
    public MyShape()
   {
       super((float)(myMaxBaseX - myMinBaseX) / (myMaxBaseY - myMinBaseY));
   }

    public void fillArea(Graphics graphics, Context context, Rectangle area)
    {
        area = getProportionalRect(area);
        setupPoints(area);
        graphics.fillPolygon(myXA, myYA, myXA.length);
    }

    public void drawArea(Graphics graphics, Context context, Rectangle area)
    {
        area = getProportionalRect(area);
        setupPoints(area);
        graphics.drawPolygon(myXA, myYA, myXA.length);
    }

    /**
     * Width and height scale separately: each base offset from the minimum is multiplied by
     * area.width / 10 or area.height / 4 and truncated. A 50-by-20 area puts the tip (10,2) at
     * (x+50, y+10).
     */
    protected void setupPoints(Rectangle area)
    {
        int w = myMaxBaseX - myMinBaseX;
        int h = myMaxBaseY - myMinBaseY;
        for (int i = 0; i < myBaseXA.length; i++)
        {
            myXA[i] = area.x + (int)(((double)(myBaseXA[i] - myMinBaseX)) * area.width / w);
            myYA[i] = area.y + (int)(((double) (myBaseYA[i] - myMinBaseY)) * area.height / h);
        }
    }

    private static int[] myBaseXA = new int[]{0,9,10,9,0,1};
    private static int[] myBaseYA = new int[]{0,0,2,4,4,2};
    private static int[] myXA = new int[myBaseXA.length];
    private static int[] myYA = new int[myBaseXA.length];

    /**
     * Each bound starts at the first base point, and the static block widens it. These
     * initializers must stay after the base arrays, since static fields are set in textual order.
     */
    private static int myMinBaseX = myBaseXA[0];
    private static int myMinBaseY = myBaseYA[0];
    private static int myMaxBaseX = myBaseXA[0];
    private static int myMaxBaseY = myBaseYA[0];

   static
   {
       for (int i = 1; i < myBaseXA.length; i++)
       {
               if (myBaseXA[i] < myMinBaseX) myMinBaseX = myBaseXA[i];
               if (myBaseXA[i] > myMaxBaseX) myMaxBaseX = myBaseXA[i];
               if (myBaseYA[i] < myMinBaseY) myMinBaseY = myBaseYA[i];
               if (myBaseYA[i] > myMaxBaseY) myMaxBaseY = myBaseYA[i];
       }
   }
}
