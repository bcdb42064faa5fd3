package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicPaint;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 *  Рисует круг с вложенным закрашенным кругом
 */
public class CircleDouble
        extends ProportionalGraphicObject
        implements GraphicPaint
{
  public void fillArea(Graphics graphics, Context context, Rectangle rectangle)
  {
    // ничего не делать - заполнение выполняется
    // в методе с масштабом
  }

  public void drawArea(Graphics graphics, Context context, Rectangle rectangle)
  {
    // ничего не делать - рисование выполняется
    // в методе с масштабом
  }

  public void drawArea(Graphics g, Context context, Rectangle rect, float zoom)
  {
    rect = getProportionalRect(rect);
    int add = context.getAdditionalValueForDrawOval(g);
    // Only the outer ring is drawn; the inner disc comes from the zoom fillArea.
    g.drawOval(rect.x, rect.y, rect.width + add, rect.height + add);
  }

  public void fillArea(Graphics g, Context context, Rectangle rect, float zoom)
  {
    rect = getProportionalRect(rect);
    // отступ внутреннего круга с учетом масштаба
    int delta = Math.round(3*zoom);
    int add = context.getAdditionalValueForFillOval(g);
    // The diameter follows the width only and sits delta in from the top-left; e.g. width 30 at
    // zoom 1 gives delta 3 and 24 plus the context value.
    int ovalDiam = rect.width - delta*2 + add;

    // только если внутренний круг помещается
    if(rect.width>=ovalDiam && rect.height>=ovalDiam)
      g.fillOval(rect.x+delta, rect.y+delta,
        ovalDiam, ovalDiam);
  }
}
