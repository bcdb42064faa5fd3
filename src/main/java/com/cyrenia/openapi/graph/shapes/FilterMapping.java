/*
 * Paints a funnel: a polygon that narrows from a wide top to a spout, an ellipse across the top,
 * and a half-ellipse under the spout. The constructor passes the superclass a 30:40 ratio. Both
 * paint methods take the rectangle that getProportionalRect returns, and setupPoints has to run
 * right before each paint because the point arrays are static and shared by every instance.
 * drawArea outlines only the two slanted sides and the curves, while fillArea fills the polygon
 * and both ellipses whole.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicPaint;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Understands how to draw itself FilterMapping.
 */

public class FilterMapping extends ProportionalGraphicObject
                         implements GraphicPaint
{
    private static final float BASE_W = 30;
    private static final float BASE_H = 40;

    private static int [] polygonX = new int[6];
    private static int [] polygonY = new int[6];
    private static int [] firstLineX = new int [3];
    private static int [] firstLineY = new int [3];
    private static int [] secondLineX = new int [3];
    private static int [] secondLineY = new int [3];

    public FilterMapping() {
        super(BASE_W/BASE_H);
    }

    public void drawArea(Graphics graphics, Context context, Rectangle rectangle, float scaleFactor)
    {
        rectangle = getProportionalRect(rectangle);
        setupPoints(rectangle);
        graphics.drawPolyline(firstLineX, firstLineY, 3);
        graphics.drawPolyline(secondLineX, secondLineY, 3);
        graphics.drawOval(rectangle.x, rectangle.y + Math.round(rectangle.height/6), rectangle.width, Math.round(rectangle.height/3));
        // The arc's box is width/5 wide from the spout's left edge and reaches width/20 above and
        // below the spout bottom; a start of 180 degrees with a 180-degree sweep keeps only the
        // lower half.
        graphics.drawArc(polygonX[2], polygonY[2] - Math.round(rectangle.width/20), Math.round(rectangle.width/5), Math.round(rectangle.width/10), 180, 180);
    }

    public void fillArea(Graphics graphics, Context context, Rectangle rectangle, float scaleFactor)
    {
        rectangle = getProportionalRect(rectangle);
        setupPoints(rectangle);
        graphics.fillPolygon(polygonX, polygonY, 6);
        graphics.fillOval(rectangle.x, rectangle.y + Math.round(rectangle.height/6), rectangle.width, Math.round(rectangle.height/3));
        graphics.fillOval(polygonX[2], polygonY[2] - Math.round(rectangle.width/20), Math.round(rectangle.width/5), Math.round(rectangle.width/10));
    }

    protected void setupPoints(Rectangle r)
    {
        int oW = r.width;
        int oH  = r.height;
        int oX = r.x;
        int oY = r.y;

        // eps, the width divided by 10 and rounded down, is half the spout's width; for a 30x40
        // rectangle at the origin it is 3, and the points are (0,13), (12,26), (12,33), (18,33),
        // (18,26), (30,13).
        int eps = Math.round(oW/10);

        polygonX[0] = oX;
        polygonY[0] = oY + Math.round(oH/3);

        polygonX[1] = oX + Math.round(oW/2) - eps;
        polygonY[1] = oY + Math.round(2*oH/3);

        polygonX[2] = oX + Math.round(oW/2) - eps;
        polygonY[2] = oY + Math.round(5 * oH/6);

        polygonX[3] = oX + Math.round(oW/2) + eps;
        polygonY[3] = oY + Math.round(5 * oH/6);

        polygonX[4] = oX + Math.round(oW/2) + eps;
        polygonY[4] = oY + Math.round(2 * oH/3);

        polygonX[5] = oX + oW;
        polygonY[5] = oY + Math.round(oH/3);

        //first Line
        firstLineX[0] = polygonX[0];
        // The two polylines copy the polygon's left and right halves, so drawArea outlines the
        // sides without joining the top corners.
        firstLineY[0] = polygonY[0];
        firstLineX[1] = polygonX[1];
        firstLineY[1] = polygonY[1];
        firstLineX[2] = polygonX[2];
        firstLineY[2] = polygonY[2];

        //second Line
        secondLineX[0] = polygonX[3];
        secondLineY[0] = polygonY[3];
        secondLineX[1] = polygonX[4];
        secondLineY[1] = polygonY[4];
        secondLineX[2] = polygonX[5];
        secondLineY[2] = polygonY[5];
    }

} // /FilterMapping
