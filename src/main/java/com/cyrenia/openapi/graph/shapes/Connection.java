/*
 * Draws a barrel above a double-headed horizontal arrow. Every point is given on a 47×47 design
 * grid and scaled into the rect returned by getProportionalRect. Both draw and fill draw the
 * barrel first and then the arrow polygon.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicPaint;

import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

public class Connection extends ProportionalGraphicObject implements GraphicPaint {

    public void drawArea(Graphics g, Context context, Rectangle rect, float zoom) {
        rect = getProportionalRect(rect);
        drawBarrel(g, rect);
        g.drawPolygon(getPoligonShape(rect, xLine, yLine));
    }

    public void fillArea(Graphics g, Context context, Rectangle rect, float zoom) {
        rect = getProportionalRect(rect);
        fillBarrel(g, rect);
        g.fillPolygon(getPoligonShape(rect, xLine, yLine));
    }

    public void drawBarrel(Graphics g, Rectangle rect) {
        Polygon p = getPoligonShape(rect, xRect, yRect);
        // d is the barrel's pixel width; for a 94-wide rect the grid x values 13 and 34 become 26
        // and 68, so d = 42.
        int d = p.xpoints[1] - p.xpoints[0];
        int h = p.ypoints[1] - p.ypoints[0];
        g.drawLine(p.xpoints[0], p.ypoints[0], p.xpoints[0], p.ypoints[1]);
        g.drawLine(p.xpoints[1], p.ypoints[0], p.xpoints[1], p.ypoints[1]);
        // The top ellipse is d/3 tall and centred on the barrel's top edge (offset d/6 up); with d
        // = 42 it is 14 tall and starts 7 pixels above.
        g.drawOval(p.xpoints[0], p.ypoints[0] - d / (2 * elkoeff), d, d / elkoeff);
        // Start angle 0 with arc angle -180 sweeps clockwise through the bottom, giving the lower
        // half of an ellipse as the barrel's base.
        g.drawArc(p.xpoints[0], p.ypoints[1] - d / (2 * elkoeff), d, d / elkoeff, startAngle, finishAngle);
    }

    public void fillBarrel(Graphics g, Rectangle rect) {
        Polygon p = getPoligonShape(rect, xRect, yRect);
        int d = p.xpoints[1] - p.xpoints[0];
        int h = p.ypoints[1] - p.ypoints[0];
        // The rectangle and the two ellipse pieces together fill the barrel body.
        g.fillRect(p.xpoints[0], p.ypoints[0], d, h);
        g.fillOval(p.xpoints[0], p.ypoints[0] - d / (2 * elkoeff), d, d / elkoeff);
        g.fillArc(p.xpoints[0], p.ypoints[1] - d / (2 * elkoeff), d, d / elkoeff, startAngle, finishAngle);
    }

    /**
     * Each grid value is scaled by width/47 or height/47 and rounded separately; for width 94, x =
     * 4 maps to rect.x + 8.
     */
    private Polygon getPoligonShape(Rectangle rect, double[] x, double[] y) {
        int[] xRes = new int[x.length];
        int[] yRes = new int[x.length];
        for (int i = 0; i < x.length; i++) {
            xRes[i] = rect.x + (int) Math.round((x[i] * rect.width / 47.0));
            yRes[i] = rect.y + (int) Math.round((y[i] * rect.height / 47.0));
        }
        return new Polygon(xRes, yRes, xRes.length);
    }

    private final double xRect[] = {13, 34};
    private final double yRect[] = {10, 30};
    private final int startAngle = 0;
    private final int finishAngle = -180;
    private final int elkoeff = 3;
    /**
     * Arrow tips at (4,40) and (44,40), shaft from y 38 to 42 between x 10 and 38.
     */
    private final double[] xLine = {4, 10, 10, 38, 38, 44, 38, 38, 10, 10};
    private final double[] yLine = {40, 34, 38, 38, 34, 40, 46, 42, 42, 46};

}
