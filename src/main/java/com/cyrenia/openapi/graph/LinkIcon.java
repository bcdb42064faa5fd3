package com.cyrenia.openapi.graph;

import java.awt.Graphics;

/**
 * A decoration painted at a link end, in the link's local frame: the origin at the link end and x
 * along the link.
 */
public interface LinkIcon {
  void paint(Graphics g, Context context);
}
