/*
 * Draws a twelve-point plus outline defined on a 5-by-5 grid and scaled to the shorter side of the
 * square rectangle. fillArea fills it and drawArea outlines it, and each first recomputes the
 * shared static coordinate arrays.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;

import java.awt.Graphics;
import java.awt.Rectangle;

/**  
  * Small plus shape.
*/
public class SmallPlus extends ProportionalGraphicObject {

    public SmallPlus() {
        super(1);
    }

    /**
     * Each coordinate is base * ln / 5, truncated; with ln = 10 the arms are 4 to 6 pixels across
     * and reach from 0 to 10, so point 2 is (4, 0) from the origin.
     */
    protected void setupPoints(Rectangle rect) {

        int ln = Math.min(rect.width, rect.height);

        for (int i = 0; i < myBaseXA.length; i++) {
            myXA[i] = rect.x + (int) (((double) myBaseXA[i] * ln) / myW);
        }

        for (int i = 0; i < myBaseYA.length; i++) {
            myYA[i] = rect.y + (int) (((double) myBaseYA[i] * ln) / myH);
        }
    }

    public void fillArea(Graphics g, Context context, Rectangle rect) {
        rect = getProportionalRect(rect);
        setupPoints(rect);
        g.fillPolygon(myXA, myYA, myXA.length);
    }

    public void drawArea(Graphics g, Context context, Rectangle rect) {
        // The outline is skipped when the context's background and foreground are equal.
        if (!context.getBackground().equals(context.getForeground())) {
            rect = getProportionalRect(rect);
            setupPoints(rect);
            g.drawPolygon(myXA, myYA, myXA.length);
        }
    }

    private static int[] myBaseXA = { 0, 2, 2, 3, 3, 5, 5, 3, 3, 2, 2, 0 };
    private static int[] myBaseYA = { 2, 2, 0, 0, 2, 2, 3, 3, 5, 5, 3, 3 };

    private static int[] myXA = new int[myBaseXA.length];
    private static int[] myYA = new int[myBaseXA.length];
    private static int myW = 5;
    private static int myH = 5;
}
