package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 *  Отображает простой круг.
 */
public class Circle
        extends ProportionalGraphicObject
{
  /**
   * An aspect of 1.0 keeps the proportional rectangle square.
   */
  public Circle()
  {
    // передача предку коэффициента
    // пропорции сторон для изображения
    super(1.0f);
  }

  public void fillArea(Graphics graphics, Context context, Rectangle rectangle)
  {
    rectangle = getProportionalRect(rectangle);

    // The oval uses the exact proportional rectangle with no context size adjustment, unlike the
    // other oval shapes here.
    graphics.fillOval(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
  }

  public void drawArea(Graphics graphics, Context context, Rectangle rectangle)
  {
    // контур рисуется только если он отличается от фона
    if (!context.getBackground().equals(context.getForeground()) )
    {
      rectangle = getProportionalRect(rectangle);

      graphics.drawOval(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
    }
  }
}
