/*
 * Draws only a 6-pixel circle centred at (15,0), filled with background and outlined in
 * foreground.
 */
package com.cyrenia.openapi.graph.icons;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.LinkIcon;

import java.awt.Graphics;

public class DispCircle implements LinkIcon {
  public void paint(Graphics g, Context context) {
    g.setColor(context.getBackground());
    g.fillOval(12, -3, 6, 6);

    g.setColor(context.getForeground());
    g.drawOval(12, -3, 6, 6);
  }
}
