/*
 * Paints the Clock circle with hands pointing down and right, then a triangle from the circle's
 * right edge at (20,0) out to x=38. The triangle is filled with the background color and outlined
 * in the foreground color.
 */
package com.cyrenia.openapi.graph.icons;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.LinkIcon;

import java.awt.Color;
import java.awt.Graphics;

public class ClockArrow implements LinkIcon {
  public void paint(Graphics g, Context context) {
    g.setColor(Color.white);
    g.fillOval(0, -10, 20, 20);

    g.setColor(context.getForeground());
    g.drawOval(0, -10, 20, 20);

    g.drawLine(10, 0, 10, 10);
    g.drawLine(17, 0, 10, 0);

    // myX and myY are static, so every instance rewrites the same arrays on each paint before
    // drawing.
    myX[0] = 20;
    myY[0] = 0;

    myX[1] = 38;
    myY[1] = -4;

    myX[2] = 38;
    myY[2] = 4;

    g.setColor(context.getBackground());
    g.fillPolygon(myX, myY, 3);

    g.setColor(context.getForeground());
    g.drawPolygon(myX, myY, 3);
    // Redraws the slanted edge from (38,4) back to the tip at (20,0).
    g.drawLine(myX[2], myY[2], myX[0], myY[0]);
  }

  private static int[] myX = new int[3];
  private static int[] myY = new int[3];
}
