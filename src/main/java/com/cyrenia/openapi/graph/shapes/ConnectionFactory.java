/*
 * Draws a factory outline with three windows above the same double-headed arrow used by
 * Connection. Draw and fill go through the same steps on the 47×47 design grid: the factory
 * polygon, then the arrow, then the three windows, each scaled into the rect from
 * getProportionalRect.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicPaint;

import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

public class ConnectionFactory extends ProportionalGraphicObject implements GraphicPaint {

    public void drawArea(Graphics g, Context context, Rectangle rect, float zoom) {
        rect = getProportionalRect(rect);
        g.drawPolygon(getPoligonShape(rect, xFactory, yFactory));
        g.drawPolygon(getPoligonShape(rect, xLine, yLine));
        for (int i = 0; i < 3; i++) {
            // Windows index 0 to 2 give grid x ranges 13–17, 22–26 and 31–35.
            g.drawPolygon(getWindowShape(rect, i));
        }
    }

    public void fillArea(Graphics g, Context context, Rectangle rect, float zoom) {
        rect = getProportionalRect(rect);
        g.fillPolygon(getPoligonShape(rect, xFactory, yFactory));
        g.fillPolygon(getPoligonShape(rect, xLine, yLine));
        for (int i = 0; i < 3; i++) {
            g.fillPolygon(getWindowShape(rect, i));
        }
    }

    private Polygon getPoligonShape(Rectangle rect, double[] x, double[] y) {
        int[] xRes = new int[x.length];
        int[] yRes = new int[x.length];
        for (int i = 0; i < x.length; i++) {
            xRes[i] = rect.x + (int) Math.round((x[i] * rect.width / 47.0));
            yRes[i] = rect.y + (int) Math.round((y[i] * rect.height / 47.0));
        }
        return new Polygon(xRes, yRes, xRes.length);
    }

    /**
     * The shift is rounded once and added to already rounded points, so at width 94 each window
     * moves by exactly 18 pixels.
     */
    private Polygon getWindowShape(Rectangle rect, int n) {
        Polygon p = getPoligonShape(rect, xWindow, yWindow);
        for (int i = 0; i < p.xpoints.length; i++) {
            p.xpoints[i] += n * (int) Math.round((windowShift * rect.width / 47.0));
        }
        return p;
    }

    private final double[] xFactory = {8, 12, 12, 13, 13, 20, 20, 30, 30, 40, 40, 6, 6, 8};
    private final double[] yFactory = {4, 4, 21, 21, 17, 10, 20, 10, 20, 10, 32, 32, 22, 20};
    private final double[] xLine = {4, 10, 10, 38, 38, 44, 38, 38, 10, 10};
    private final double[] yLine = {40, 34, 38, 38, 34, 40, 46, 42, 42, 46};
    private final double[] xWindow = {13, 13, 17, 17};
    private final double[] yWindow = {23, 29, 29, 23};
    private final double windowShift = 9;

}
