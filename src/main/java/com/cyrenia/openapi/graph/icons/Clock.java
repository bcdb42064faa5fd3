/*
 * Paints a white-filled circle of diameter 20 centred at (10,0), outlined in the foreground color.
 */
package com.cyrenia.openapi.graph.icons;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.LinkIcon;

import java.awt.Color;
import java.awt.Graphics;

public class Clock implements LinkIcon {
  public void paint(Graphics g, Context context) {
    g.setColor(Color.white);
    g.fillOval(0, -10, 20, 20);

    g.setColor(context.getForeground());
    g.drawOval(0, -10, 20, 20);

    // Hands run from the centre up to (10,-10) and left to (3,0).
    g.drawLine(10, 0, 10, -10);
    g.drawLine(3, 0, 10, 0);
  }
}
