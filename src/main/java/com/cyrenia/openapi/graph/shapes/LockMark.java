/*
 * Outlines a padlock on an 11-by-11 grid laid over the area from getProportionalRect; fillArea is
 * empty, so a fill call paints nothing. drawArea fills the static xPoints/yPoints arrays, shared
 * by every instance, through setupLockPoints. It then draws an 11-point polygon that runs over the
 * shackle and around the body. A separate line closes the top edge of the body beneath the
 * shackle.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;

import java.awt.Graphics;
import java.awt.Rectangle;

public class LockMark extends ProportionalGraphicObject
{
    public void fillArea(Graphics graphics, Context context, Rectangle area)
    {
    }

    public LockMark()
    {
        super(1);
    }

    public void drawArea(Graphics graphics, Context context, Rectangle area)
    {
        area = getProportionalRect(area);
        setupLockPoints(area);

        graphics.drawPolygon(xPoints, yPoints, xPoints.length);
        // Points 0 and 7 sit at grid (3,5) and (8,5), so this line is the body's top edge, which
        // the polygon skips while it climbs over the shackle.
        graphics.drawLine(xPoints[0], yPoints[0], xPoints[7], yPoints[7]);
    }

    private static int[] xPoints;
    private static int[] yPoints;

    static
    {
        xPoints = new int[11];
        yPoints = new int[11];

    }

    private void setupLockPoints(Rectangle area)
    {
        Rectangle r = area;

        // Each grid step is a float width / 11 and every point is rounded separately: for a
        // 22-by-22 area a step is 2, so point 7 lands at (x+16, y+10).
        float xStep = (float) area.width / 11;
        float yStep = (float) area.height / 11;

        // Set the shackle points
        xPoints[0] = (r.x + Math.round(xStep * 3));
        yPoints[0] = (r.y + Math.round(yStep * 5));

        xPoints[1] = (r.x + Math.round(xStep * 4));
        yPoints[1] = (r.y + Math.round(yStep * 5));

        xPoints[2] = (r.x + Math.round(xStep * 4));
        yPoints[2] = (r.y + Math.round(yStep * 3));

        xPoints[3] = (r.x + Math.round(xStep * 5));
        yPoints[3] = (r.y + Math.round(yStep * 2));

        xPoints[4] = (r.x + Math.round(xStep * 6));
        yPoints[4] = (r.y + Math.round(yStep * 2));

        xPoints[5] = (r.x + Math.round(xStep * 7));
        yPoints[5] = (r.y + Math.round(yStep * 3));

        xPoints[6] = (r.x + Math.round(xStep * 7));
        yPoints[6] = (r.y + Math.round(yStep * 5));

        // Set the lock body points
        xPoints[7] = (r.x + Math.round(xStep * 8));
        yPoints[7] = (r.y + Math.round(yStep * 5));

        xPoints[8] = (r.x + Math.round(xStep * 8));
        yPoints[8] = (r.y + Math.round(yStep * 9));

        xPoints[9] = (r.x + Math.round(xStep * 3));
        yPoints[9] = (r.y + Math.round(yStep * 9));

        // Repeating point 0 as point 10 returns the outline to its start, where the shackle meets
        // the body.
        xPoints[10] = xPoints[0];
        yPoints[10] = yPoints[0];

    }
}
