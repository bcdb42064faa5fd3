/*
 * Paints an oval holding an actor body, with two bars to its left, all scaled by factor. Only the
 * four-argument variants draw; the three-argument ones paint nothing. Both variants derive the
 * same rMiddle, so the fill and the outline line up.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicPaint;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
  * Worker boundary shape.
*/
public class WorkerBoundary extends ProportionalGraphicObject implements GraphicPaint {

    public void fillArea(Graphics g, Context context, Rectangle rect) {
    }

    public void drawArea(Graphics g, Context context, Rectangle rect) {
    }

    public void drawArea(Graphics g, Context context, Rectangle rect, float factor) {

        int w = Math.round(1.0f * factor); //unused
        int w2 = Math.round(3.0f * factor);
        int w3 = Math.round(5.0f * factor); //unused

        // Drops round(3 * factor) pixels from the top before squaring; with factor 1 and rect
        // (0,0,40,43), rMiddle starts as (0,3,40,40).
        Rectangle rMiddle = new Rectangle(rect.x, rect.y + w2, rect.width, rect.height - w2);
        rMiddle = getProportionalRect(rMiddle);

        int add = context.getAdditionalValueForDrawOval(g);
        g.drawOval(rMiddle.x + rMiddle.width / 2, rMiddle.y, rMiddle.width + add, rMiddle.height + add);
        // rf is half the oval's size and centred in it: the oval spans rMiddle.x + W/2 to
        // rMiddle.x + 3W/2, and rf starts at rMiddle.x + 3W/4 with width W/2.
        Rectangle rf = new Rectangle(rMiddle.x + rMiddle.width / 2 + rMiddle.width / 4, rMiddle.y + rMiddle.height / 4,
                rMiddle.width / 2, rMiddle.height / 2);
      
		Actor.drawActorBody(g, context, rf);
	     
        // A vertical bar W/10 wide sits just left of rMiddle, and a horizontal bar W/2 long, whose
        // thickness is also taken from the width, has its bottom edge at mid-height.
        g.drawRect(rMiddle.x - rMiddle.width / 10, rMiddle.y, rMiddle.width / 10, rMiddle.height);
        g.drawRect(rMiddle.x, rMiddle.y + rMiddle.height / 2 - rMiddle.width / 10, rMiddle.width / 2,
                rMiddle.width / 10);
    }

    public void fillArea(Graphics g, Context context, Rectangle rect, float factor) {
        int w2 = Math.round(3.0f * factor);
        Rectangle rMiddle = new Rectangle(rect.x, rect.y + w2, rect.width, rect.height - w2);
        rMiddle = getProportionalRect(rMiddle);
        int add = context.getAdditionalValueForFillOval(g);
        g.fillOval(rMiddle.x + rMiddle.width / 2, rMiddle.y, rMiddle.width + add, rMiddle.height + add);
        g.fillRect(rMiddle.x - rMiddle.width / 10, rMiddle.y, rMiddle.width / 10, rMiddle.height);
        g.fillRect(rMiddle.x, rMiddle.y + rMiddle.height / 2 - rMiddle.width / 10, rMiddle.width / 2,
                rMiddle.width / 10);
    }
}
