package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicObjectAdapter;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Database representation
 */
public class Database extends GraphicObjectAdapter {
  /**
   * Draw an area specified by rect.
   *
   * @param g graphics to paint on
   * @param rect area to draw
   */
  public void drawArea(Graphics g, Context context, Rectangle rect) {
    // The points live in static fields shared by every instance. They hold only until the next
    // setupPoints call on any instance.
    setupPoints( rect );
    g.drawLine( x11, y11, x21, y21 );
    g.drawLine( x12, y12, x22, y22 );

    // The top ellipse takes the upper quarter of the height, so its middle sits at 1/8, where the
    // side lines start.
    g.drawOval( x11, rect.y, rect.width, Math.round( rect.height / 4.f ) );
    // The lower half-arc (start 180, sweep 180) spans 6/8 to 8/8 of the height, so its middle
    // meets the side lines at 7/8. The integer division happens before the rounding.
    g.drawArc( rect.x, Math.round( rect.y + 6 * rect.height / 8 ), rect.width, Math.round( rect.height / 4.f ),
               180, 180 );
  }

  /**
   * Fill an area specified by rect.
   *
   * @param g graphics to paint on
   * @param rect area to fill
   */
  public void fillArea(Graphics g, Context context, Rectangle rect) {
    setupPoints( rect );
    // The body fill runs between the side-line ends at 1/8 and 7/8.
    g.fillRect( x11, y11, rect.width, y21 - y11 );
    g.fillOval( x11, rect.y, rect.width, Math.round( rect.height / 4.f ) );
    g.fillArc( rect.x, Math.round( rect.y + 6 * rect.height / 8 ), rect.width, Math.round( rect.height / 4.f ),
               180, 180 );
  }

  /**
   * Resize rect by subtracting the values of the radius according to the given shape.
   * For instance, use this method to resize rect before drawing or filling the inner area
   * according to the "get rid of lines" model. Supose to modify rect accrodingly.
   *
   * @param rect inner rect to resize
   */
  public void transformToInnerRectangle(Rectangle rect) {
    // The height scales by 11/16 below a quarter of the height. Example: y 0, height 160 becomes
    // y 40, height 110; the outer transform gives y 0, height 160 back.
    rect.y = (int) (rect.y + rect.height / 4);
    rect.height = (int) (rect.height * 0.6875f);
  }

  /**
   * Resize rect by adding the values of the radius according to the given shape.
   * For instance, use this method to resize rect before drawing or filling the outer area
   * according to to the "include those lines" even on the border.
   *
   * @param rect outer rect to resize
   */
  public void transformToOuterRectangle(Rectangle rect) {
    // The offset is a quarter of the outer height, as the inner transform took it.
    rect.height = Math.round(rect.height / 0.6875f);
    rect.y = (int) (rect.y - rect.height / 4);
  }

  private void setupPoints(Rectangle rect) {
    x11 = x21 = rect.x;
    // rect.height / 8 is integer division, so rounding has no effect. Height 100 gives 12.
    y11 = Math.round( rect.y + rect.height / 8 );
    x12 = Math.round( rect.x + rect.width );
    y12 = Math.round( rect.y + rect.height / 8 );

    y21 = Math.round( rect.y + 7 * rect.height / 8 );
    x22 = Math.round( rect.x + rect.width );
    y22 = Math.round( rect.y + 7 * rect.height / 8 );
  }

  // -------------- private -----------------
  private static int x11;
  private static int y11;

  private static int x12;
  private static int y12;

  private static int x21;
  private static int y21;

  private static int x22;
  private static int y22;
}
