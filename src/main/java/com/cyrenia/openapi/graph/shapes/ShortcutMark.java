/*
 * Paints a filled and outlined ten-point shape scaled from a 20-by-20 unit grid into the square
 * rectangle returned by getProportionalRect; fillArea paints nothing, so the whole mark comes from
 * drawArea. The coordinate arrays are static, so every instance writes the same arrays before
 * drawing from them.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
  * Shortcut marker shape.
*/
public class ShortcutMark extends ProportionalGraphicObject {

    public ShortcutMark() {
        super(1);
    }

    public void fillArea(Graphics g, Context context, Rectangle rect) {
    }
    
    public void drawArea(Graphics g, Context context, Rectangle rect) {
        
        rect = getProportionalRect(rect);

        setupArrowPoints(rect);

        g.fillPolygon(xPoints, yPoints, 10);
        g.drawPolygon(xPoints, yPoints, 10);
    }
    
    /**
     * One unit is width/20 or height/20 as a float, rounded after multiplying; with a 40-pixel
     * square one unit is 2, so point 1 lands at (r.x+30, r.y+8). The last point repeats the first,
     * closing the outline.
     */
    private void setupArrowPoints(Rectangle rect) {

        Rectangle r = rect;
        float w = rect.width / 20.0f;
        float h = rect.height / 20.0f;

        xPoints[0] = r.x + Math.round(w * 9);
        yPoints[0] = r.y + Math.round(h * 4);

        xPoints[1] = r.x + Math.round(w * 15);
        yPoints[1] = r.y + Math.round(h * 4);

        xPoints[2] = r.x + Math.round(w * 15);
        yPoints[2] = r.y + Math.round(h * 10);

        xPoints[3] = r.x + Math.round(w * 13);
        yPoints[3] = r.y + Math.round(h * 8);

        xPoints[4] = r.x + Math.round(w * 10);
        yPoints[4] = r.y + Math.round(h * 12);

        xPoints[5] = r.x + Math.round(w * 9);
        yPoints[5] = r.y + Math.round(h * 16);

        xPoints[6] = r.x + Math.round(w * 7);
        yPoints[6] = r.y + Math.round(h * 14);

        xPoints[7] = r.x + Math.round(w * 7);
        yPoints[7] = r.y + Math.round(h * 10);

        xPoints[8] = r.x + Math.round(w * 11);
        yPoints[8] = r.y + Math.round(h * 6);

        xPoints[9] = r.x + Math.round(w * 9);
        yPoints[9] = r.y + Math.round(h * 4);
    }
    
    private static int[] xPoints = new int[10];
    private static int[] yPoints = new int[10];
}
