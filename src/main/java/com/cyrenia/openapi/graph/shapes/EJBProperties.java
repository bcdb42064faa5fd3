/*
 * Paints an Enterprise JavaBeans properties icon: a band across the middle third of a 30:49 area,
 * three rows of short bars inside it, and two L-shaped polygons, one rising from the band's top
 * and one hanging from its bottom. drawArea and fillArea both fit the given area to that
 * proportion, then call setupPoints, which writes every coordinate into static fields that the
 * painting calls read right afterwards. The fields are shared by all instances, so setupPoints
 * must run just before each paint. The zoom argument is not read.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicPaint;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * The shape showing the properties for Enterprise JavaBeans
 *
 */
public class EJBProperties extends ProportionalGraphicObject implements GraphicPaint {
  /**
   * The ratio passed up is width over height, 30/49 in float division, about 0.61.
   */
  public EJBProperties() {
    // constructor
    super( BASE_W / BASE_H );
  }

  /**
   * Draw an area specified by inRect.
   *
   * @param g graphics to paint on
   * @param inRect area to draw
   */
  public void drawArea(Graphics g, Context context, Rectangle inRect, float zoom) {
    Rectangle rect;

    rect = getProportionalRect( inRect );

    setupPoints( rect );

    g.drawRect( xRect, yRect, wRect, hRect );

    g.drawPolygon( xUpperAngle, yUpperAngle, 7 );
    g.drawPolygon( xBottomAngle, yBottomAngle, 7 );

    g.drawRect( xLine11, yLine11, lineWidth1, epsilon );
    g.drawRect( xLine12, yLine12, lineWidth1, epsilon );
    g.drawRect( xLine13, yLine13, lineWidth1, epsilon );

    g.drawRect( xLine21, yLine21, lineWidth2, epsilon );
    g.drawRect( xLine22, yLine22, lineWidth2, epsilon );

    g.drawRect( xLine31, yLine31, lineWidth1, epsilon );
    g.drawRect( xLine32, yLine32, lineWidth1, epsilon );
    g.drawRect( xLine33, yLine33, lineWidth1, epsilon );
  }

  /**
   * Fill an area specified by inRect.
   *
   * @param g graphics to paint on
   * @param inRect area to fill
   */
  public void fillArea(Graphics g, Context context, Rectangle inRect, float zoom) {
    Rectangle rect;

    rect = getProportionalRect( inRect );

    setupPoints( rect );

    g.fillRect( xRect, yRect, wRect, hRect );

    // Only the band takes the caller's colour; the polygons and bars are painted black, and the
    // Graphics stays black after return.
    g.setColor( Color.black );
    g.fillPolygon( xUpperAngle, yUpperAngle, 7 );
    g.fillPolygon( xBottomAngle, yBottomAngle, 7 );

    g.fillRect( xLine11, yLine11, lineWidth1, epsilon );
    g.fillRect( xLine12, yLine12, lineWidth1, epsilon );
    g.fillRect( xLine13, yLine13, lineWidth1, epsilon );

    g.fillRect( xLine21, yLine21, lineWidth2, epsilon );
    g.fillRect( xLine22, yLine22, lineWidth2, epsilon );

    g.fillRect( xLine31, yLine31, lineWidth1, epsilon );
    g.fillRect( xLine32, yLine32, lineWidth1, epsilon );
    g.fillRect( xLine33, yLine33, lineWidth1, epsilon );
  }

  /**
   * Every division here is on ints, so each Math.round only converts an already truncated value.
   * Example, area 60 by 98: epsilon 2, band at y+32 with height 32, lineWidth1 15-5=10, lineWidth2
   * 20-5=15.
   */
  protected void setupPoints(Rectangle area) {
    epsilon = Math.round( area.width / 30 );

    /* quadrangle */
    xRect = Math.round( area.x );
    yRect = Math.round( area.y + area.height / 3 );
    wRect = Math.round( area.width );
    hRect = Math.round( area.height / 3 );

    // Top and bottom rows use quarter-width columns, the middle row third-width columns; each bar
    // is shortened by the left inset hRect/6 so it stays inside its column.
    lineWidth1 = Math.round( wRect / 4 - hRect / 6 );
    lineWidth2 = Math.round( wRect / 3 - hRect / 6 );

    /* inner lines */
    xLine11 = Math.round( xRect + hRect / 6 );
    // Rows sit 1/6, 1/3 and 1/2 of the band height below its top; in the example at y+37, y+42 and
    // y+48.
    yLine11 = Math.round( yRect + hRect / 6 );

    xLine12 = Math.round( xRect + wRect / 4 + hRect / 6 );
    yLine12 = Math.round( yRect + hRect / 6 );

    xLine13 = Math.round( xRect + wRect / 2 + hRect / 6 );
    yLine13 = Math.round( yRect + hRect / 6 );

    xLine21 = Math.round( xRect + hRect / 6 );
    yLine21 = Math.round( yRect + hRect / 3 );

    xLine22 = Math.round( xRect + wRect / 3 + hRect / 6 );
    yLine22 = Math.round( yRect + hRect / 3 );

    xLine31 = Math.round( xRect + hRect / 6 );
    yLine31 = Math.round( yRect + hRect / 2 );

    xLine32 = Math.round( xRect + wRect / 4 + hRect / 6 );
    yLine32 = Math.round( yRect + hRect / 2 );

    xLine33 = Math.round( xRect + wRect / 2 + hRect / 6 );
    yLine33 = Math.round( yRect + hRect / 2 );

    /* upper polygon */
    xUpperAngle[0] = (int) ( Math.round( area.x + area.width / 2 ) - epsilon );
    // A stem 2*epsilon wide around the centre runs from the band top to the area top, then an arm
    // 2*epsilon thick runs along the top edge to 4*epsilon short of the right side; the seventh
    // point repeats the first to close it. Example: stem x+28 to x+32, arm to x+52.
    yUpperAngle[0] = Math.round( area.y + area.height / 3 );

    xUpperAngle[1] = (int) ( Math.round( area.x + area.width / 2 ) - epsilon );
    yUpperAngle[1] = Math.round( area.y );

    xUpperAngle[2] = (int) ( Math.round( area.x + area.width ) - 4 * epsilon );
    yUpperAngle[2] = Math.round( area.y );

    xUpperAngle[3] = (int) ( Math.round( area.x + area.width ) - 4 * epsilon );
    yUpperAngle[3] = Math.round( area.y ) + 2 * epsilon;

    xUpperAngle[4] = (int) ( Math.round( area.x + area.width / 2 ) + epsilon );
    yUpperAngle[4] = Math.round( area.y ) + 2 * epsilon;

    xUpperAngle[5] = (int) ( Math.round( area.x + area.width / 2 ) + epsilon );
    yUpperAngle[5] = Math.round( area.y + area.height / 3 );

    xUpperAngle[6] = xUpperAngle[0];
    yUpperAngle[6] = yUpperAngle[0];

    /* bottom polygon */
    xBottomAngle[0] = (int) ( Math.round( area.x + area.width / 2 ) - epsilon );
    // The bottom polygon mirrors this downward from the band bottom, but its foot only reaches
    // 5*epsilon right of centre, x+40 in the example.
    yBottomAngle[0] = Math.round( area.y + 2 * area.height / 3 );

    xBottomAngle[1] = (int) ( Math.round( area.x + area.width / 2 ) - epsilon );
    yBottomAngle[1] = Math.round( area.y + area.height );

    xBottomAngle[2] = (int) ( Math.round( area.x + area.width / 2 ) + 5 * epsilon );
    yBottomAngle[2] = Math.round( area.y + area.height );

    xBottomAngle[3] = (int) ( Math.round( area.x + area.width / 2 ) + 5 * epsilon );
    yBottomAngle[3] = Math.round( area.y + area.height ) - 2 * epsilon;

    xBottomAngle[4] = (int) ( Math.round( area.x + area.width / 2 ) + epsilon );
    yBottomAngle[4] = Math.round( area.y + area.height ) - 2 * epsilon;

    xBottomAngle[5] = (int) ( Math.round( area.x + area.width / 2 ) + epsilon );
    yBottomAngle[5] = Math.round( area.y + 2 * area.height / 3 );

    xBottomAngle[6] = xBottomAngle[0];
    yBottomAngle[6] = yBottomAngle[0];
  }

  private static float BASE_W = 30.f;

  private static float BASE_H = 49.f;

  /**
   * Thickness of the bars and polygon strokes; it truncates to 0 for areas narrower than 30.
   */
  private static int epsilon;
  private static int lineWidth1, lineWidth2;

  /* quadrangle */
  private static int xRect, yRect, wRect, hRect;

  /* inner lines */
  private static int xLine11, yLine11;
  private static int xLine12, yLine12;
  private static int xLine13, yLine13;
  private static int xLine21, yLine21;
  private static int xLine22, yLine22;
  private static int xLine31, yLine31;
  private static int xLine32, yLine32;
  private static int xLine33, yLine33;

  /* upper polygon */
  private static int[] xUpperAngle = new int[7];
  private static int[] yUpperAngle = new int[7];

  /* bottom polygon */
  private static int[] xBottomAngle = new int[7];
  private static int[] yBottomAngle = new int[7];
}
