package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicObjectAdapter;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Rounded rectangle drawn with a dashed outline.
 */
public class DashedRoundRectangle extends GraphicObjectAdapter {
  /**
   * Fill an area specified by rect.
   *
   * @param g graphics to paint on
   * @param rect area to fill
   */
  public void fillArea(Graphics g, Context context, Rectangle rect) {
    int arc_width;
    int arc_height;

    // Each arc radius is 15% of its side. The AWT round-rect and arc calls take full diameters,
    // hence the doubling. Example: 100x60 gives radii 15 and 9, so diameters 30 and 18.
    arc_width = Math.round(radiusCoef * rect.width);
    arc_height = Math.round(radiusCoef * rect.height);
    g.fillRoundRect(rect.x, rect.y, rect.width, rect.height, arc_width * 2, arc_height * 2);
  }

  /**
   * Draw an area specified by rect.
   *
   * @param g graphics to paint on
   * @param rect area to draw
   */
  public void drawArea(Graphics g, Context context, Rectangle rect) {
    int arc_width;
    int arc_height;
    int dash_width = 0;

    arc_width = Math.round(radiusCoef * rect.width);
    arc_height = Math.round(radiusCoef * rect.height);

    // Dash length is 8% of the longer side, so 100x60 gives 8.
    if (rect.width > rect.height) {
       dash_width = Math.round( dashCoef * rect.width );
    }
    else {
       dash_width = Math.round( dashCoef * rect.height );
    }
    // a zero dash length would never advance the dash loops
    if (dash_width < 1) {
       dash_width = 1;
    }

    // Straight edges stop one radius short of each corner; the corner arcs cover the rest.
    drawHorizontalDashedLine(g, rect.x + arc_width, rect.x + rect.width - arc_width, rect.y, dash_width);
    drawHorizontalDashedLine(g, rect.x + arc_width, rect.x + rect.width - arc_width, rect.y + rect.height, dash_width);
    drawVerticalDashedLine(g, rect.x, rect.y + arc_height, rect.y + rect.height - arc_height, dash_width);
    drawVerticalDashedLine(g, rect.x + rect.width, rect.y + arc_height, rect.y + rect.height - arc_height, dash_width);

    // Draw dashed angles
    // Angles
    g.drawArc(rect.x, rect.y, arc_width * 2, arc_height * 2, 100, 30);
    // AWT measures angles counterclockwise from three o'clock. Each corner gets two 30-degree
    // pieces inside its quadrant with gaps, so the corners look dashed like the edges. For this
    // top-left corner, the pieces are 100-130 and 140-170.
    g.drawArc(rect.x, rect.y, arc_width * 2, arc_height * 2, 140, 30);

    g.drawArc(rect.x + rect.width - arc_width * 2, rect.y, arc_width * 2, arc_height * 2, 10, 30);
    g.drawArc(rect.x + rect.width - arc_width * 2, rect.y, arc_width * 2, arc_height * 2, 50, 30);

    g.drawArc(rect.x, rect.y + rect.height - arc_height * 2, arc_width * 2, arc_height * 2, 190, 30);
    g.drawArc(rect.x, rect.y + rect.height - arc_height * 2, arc_width * 2, arc_height * 2, 230, 30);

    g.drawArc(rect.x + rect.width - arc_width * 2, rect.y + rect.height - arc_height * 2, arc_width * 2, arc_height * 2, 280, 30);
    g.drawArc(rect.x + rect.width - arc_width * 2, rect.y + rect.height - arc_height * 2, arc_width * 2, arc_height * 2, 320, 30);
  }

  /**
   * Resize rect by substracting the values of the radius according to the given shape.
   * For instance, use this method to resize rect before drawing or filling the inner area
   * according to the "get rid of lines" model. Supose to modify rect accrodingly.
   *
   * @param rect rect to resize
   */
  public void transformToInnerRectangle(Rectangle rect) {

    int arc_width;
    int arc_height;

    arc_width = Math.round(radiusCoef * rect.width);
    arc_height = Math.round(radiusCoef * rect.height);

    // Shifting by half a radius and shrinking by a whole one keeps the rect centred. Example:
    // width 100 becomes 85, and the outer transform gives 100 back.
    rect.x = rect.x + arc_width / 2;
    rect.y = rect.y + arc_height / 2;
    rect.width = rect.width - arc_width;
    rect.height = rect.height - arc_height;
  }

  /**
   * Resize rect by adding the values of the radius according to the given shape.
   * For instance, use this method to resize rect before drawing or filling the outer area
   * according to to the "include those lines" even on the border.
   *
   * @param rect rect to resize
   */
  public void transformToOuterRectangle(Rectangle rect) {
    int arc_width;
    int arc_height;

    // The radius is taken from the outer size, as the inner transform took it.
    arc_width = Math.round(rect.width / (1 - radiusCoef)) - rect.width;
    arc_height = Math.round(rect.height / (1 - radiusCoef)) - rect.height;

    rect.x = rect.x - arc_width / 2;
    rect.y = rect.y - arc_height / 2;
    rect.width = rect.width + arc_width;
    rect.height = rect.height + arc_height;
  }

  private void drawVerticalDashedLine( Graphics g, int x, int y1, int y2, int width ) {
    int y = 0;
    // Each step is one dash plus half a dash, so gaps are half a dash. Width 8 gives step 12;
    // width 1 gives step 1 and no gap. The last dash is cut at y2. Nothing is drawn when y1 >= y2.
    for ( int i = y1; i < y2; i += ( width + width / 2 ) ) {
      if ( i + width >= y2 ) {
        y = y2;
      }
      else {
        y = i + width;
      }
      g.drawLine( x, i, x, y );
    }
  }

  private void drawHorizontalDashedLine( Graphics g, int x1, int x2, int y, int width ) {
    int x = 0;
    // Same stepping and clipping as the vertical variant, along x.
    for ( int i = x1; i < x2; i += ( width + width / 2 ) ) {
      if ( i + width >= x2 ) {
        x = x2;
      }
      else {
        x = i + width;
      }
      g.drawLine( i, y, x, y );
    }
  }

  //-------------- private --------------
  private final float radiusCoef = 0.15f;
  private final float dashCoef = 0.08f;
}
