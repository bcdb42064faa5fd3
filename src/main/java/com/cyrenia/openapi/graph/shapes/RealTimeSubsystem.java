/*
 * Draws two gear outlines whose corner points sit on a fixed 16x16 grid, scaled into the
 * proportional area. The fill path fills each gear in the current colour, then paints a black
 * round axle at the gear's centre and restores the previous colour. The second gear's points are
 * those of the first shifted by 6 grid units right and 4 down.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicPaint;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

public class RealTimeSubsystem extends ProportionalGraphicObject
    implements GraphicPaint
{
  public RealTimeSubsystem()
  {
    super();
  }

  public void drawArea(Graphics g,Context c,Rectangle r,float s)
  {
    r=getProportionalRect(r);
    drawFirstGear(g,r);
    drawSecondGear(g,r);
  }

  private void drawFirstGear(Graphics g,Rectangle r)
  {
    g.drawPolygon(getPolygon(r,16,16,xFirstGearDots,yFirstGearDots));
  }

  private void drawSecondGear(Graphics g,Rectangle r)
  {
    g.drawPolygon(getPolygon(r,16,16,xSecondGearDots,ySecondGearDots));
  }

  public void fillArea(Graphics g,Context c,Rectangle r,float s)
  {
    r=getProportionalRect(r);
    fillFirstGear(g,r);
    fillSecondGear(g,r);
  }

  private void fillFirstGear(Graphics g,Rectangle r)
  {
    //draws the gear
    g.fillPolygon(getPolygon(r,16,16,xFirstGearDots,yFirstGearDots));
    //draws axle
    Color c=g.getColor();
    // The caller's colour is saved first and restored after the axle, so the gear colour of later
    // drawing is not left black.
    g.setColor(Color.black);
    float xStep=(float)r.width/16;
    float yStep=(float)r.height/16;
    // Grid point (5,6) is the centre of the first gear, which spans x 2..8 and y 3..9. With a
    // width of 100, the step is 6.25 and x = round(31.25) = 31.
    int x=Math.round(5*xStep);
    int y=Math.round(6*yStep);
    // The axle diameter is 7% of each side; for a width of 100, xd is 7. Subtracting half the
    // diameter centres the oval on the grid point.
    int xd=Math.round(r.width*0.07f);
    int yd=Math.round(r.height*0.07f);
    g.fillOval(r.x+x-xd/2,r.y+y-yd/2,xd,yd);
    g.setColor(c);
  }

  private void fillSecondGear(Graphics g,Rectangle r)
  {
    //draws the gear
    g.fillPolygon(getPolygon(r,16,16,xSecondGearDots,ySecondGearDots));
    //draws axle
    Color c=g.getColor();
    g.setColor(Color.black);
    float xStep=(float)r.width/16;
    float yStep=(float)r.height/16;
    // Grid point (11,10) is the centre of the second gear, which spans x 8..14 and y 7..13.
    int x=Math.round(11*xStep);
    int y=Math.round(10*yStep);
    int xd=Math.round(r.width*0.07f);
    int yd=Math.round(r.height*0.07f);
    g.fillOval(r.x+x-xd/2,r.y+y-yd/2,xd,yd);
    g.setColor(c);
  }

  /**
   * Each grid point maps to the area's origin plus the coordinate times the side divided by the
   * step count. For example, with a width of 32 over 16 steps, grid x 4 lands at r.x + 8. The
   * point count comes from xc, so yc must be at least as long.
   */
  private Polygon getPolygon(Rectangle r,int xStepNumber,int yStepNumber,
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

  /**
   * Each gear has 16 points, listed in order around its outline with teeth on four sides.
   */
  private final double[] xFirstGearDots=
      {4,4,6,6,7,8,8,7,6,6,4,4,3,2,2,3};
  private final double[] yFirstGearDots=
      {4,3,3,4,5,5,7,7,8,9,9,8,7,7,5,5};

  private final double[] xSecondGearDots=
      {10,10,12,12,13,14,14,13,12,12,10,10,9,8,8,9};
  private final double[] ySecondGearDots=
      {8,7,7,8,9,9,11,11,12,13,13,12,11,11,9,9};

}
