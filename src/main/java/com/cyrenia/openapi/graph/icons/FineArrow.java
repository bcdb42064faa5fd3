/*
 * Fills a notched arrowhead in the foreground color: tip at (0,0), back corners at (10,±5), notch
 * at (5,0).
 */
package com.cyrenia.openapi.graph.icons;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.LinkIcon;

import java.awt.Graphics;

public class FineArrow implements LinkIcon {
  private static final int[] ourArrowX = {0, 10, 5, 10};
  private static final int[] ourArrowY = {0, 5, 0, -5};
  private static final int myZoomFactor = 5;

  public void paint(Graphics g, Context context) {
    g.setColor(context.getForeground());
    g.fillPolygon(ourArrowX, ourArrowY, 4);
  }

}
