/*
 * Paints an oval with a flat bar directly under it: the four-argument drawArea outlines them and
 * the four-argument fillArea fills them, while the three-argument overloads paint nothing. Both
 * trim a strip whose height depends on the scale off the top, take the rectangle that
 * getProportionalRect returns, and widen the oval by an amount that the Context supplies for this
 * Graphics.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicPaint;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 *  Entity.
 */
public class Entity extends ProportionalGraphicObject
    implements GraphicPaint {
  public void fillArea(Graphics graphics, Context context,
                       Rectangle rectangle) {}

  public void drawArea(Graphics graphics, Context context,
                       Rectangle rectangle) {}

  public void drawArea(Graphics graphics, Context context, Rectangle rectangle,
                       float scaleFactor) {
    int wAvail1Pro = Math.round( 1.0f * scaleFactor);
    int wAvail3Pro = Math.round( 3.0f * scaleFactor);
    int wAvail5Pro = Math.round( 5.0f * scaleFactor);
    // The top moves down by round(3 * scaleFactor) and the height shrinks by the same amount, so
    // at a scale of 2 the shape starts 6 pixels lower and the bottom edge stays where it was.
    rectangle = new Rectangle(
                            rectangle.x,
                            rectangle.y + wAvail3Pro,
                            rectangle.width,
                            rectangle.height - wAvail3Pro
                            );

    rectangle = getProportionalRect(rectangle);

    int additionalValueForDrawOval =
        context.getAdditionalValueForDrawOval(graphics);
    graphics.drawOval(rectangle.x,
                      rectangle.y,
                      rectangle.width + additionalValueForDrawOval,
                      rectangle.height + additionalValueForDrawOval);
    // The bar starts at the bottom edge of the oval's box, so it reaches below that rectangle by
    // width / 10, rounded down: 4 pixels for a width of 45.
    graphics.drawRect(rectangle.x,
                      rectangle.y + rectangle.height,
                      rectangle.width,
                      rectangle.width / 10);
  }

  public void fillArea(Graphics graphics, Context context, Rectangle rectangle,
                       float scaleFactor) {
    // Uses the same trim as drawArea, so the filled and the outlined shapes line up.
    int wAvail3Pro = Math.round( 3.0f * scaleFactor);
    rectangle = new Rectangle(
                            rectangle.x,
                            rectangle.y + wAvail3Pro,
                            rectangle.width,
                            rectangle.height - wAvail3Pro
                            );

    rectangle = getProportionalRect(rectangle);

    int additionalValueForFillOval =
        context.getAdditionalValueForFillOval(graphics);
    graphics.fillOval(rectangle.x,
                      rectangle.y,
                      rectangle.width + additionalValueForFillOval,
                      rectangle.height + additionalValueForFillOval);

    graphics.fillRect(rectangle.x,
                      rectangle.y + rectangle.height,
                      rectangle.width,
                      rectangle.width / 10);
  }
}
