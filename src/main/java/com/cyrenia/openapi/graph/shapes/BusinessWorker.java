/*
 * Draws an oval with two short lines at its top and a stick figure, drawn by Actor.drawActorBody,
 * centred inside it. The zoom-taking methods do the work: drawing paints all three parts, and
 * filling covers only the oval.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicPaint;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 *  Рисует бизнес-работника
 */
public class BusinessWorker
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
    // размеры стрелки с учетом масштаба
    int deltaV = Math.round(1*zoom);
    int deltaH = Math.round(3*zoom);
    int deltaH2 = Math.round(5*zoom);

    // The top deltaH pixels are reserved for the lines. For example, zoom 2 gives deltaV 2, deltaH
    // 6 and deltaH2 10.
    rect = new Rectangle(rect.x, rect.y + deltaH, rect.width, rect.height - deltaH);
    rect = getProportionalRect(rect);

    int add = context.getAdditionalValueForDrawOval(g);
    g.drawOval(rect.x, rect.y, rect.width + add, rect.height + add);
    // Both lines start deltaH to the left of the oval's top centre. The first goes up-right to
    // deltaH above the top, and the second goes from deltaV below it down to deltaH2 below.
    g.drawLine(rect.x + rect.width/2 - deltaH, rect.y,
      rect.x + rect.width/2 + 2*deltaH, rect.y - deltaH);
    g.drawLine(rect.x + rect.width/2 - deltaH, rect.y + deltaV,
      rect.x + rect.width/2 + 2*deltaH, rect.y + deltaH2);

    // The figure gets a rectangle half the oval's width and height, centred inside it.
    Rectangle r2 = new Rectangle(rect.x + rect.width/4, rect.y + rect.height/4,
      rect.width/2, rect.height/2);
    Actor.drawActorBody(g, context, r2);
  }

  public void fillArea(Graphics g, Context context, Rectangle rect, float zoom)
  {
    // отступ под стрелку с учетом масштаба
    int delta = Math.round(3*zoom);

    // The 3*zoom offset equals deltaH in drawArea, so the filled oval lines up with the outline.
    rect = new Rectangle(rect.x, rect.y+delta, rect.width, rect.height-delta);
    rect = getProportionalRect(rect);

    int add = context.getAdditionalValueForFillOval(g);
    g.fillOval(rect.x, rect.y, rect.width + add, rect.height + add);
  }
}
