/*
 * Paints a small marker made of a filled square and an outlined 23-point figure, both scaled from
 * a 21-by-21 unit grid into a square bounds rectangle. drawArea squares the rectangle with
 * getProportionalRect, using ratio 1 from the constructor, computes both point sets and then draws
 * them. fillArea paints nothing, so the whole mark comes from drawArea. The point arrays are
 * static, so every instance writes the same arrays, and one drawArea call must finish with them
 * before another instance's setup overwrites them.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
  * Shared marker shape.
*/
public class SharedMark extends ProportionalGraphicObject {

    public SharedMark() {
        super(1);
    }

    public void fillArea(Graphics g, Context context, Rectangle rect) {
    }
    
    public void drawArea(Graphics g, Context context, Rectangle rect) {
        
        rect = getProportionalRect(rect);

        setupPolygonPoints(rect);
        setupPolylinePoints(rect);

        // The square is filled and then outlined with the same coordinates, while the larger
        // figure is only outlined.
        g.fillPolygon(xPolygonPoints, yPolygonPoints, 5);
        g.drawPolygon(xPolygonPoints, yPolygonPoints, 5);

        // drawPolygon joins the last point (6,17) back to the first (6,15), so the outline also
        // traces a short segment lying on the square's right side.
        g.drawPolygon(xPolylinePoints, yPolylinePoints, 23);
    }
    
    /**
     * One unit is width/21 or height/21 as a float, and each point is rounded after multiplying;
     * for a 42-pixel square one unit is 2, so the square spans r.x+2 to r.x+12 across and r.y+28
     * to r.y+38 down.
     */
    private void setupPolygonPoints(Rectangle rect) {

        Rectangle r = rect;
        float w = rect.width / 21.0f;
        float h = rect.height / 21.0f;

        xPolygonPoints[0] = r.x + Math.round(w * 1);
        yPolygonPoints[0] = r.y + Math.round(h * 14);

        xPolygonPoints[1] = r.x + Math.round(w * 6);
        yPolygonPoints[1] = r.y + Math.round(h * 14);
        xPolygonPoints[2] = r.x + Math.round(w * 6);
        yPolygonPoints[2] = r.y + Math.round(h * 19);
        xPolygonPoints[3] = r.x + Math.round(w * 1);
        yPolygonPoints[3] = r.y + Math.round(h * 19);
        xPolygonPoints[4] = r.x + Math.round(w * 1);
        yPolygonPoints[4] = r.y + Math.round(h * 14);
    }

    /**
     * Grid coordinates here run from 6 to 20 across and 14 to 20 down, so the figure sits in the
     * lower right and starts on the square's right edge at unit x 6.
     */
    private void setupPolylinePoints(Rectangle rect) {

        Rectangle r = rect;
        float w = rect.width / 21.0f;
        float h = rect.height / 21.0f;

        xPolylinePoints[0] = r.x + Math.round(w * 6);
        yPolylinePoints[0] = r.y + Math.round(h * 15);
        xPolylinePoints[1] = r.x + Math.round(w * 6);
        yPolylinePoints[1] = r.y + Math.round(h * 17);
        xPolylinePoints[2] = r.x + Math.round(w * 7);
        yPolylinePoints[2] = r.y + Math.round(h * 17);
        xPolylinePoints[3] = r.x + Math.round(w * 7);
        yPolylinePoints[3] = r.y + Math.round(h * 18);
        xPolylinePoints[4] = r.x + Math.round(w * 9);
        yPolylinePoints[4] = r.y + Math.round(h * 18);
        xPolylinePoints[5] = r.x + Math.round(w * 11);
        yPolylinePoints[5] = r.y + Math.round(h * 20);
        xPolylinePoints[6] = r.x + Math.round(w * 13);
        yPolylinePoints[6] = r.y + Math.round(h * 20);
        xPolylinePoints[7] = r.x + Math.round(w * 14);
        yPolylinePoints[7] = r.y + Math.round(h * 19);
        xPolylinePoints[8] = r.x + Math.round(w * 16);
        yPolylinePoints[8] = r.y + Math.round(h * 19);
        xPolylinePoints[9] = r.x + Math.round(w * 16);
        yPolylinePoints[9] = r.y + Math.round(h * 18);
        xPolylinePoints[10] = r.x + Math.round(w * 18);
        yPolylinePoints[10] = r.y + Math.round(h * 18);
        xPolylinePoints[11] = r.x + Math.round(w * 20);
        yPolylinePoints[11] = r.y + Math.round(h * 16);
        xPolylinePoints[12] = r.x + Math.round(w * 20);
        yPolylinePoints[12] = r.y + Math.round(h * 15);
        xPolylinePoints[13] = r.x + Math.round(w * 18);
        yPolylinePoints[13] = r.y + Math.round(h * 15);
        xPolylinePoints[14] = r.x + Math.round(w * 17);
        yPolylinePoints[14] = r.y + Math.round(h * 16);
        xPolylinePoints[15] = r.x + Math.round(w * 13);
        yPolylinePoints[15] = r.y + Math.round(h * 16);
        xPolylinePoints[16] = r.x + Math.round(w * 13);
        yPolylinePoints[16] = r.y + Math.round(h * 16);
        xPolylinePoints[17] = r.x + Math.round(w * 13);
        yPolylinePoints[17] = r.y + Math.round(h * 15);
        xPolylinePoints[18] = r.x + Math.round(w * 12);
        yPolylinePoints[18] = r.y + Math.round(h * 14);
        xPolylinePoints[19] = r.x + Math.round(w * 8);
        yPolylinePoints[19] = r.y + Math.round(h * 14);
        xPolylinePoints[20] = r.x + Math.round(w * 8);
        yPolylinePoints[20] = r.y + Math.round(h * 15);
        xPolylinePoints[21] = r.x + Math.round(w * 6);
        yPolylinePoints[21] = r.y + Math.round(h * 15);
        xPolylinePoints[22] = r.x + Math.round(w * 6);
        yPolylinePoints[22] = r.y + Math.round(h * 17);
    }

    /**
     * Sized to the point counts passed to fillPolygon and drawPolygon, 5 and 23; shared by all
     * instances.
     */
    private static int[] xPolygonPoints = new int[5];
    private static int[] yPolygonPoints = new int[5];
    private static int[] xPolylinePoints = new int[23];
    private static int[] yPolylinePoints = new int[23];
}
