/*
 * Draws an oval resting on a thin rectangular base whose height is 3*zoom. The oval is fitted by
 * the superclass into the area above the base. Only the zoom-taking methods paint; the plain ones
 * do nothing.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicPaint;

import java.awt.Graphics;
import java.awt.Rectangle;

public class BusinessEntity
        extends ProportionalGraphicObject
        implements GraphicPaint
{
  public void fillArea(Graphics g, Context context, Rectangle rect)
  {
    // просто чтобы переопределить предка
    // никаких действий
  }

  public void drawArea(Graphics g, Context context, Rectangle rect)
  {
    // просто чтобы переопределить предка
    // никаких действий
  }

  public void drawArea(Graphics g, Context context, Rectangle rect, float zoom)
  {
    // высота основания с учетом масштаба
    int delta = Math.round(3*zoom);

    // The base height is removed before fitting. For example, zoom 2 gives delta 6, so a 100-high
    // rect fits the oval into 94, and the base is drawn just under the fitted oval.
    rect = new Rectangle(rect.x, rect.y, rect.width, rect.height-delta);
    rect = getProportionalRect(rect);

    int add = context.getAdditionalValueForDrawOval(g);
    g.drawOval(rect.x, rect.y, rect.width + add, rect.height + add);
    g.drawRect(rect.x, rect.y + rect.height, rect.width, delta);
  }

  public void fillArea(Graphics g, Context context, Rectangle rect, float zoom)
  {
    // высота основания с учетом масштаба
    int delta = Math.round(3*zoom);

    rect = new Rectangle(rect.x, rect.y, rect.width, rect.height-delta);
    rect = getProportionalRect(rect);

    // Filling uses the context's fill-specific size adjustment, while drawing uses the draw one.
    int add = context.getAdditionalValueForFillOval(g);
    g.fillOval(rect.x, rect.y, rect.width + add, rect.height + add);
    g.fillRect(rect.x, rect.y + rect.height, rect.width, delta);
  }
}
