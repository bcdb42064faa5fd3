/*
 * Draws the left half of a diameter-20 circle centred at (10,0), sweeping from top to bottom.
 */
package com.cyrenia.openapi.graph.icons;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.LinkIcon;

import java.awt.Graphics;

public class LeftBrace implements LinkIcon {
  public void paint(Graphics g, Context context) {
    g.setColor(context.getForeground());
    g.drawArc(0, -10, 20, 20, 90, 180);
  }
}
