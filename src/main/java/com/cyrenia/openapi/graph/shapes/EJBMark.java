package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;

import java.awt.Graphics;
import java.awt.Rectangle;

/*
 * The sign "E" for the EJB components
 */
public class EJBMark extends ProportionalGraphicObject {
  /**
   * A ratio of 1 keeps the mark square.
   */
  public EJBMark() {
    // constructor
    super( 1.f );
  }

  /**
   * Fill an area specified by rect.
   *
   * @param g graphics to paint on
   * @param rect area to fill
   */
  public void fillArea( Graphics g, Context context, Rectangle rect ) {

  }

  /**
   * Draw an area specified by rect.
   *
   * @param g graphics to paint on
   * @param rect area to draw
   */
  public void drawArea( Graphics g, Context context, Rectangle rect ) {
    rect = getProportionalRect( rect );
    initPoints( rect );

    // These three joined segments form the top bar, spine and bottom bar. The fourth line is the
    // shorter middle bar.
    g.drawLine( xPoints[0], yPoints[0], xPoints[1], yPoints[1] );
    g.drawLine( xPoints[1], yPoints[1], xPoints[2], yPoints[2] );
    g.drawLine( xPoints[2], yPoints[2], xPoints[3], yPoints[3] );

    g.drawLine( xPoints[4], yPoints[4], xPoints[5], yPoints[5] );
  }

  private void initPoints( Rectangle r ) {
    // The E sits on an 11x11 grid. The spine is at 3/11, the top and bottom bars at 2/11 and 9/11
    // reach 8/11, and the middle bar at 5/11 reaches 6/11. Width 110 gives steps of 10.
    final float xStep = r.width / 11.f;
    final float yStep = r.height / 11.f;

    xPoints[0] = r.x + Math.round( xStep * 8 );
    yPoints[0] = r.y + Math.round( yStep * 2 );
    xPoints[1] = r.x + Math.round( xStep * 3 );
    yPoints[1] = r.y + Math.round( yStep * 2 );
    xPoints[2] = r.x + Math.round( xStep * 3 );
    yPoints[2] = r.y + Math.round( yStep * 9 );
    xPoints[3] = r.x + Math.round( xStep * 8 );
    yPoints[3] = r.y + Math.round( yStep * 9 );

    xPoints[4] = r.x + Math.round( xStep * 3 );
    yPoints[4] = r.y + Math.round( yStep * 5 );
    xPoints[5] = r.x + Math.round( xStep * 6 );
    yPoints[5] = r.y + Math.round( yStep * 5 );
  }

  /**
   * These arrays are static, so every instance shares and overwrites them.
   */
  private static int[] xPoints = new int[6];
  private static int[] yPoints = new int[6];
}
