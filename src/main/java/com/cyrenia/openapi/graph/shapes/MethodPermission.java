/*
 * Draws a key made of three paths: a 15-point outline, a 7-point slot inside the head and a
 * 3-point notch line on the shaft. The outline is a chamfered head over the upper half with a
 * shaft down the middle third. setupPoints computes all three paths from the area given by
 * getProportionalRect into static arrays shared by every instance, so both paint methods call it
 * just before drawing. fillArea fills the outline in the current colour, then paints the slot in
 * the look-and-feel's control colour so it reads as an opening.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicPaint;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.SystemColor;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class MethodPermission extends ProportionalGraphicObject implements
        GraphicPaint
{
    public void drawArea(Graphics graphics, Context context, Rectangle area,
            float zoom)
    {
        area = getProportionalRect(area);
        setupPoints(area);

        graphics.drawPolygon(keyPointsX, keyPointsY, 15);
        graphics.drawPolygon(innerKeyPointsX, innerKeyPointsY, 7);
        graphics.drawPolyline(keyLineX, keyLineY, 3);
    }

    public void fillArea(Graphics graphics, Context context, Rectangle area,
            float zoom)
    {
        area = getProportionalRect(area);
        setupPoints(area);

        graphics.fillPolygon(keyPointsX, keyPointsY, 15);

        // The slot colour is Metal's control colour when the Metal look and feel is installed and
        // SystemColor.control otherwise; it is applied through context.setColor before the inner
        // fill.
        LookAndFeel lf = UIManager.getLookAndFeel();
        Color controlColor = SystemColor.control;
        if (lf != null && lf instanceof MetalLookAndFeel)
        {
            MetalLookAndFeel metal = (MetalLookAndFeel)lf;
            controlColor = MetalLookAndFeel.getControl();
        }
        context.setColor(graphics, controlColor);
        graphics.fillPolygon(innerKeyPointsX, innerKeyPointsY, 7);
        
    }

    public MethodPermission()
    {
        super(0.75F);
    }

    /**
     * A 30-by-40 base size, whose width-to-height ratio of 0.75 is the value the constructor
     * passes to the superclass.
     */
    private static final float BASE_W = 30f, BASE_H = 40f;

    private static int[] keyPointsX = new int[15];

    private static int[] keyPointsY = new int[15];

    private static int[] innerKeyPointsX = new int[7];

    private static int[] innerKeyPointsY = new int[7];

    private static int[] keyLineX = new int[3];

    private static int[] keyLineY = new int[3];

    protected void setupPoints(Rectangle area)
    {
        int areaWidth = area.width;
        int areaHeight = area.height;
        int areaX = area.x;
        int areaY = area.y;

        // These are integer divisions done before Math.round, so the rounding changes nothing: a
        // 30-wide area gives eps1 6, eps2 3 and eps3 2.
        int eps1 = Math.round(areaWidth / 5);
        int eps2 = Math.round(areaWidth / 10);
        int eps3 = Math.round(areaWidth / 15);

        // External path
        keyPointsX[0] = areaX;
        // For a 30-by-40 area at (0,0) the outline runs (0,6), (6,0), (24,0), (30,6), (30,17),
        // (27,20) around the head. It then goes from (20,20) down the shaft to (20,38), (18,40),
        // (12,40), (10,38), back up to (10,20), (3,20), (0,17), and closes at (0,6).
        keyPointsY[0] = areaY + eps1;

        keyPointsX[1] = areaX + eps1;
        keyPointsY[1] = areaY;

        keyPointsX[2] = areaX + areaWidth - eps1;
        keyPointsY[2] = areaY;

        keyPointsX[3] = areaX + areaWidth;
        keyPointsY[3] = areaY + eps1;

        keyPointsX[4] = areaX + areaWidth;
        keyPointsY[4] = Math.round(areaY + areaHeight / 2 - eps2);

        keyPointsX[5] = Math.round(areaX + areaWidth - eps2);
        keyPointsY[5] = Math.round(areaY + areaHeight / 2);

        keyPointsX[6] = Math.round(areaX + 2 * areaWidth / 3);
        keyPointsY[6] = Math.round(areaY + areaHeight / 2);

        keyPointsX[7] = Math.round(areaX + 2 * areaWidth / 3);
        keyPointsY[7] = Math.round(areaY + areaHeight - eps3);

        keyPointsX[8] = Math.round(areaX + 2 * areaWidth / 3 - eps3);
        keyPointsY[8] = Math.round(areaY + areaHeight);

        keyPointsX[9] = Math.round(areaX + areaWidth / 3 + eps3);
        keyPointsY[9] = Math.round(areaY + areaHeight);

        keyPointsX[10] = Math.round(areaX + areaWidth / 3);
        keyPointsY[10] = Math.round(areaY + areaHeight - eps3);

        keyPointsX[11] = Math.round(areaX + areaWidth / 3);
        keyPointsY[11] = Math.round(areaY + areaHeight / 2);

        keyPointsX[12] = Math.round(areaX + eps2);
        keyPointsY[12] = Math.round(areaY + areaHeight / 2);

        keyPointsX[13] = areaX;
        keyPointsY[13] = Math.round(areaY + areaHeight / 2 - eps2);

        keyPointsX[14] = areaX;
        keyPointsY[14] = areaY + eps1;

        // Internal path
        innerKeyPointsX[0] = Math.round(areaX + areaHeight / 6);
        // The slot's horizontal insets use areaHeight / 6, not the width: for 30 by 40 that is 6,
        // giving (6,13), (6,9), (9,6), (21,6), (24,9), (24,13) and back to (6,13).
        innerKeyPointsY[0] = Math.round(areaY + areaHeight / 3);

        innerKeyPointsX[1] = Math.round(areaX + areaHeight / 6);
        innerKeyPointsY[1] = Math.round(areaY + areaHeight / 6 + eps2);

        innerKeyPointsX[2] = Math.round(areaX + areaHeight / 6 + eps2);
        innerKeyPointsY[2] = Math.round(areaY + areaHeight / 6);

        innerKeyPointsX[3] = Math.round(areaX + areaWidth - areaHeight / 6 -
                eps2);
        innerKeyPointsY[3] = Math.round(areaY + areaHeight / 6);

        innerKeyPointsX[4] = Math.round(areaX + areaWidth - areaHeight / 6);
        innerKeyPointsY[4] = Math.round(areaY + areaHeight / 6 + eps2);

        innerKeyPointsX[5] = Math.round(areaX + areaWidth - areaHeight / 6);
        innerKeyPointsY[5] = Math.round(areaY + areaHeight / 3);

        innerKeyPointsX[6] = innerKeyPointsX[0];
        innerKeyPointsY[6] = innerKeyPointsY[0];

        // Key line
        keyLineX[0] = Math.round(areaX + 5 * areaWidth / 9);
        // The notch runs up from the bottom of the shaft at x = 5 * width / 9 to y = height / 2 +
        // eps3 + width / 9, then slants to the shaft's right edge; for 30 by 40 that is (16,40),
        // (16,25), (20,22).
        keyLineY[0] = Math.round(areaY + areaHeight);

        keyLineX[1] = Math.round(areaX + 5 * areaWidth / 9);
        keyLineY[1] = Math.round(areaY + areaHeight / 2 + eps3 + areaWidth / 9);

        keyLineX[2] = Math.round(areaX + 2 * areaWidth / 3);
        keyLineY[2] = Math.round(areaY + areaHeight / 2 + eps3);

    }
}
