package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicPaint;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 *  Класс рисует простого актора - задает объект, который выполняет
 *  какие-либо действия в проектируемой системе в сценарии работы
 *  данной системы (use case).
 */
public class Actor
        extends ProportionalGraphicObject
        implements GraphicPaint
{
  ////////////////// коэффициенты для рисования человечка
  // диаметр головы к высоте всего
  protected static float ovalDiamCoef = 0.25F;
  // координаты рук к его ширине
  protected static float handWidthCoef = 0.15F;
  // высота рук к высоте всего
  protected static float handHeightCoef = 0.35F;
  // высота тела к высоте всего
  protected static float bodyHeightCoef = 0.7F;

  /**
   * The factor 0.6 goes to ProportionalGraphicObject, and getProportionalRect in drawArea uses it
   * to fit the figure's box inside the node rectangle.
   */
  public Actor()
  {
    super(0.6f);
  }

  /**
   * This is left empty, so the actor is never filled, and the zoom overload of fillArea lands here
   * too.
   */
  public void fillArea(Graphics g, Context context, Rectangle rect)
  {
    // просто чтобы переопределить предка
    // никаких действий
  }

  public void drawArea(Graphics g, Context context, Rectangle rect)
  {
    rect = getProportionalRect(rect);

    drawActorBody(g, context, rect);
  }

  /** Рисует фигуру человечка в заданном прямоугольнике. */
  public static void drawActorBody(Graphics g, Context context, Rectangle rect)
  {
    // hDiam is the width rounded down to even, e.g. width 15 gives hHalf 7 and hDiam 14, which
    // keeps legs and arms symmetric about the centre line.
    int hHalf = rect.width/2;
    int hDiam = hHalf*2;
    // координата "центральной линии"
    int xCentErct = rect.x + hHalf;

    // ширина и координаты головы
    int ovalDiam = Math.round(ovalDiamCoef*rect.height);
    // Forces an even head diameter so ovalDiam/2 centres it exactly; e.g. height 30 gives
    // round(7.5) = 8, while height 26 gives round(6.5) = 7, made 6.
    ovalDiam = 2*(ovalDiam/2);
    int ovalX = xCentErct - ovalDiam/2;
    int ovalY = rect.y;
    // The context's extra size is added to the head oval only, not to the lines.
    int add = context.getAdditionalValueForDrawOval(g);

    // высота шапочки
    int hatHeight = ovalDiam/3;

    // координаты рук
    int handHDelta = Math.round(handWidthCoef*hDiam);
    int handHeight = Math.round(handHeightCoef*rect.height);

    // высота тела
    int bodyHeight = (int)(bodyHeightCoef*rect.height);

    int legX1 = (int)(ovalX - Math.round(Math.sqrt(3)/4.0*ovalDiam));
    int legY1 = (int)(ovalX + Math.round(0.25*ovalDiam) + hatHeight);
    int legX2 = (int)(ovalX + Math.round(Math.sqrt(3)/4.0*ovalDiam));
    int legY2 = (int)(ovalX + Math.round(0.25*ovalDiam));

    // рисуем голову
    g.drawOval(ovalX, ovalY, ovalDiam + add, ovalDiam + add);

    // рисуем тело
    g.drawLine(xCentErct, rect.y + ovalDiam, xCentErct, rect.y + bodyHeight);

    // рисуем ноги
    g.drawLine(xCentErct, rect.y + bodyHeight, rect.x, rect.y + rect.height);
    // The right leg ends at rect.x + hDiam, one pixel short of the right edge when the width is
    // odd.
    g.drawLine(xCentErct, rect.y + bodyHeight, rect.x + hDiam, rect.y + rect.height);
    // рисуем руки
    g.drawLine(rect.x + handHDelta, rect.y + handHeight, rect.x + hDiam - handHDelta,
            rect.y + handHeight);
  }

  /**
   *  Рисует Actor с учетом масштаба. То же самое, что рисование без
   *  масштаба.
   *  @param g Графический контекст для рисования узла.
   *  @param context Графический контекст интерфейса пользователя
   *  @param rect Полный прямоугольник узла. Реальные границы актора
   *  находятся внутри.
   *  @param zoom Масштаб (не используется)
   */
  public void drawArea(Graphics g, Context context, Rectangle rect, float zoom)
  {
    // zoom is ignored; the figure scales only with rect.
    drawArea(g, context, rect);
  }

  /**
   *  Заполняет Actor с учетом масштаба. То же самое, что заполнение без
   *  масштаба.
   *  @param g Графический контекст для рисования узла.
   *  @param context Графический контекст интерфейса пользователя
   *  @param rect Полный прямоугольник узла. Реальные границы актора
   *  находятся внутри.
   *  @param zoom Масштаб (не используется)
   */
  public void fillArea(Graphics g, Context context, Rectangle rect, float zoom)
  {
    fillArea(g, context, rect);
  }

}  /* class Actor */
