/*
 * Draws a big 36-point gear and a little 16-point gear on a shared 16x16 grid, scaled into the
 * proportional area. The little gear reaches grid 16, so it touches the right and bottom edges of
 * the area. The fill path fills each gear in the current colour and then adds a black axle,
 * restoring the colour afterwards. The big gear's axle is a diamond polygon; the little gear's
 * axle is an oval.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicPaint;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

public class RealTimeSystem extends ProportionalGraphicObject
    implements GraphicPaint
{
  public RealTimeSystem()
  {
    super();
  }

  public void drawArea(Graphics g, Context c, Rectangle r, float s)
  {
    r=getProportionalRect(r);
    drawBigGear(g,r);
    drawLittleGear(g,r);
  }

  @Override
  public void fillArea(Graphics g, Context c, Rectangle r, float s)
  {
    r=getProportionalRect(r);
    fillBigGear(g,r);
    fillLittleGear(g,r);
  }

  private void drawBigGear(Graphics g,Rectangle r)
  {
    g.drawPolygon(getPolygon(r,16,16,xBigGearDots,yBigGearDots));
  }

  private void fillBigGear(Graphics g,Rectangle r)
  {
    // The gear is filled before the axle so that the black axle ends up on top.
    g.fillPolygon(getPolygon(r,16,16,xBigGearDots,yBigGearDots));
    //draws axle
    Color c=g.getColor();
    g.setColor(Color.black);
    // The diamond's points are (5,6), (6,5), (7,6) and (6,7), so it is centred at grid (6,6) in
    // the middle of the big gear, which spans 1..11 on both axes.
    g.fillPolygon(getPolygon(r,16,16,xBigGearAxleDots,
        yBigGearAxleDots));
    g.setColor(c);

  }

  private void drawLittleGear(Graphics g,Rectangle r)
  {
    g.drawPolygon(getPolygon(r,16,16,xLittleGearDots,yLittleGearDots));
  }

  private void fillLittleGear(Graphics g,Rectangle r)
  {
    //100% correspond to 16x16 grid. initial settings
    float xStep=(float)r.width/16;
    float yStep=(float)r.height/16;

    g.fillPolygon(getPolygon(r,16,16,xLittleGearDots,yLittleGearDots));
    //draws axle
    Color c=g.getColor();
    g.setColor(Color.black);
    // Grid point (13,13) is the centre of the little gear, which spans 10..16 on both axes. The
    // oval's diameter is 7% of each side.
    int x=Math.round(13*xStep);
    int y=Math.round(13*yStep);
    int xd=Math.round(r.width*0.07f);
    int yd=Math.round(r.height*0.07f);
    g.fillOval(r.x+x-xd/2,r.y+y-yd/2,xd,yd);
    g.setColor(c);
  }

  /**
   * Maps each grid point to r.x + round(xc*width/16), and the same way for y. For example, with a
   * width of 48, grid x 12 lands at r.x + 36. The point count comes from xc, so yc must be at
   * least as long.
   */
  private Polygon getPolygon(Rectangle r,int xStepNumber,
                             int yStepNumber,
                             double[] xc,double[] yc)
  {
    int numOfPoints=xc.length;
    int xOutline[]=new int[numOfPoints];
    int yOutline[]=new int[numOfPoints];

    float xStep=(float)r.width/xStepNumber;
    float yStep=(float)r.height/yStepNumber;
    for(int i=0;i<numOfPoints;i++)
    {
      xOutline[i]=r.x+Math.round(xStep*(float)xc[i]);
      yOutline[i]=r.y+Math.round(yStep*(float)yc[i]);
    }
    return new Polygon(xOutline,yOutline,numOfPoints);
  }

  //big gear
  private final double[] xBigGearDots=
      {5,7,7,8,9,10,10,9,9,11,11,9,9,10,10,9,8,7,7,5,5,4,3,2,2,3,3,
          1,1,3,3,2,2,3,4,5};
  private final double[] yBigGearDots=
      {1,1,3,3,2,2,3,4,5,5,7,7,8,9,10,10,9,9,11,11,9,9,10,10,9,8,7,
          7,5,5,4,3,2,2,3,3};
  //dots for big gear axle
  private final double[] xBigGearAxleDots= {5,6,7,6};
  private final double[] yBigGearAxleDots= {6,5,6,7};
  //little gear
  private final double[] xLittleGearDots=
      {12,12,14,14,15,16,16,15,14,14,12,12,11,10,10,11};
  private final double[] yLittleGearDots=
      {11,10,10,11,12,12,14,14,15,16,16,15,14,14,12,12};
  //dots for little gear axle
  private final double[] xLittleGearAxleDots= {12.5,13.5,13.5,12.5,12.5};
  private final double[] yLittleGearAxleDots= {12.5,12.5,13.5,13.5,12.5};
}
