/*
 * Draws a single vertical 10-pixel bar at x=12, centred on y=0.
 */
package com.cyrenia.openapi.graph.icons;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.LinkIcon;

import java.awt.Graphics;

public class DispCross implements LinkIcon {
  public void paint(Graphics g, Context context) {
    g.setColor(context.getForeground());
    g.drawLine(12, -5, 12, 5);
  }
}
