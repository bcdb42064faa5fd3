/*
 * Interface that gives painters their foreground and background colors, a color setter, and
 * per-Graphics integer values for oval and arc drawing.
 */
package com.cyrenia.openapi.graph;

import java.awt.Color;
import java.awt.Graphics;

public interface Context {
  Color getBackground();

  Color getForeground();

  int getAdditionalValueForFillOval(Graphics g);

  int getAdditionalValueForDrawOval(Graphics g);

  int getAdditionalValueForDrawArc(Graphics g);

  void setColor(Graphics g, Color c);

}
