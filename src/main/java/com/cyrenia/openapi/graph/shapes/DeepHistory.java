package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * The Deep History notation for statecharts
 *
 */
public class DeepHistory extends ProportionalGraphicObject {
  /**
   * A ratio of 1 keeps the drawing area square.
   */
  public DeepHistory() {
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
    rect = getProportionalRect( rect );

    Rectangle hr = makeHRect( rect );
    makeStarRect( hr );

    fillHistorySign( g, context, hr );
  }

  /**
   * Draw an area specified by rect.
   *
   * @param g graphics to paint on
   * @param rect area to draw
   */
  public void drawArea( Graphics g, Context context, Rectangle rect ) {
    rect = getProportionalRect( rect );

    Rectangle hr = makeHRect( rect );
    Rectangle sr = makeStarRect( hr );

    g.drawOval( rect.x, rect.y, rect.width, rect.height );
    drawHistorySign( g, context, hr );
    drawStar( g, context, sr );
  }

  private Rectangle makeHRect( Rectangle pr ) {
    Rectangle r = new Rectangle( pr );
    // The H moves left by a seventh of the width to leave room for the star on the right.
    r.translate( -r.width / 7, 0 );
    return r;
  }

  private Rectangle makeStarRect( Rectangle pr ) {
    Rectangle r = new Rectangle( pr );
    // The star sits at 4/5 across and 3/8 down the H rect, at a quarter of its size. Example: a 56
    // square puts it at x+44, y+21, sized 14x14.
    r.setLocation( r.x + 4 * r.width / 5, r.y + 3 * r.height / 8 );
    r.setSize( r.width / 4, r.height / 4 );
    return r;
  }

  protected void drawStar( Graphics g, Context context, Rectangle r ) {
    // One vertical stroke and two diagonals through the centre form a six-armed star.
    g.drawLine( r.x + r.width / 2, r.y, r.x + r.width / 2, r.y + r.height );
    g.drawLine( r.x, r.y + r.height / 4, r.x + r.width, r.y + 3 * r.height / 4 );
    g.drawLine( r.x, r.y + 3 * r.height / 4, r.x + r.width, r.y + r.height / 4 );
  }

  protected void setupPoints( Rectangle area ) {
    // The H outline is scaled on an 8x8 grid by the shorter side. Adding 0.5 before the int cast
    // rounds non-negative values. With a side of 80, 2.5 becomes 25.
    int ln = Math.min( area.width, area.height );

    // The output arrays are static and shared, so each call overwrites the previous points.
    for ( int i = 0; i < myBaseXA.length; i++ ) {
      myXA[i] = area.x + (int) ( myBaseXA[i] * ln / myW + 0.5 );
      myYA[i] = area.y + (int) ( myBaseYA[i] * ln / myH + 0.5 );
    }

  }

  /**
   * Fills the "H" history sign.
   *
   * @param g graphics to paint on
   */
  public void fillHistorySign( Graphics g, Context context, Rectangle rect ) {
    rect = getProportionalRect( rect );
    setupPoints( rect );
    g.fillPolygon( myXA, myYA, myXA.length );
  }

  /**
   * Draws the outline of the "H" history sign unless background and foreground are the same.
   *
   * @param g graphics to paint on
   */
  public void drawHistorySign( Graphics g, Context context, Rectangle rect ) {
    rect = getProportionalRect( rect );

    // The outline is skipped when it would be invisible against the background.
    if ( !context.getBackground().equals( context.getForeground() ) ) {
      setupPoints( rect );
      g.drawPolygon( myXA, myYA, myXA.length );
    }
  }

  // -------
  private static double[] myBaseXA = new double[] {
                                               2.5, 3.5, 3.5, 4.5, 4.5, 5.5, 5.5, 4.5, 4.5, 3.5, 3.5, 2.5
                                           };

  /**
   * Twelve corners trace the H on the 8x8 grid: x from 2.5 to 5.5, y from 2 to 6.
   */
  private static double[] myBaseYA = new double[] {
                                               2, 2, 3.5, 3.5, 2, 2, 6, 6, 4.5, 4.5, 6, 6
                                           };

  private static int[] myXA = new int[myBaseXA.length];

  private static int[] myYA = new int[myBaseXA.length];

  private static int myW = 8;
  private static int myH = 8;
}
