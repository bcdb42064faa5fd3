/*
 * Paints an envelope. drawArea outlines the rectangle and draws a flap as two lines from the top
 * corners down to a point on the centre line, one eighth of the height below the top, while
 * fillArea fills only the rectangle. The compartment transforms move a rectangle's top edge below
 * or above the band the flap occupies.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicObjectAdapter;

import java.awt.Graphics;
import java.awt.Rectangle;

public class Envelope extends GraphicObjectAdapter {

  public void drawArea(
                Graphics graphics,
                Context context,
                Rectangle rectangle) {
    graphics.drawRect(
                      rectangle.x,
                      rectangle.y,
                      rectangle.width,
                      rectangle.height);

    int xCenter = Math.round(rectangle.x + rectangle.width / 2.0f);
    int yCenter = Math.round(rectangle.y + rectangle.height / 8.0f);

    graphics.drawLine(
                      rectangle.x,
                      rectangle.y,
                      xCenter,
                      yCenter);

    graphics.drawLine(
                      xCenter,
                      yCenter,
                      rectangle.x + rectangle.width,
                      rectangle.y);
  }

  public void fillArea(
                Graphics graphics,
                Context context,
                Rectangle rectangle) {
    graphics.fillRect(
                      rectangle.x,
                      rectangle.y,
                      rectangle.width,
                      rectangle.height);
  }

  /* Compartments */

  public void transformToInnerRectangle(Rectangle rectangle) {
    // Both steps truncate: a rectangle at y 0 with height 80 becomes y 10 with height 70, the
    // space below the flap's tip.
    rectangle.y      = (int) (rectangle.y + rectangle.height / 8.0f);
    rectangle.height = (int) (rectangle.height * 0.875f);
  }

  public void transformToOuterRectangle(Rectangle rectangle) {
    // Dividing by 0.875 undoes the inner height, so 70 becomes 80; the flap is an eighth of that
    // outer height, as the inner transform took it.
    rectangle.height = Math.round(rectangle.height / 0.875f);
    // Uses the outer height just computed, so an inner rectangle at y 10 with height 70 goes back
    // to y 0.
    rectangle.y      = rectangle.y - (int) (rectangle.height / 8.0f);
  }
}
