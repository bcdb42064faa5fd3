/*
 * Draws two lines converging from (0,±5) to (12,0), crossed there by a vertical bar from y=-5 to
 * 5.
 */
package com.cyrenia.openapi.graph.icons;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.LinkIcon;

import java.awt.Graphics;

public class CrowFeetWithCross implements LinkIcon {
  public void paint(Graphics g, Context context) {
    g.setColor(context.getForeground());
    g.drawLine(0, -5, 12, 0);
    g.drawLine(0, 5, 12, 0);
    g.drawLine(12, -5, 12, 5);
  }
}
