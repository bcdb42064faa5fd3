/*
 * Draws two lines converging from (0,-5) and (0,5) to (12,0), and a 6-pixel circle centred at
 * (15,0) that is filled with the background color.
 */
package com.cyrenia.openapi.graph.icons;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.LinkIcon;

import java.awt.Graphics;

public class CrowFeetWithCircle implements LinkIcon {
  public void paint(Graphics g, Context context) {
    g.setColor(context.getBackground());
    g.fillOval(12, -3, 6, 6);

    g.setColor(context.getForeground());
    g.drawOval(12, -3, 6, 6);
    g.drawLine(0, -5, 12, 0);
    g.drawLine(0, 5, 12, 0);
  }
}
