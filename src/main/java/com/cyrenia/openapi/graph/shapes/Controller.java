/*
 * Draws a circle with a small open arrowhead on its top edge, sized by zoom. The three-argument
 * methods do nothing; the zoomed versions lower the top of the rect by 3*zoom to leave room for
 * the arrowhead, so the filled and outlined circles line up.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicPaint;

import java.awt.Graphics;
import java.awt.Rectangle;

public class Controller extends ProportionalGraphicObject implements GraphicPaint {

    public void fillArea(Graphics g, Context context, Rectangle rect) {
    }

    public void drawArea(Graphics g, Context context, Rectangle rect) {
    }

    public void drawArea(Graphics g, Context context, Rectangle rect, float zoom) {
        int arrowDim1 = Math.round(1 * zoom);
        int arrowDim2 = Math.round(3 * zoom);
        int arrowDim3 = Math.round(5 * zoom);
        rect = new Rectangle(rect.x, rect.y + arrowDim2, rect.width, rect.height - arrowDim2);
        rect = getProportionalRect(rect);

        // An extra size from the context is added to both width and height of the oval.
        int add = context.getAdditionalValueForDrawOval(g);
        g.drawOval(rect.x, rect.y, rect.width + add, rect.height + add);
        // At zoom 1 both lines start at 3 pixels left of the circle's centre on its top edge and
        // spread out to 6 right of centre, one 3 above and one 5 below.
        g.drawLine(rect.x + rect.width / 2 - arrowDim2, rect.y, rect.x + rect.width / 2 + 2 * arrowDim2, rect.y - arrowDim2);
        g.drawLine(rect.x + rect.width / 2 - arrowDim2, rect.y + arrowDim1, rect.x + rect.width / 2 + 2 * arrowDim2, rect.y + arrowDim3);
    }

    public void fillArea(Graphics g, Context context, Rectangle rect, float zoom) {
        int arrowDim = Math.round(3 * zoom);
        rect = new Rectangle(rect.x, rect.y + arrowDim, rect.width, rect.height - arrowDim);
        rect = getProportionalRect(rect);
        int add = context.getAdditionalValueForFillOval(g);
        g.fillOval(rect.x, rect.y, rect.width + add, rect.height + add);
    }
}
