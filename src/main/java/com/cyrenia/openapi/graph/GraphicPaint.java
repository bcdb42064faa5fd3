package com.cyrenia.openapi.graph;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A shape that paints itself fitted into a rectangle at a zoom factor.
 */
public interface GraphicPaint {
  void drawArea(Graphics g, Context context, Rectangle rect, float zoom);

  void fillArea(Graphics g, Context context, Rectangle rect, float zoom);
}
