/*
 * Draws a dashed circle around a smaller central rectangle, both inside the proportional area,
 * which is square by default. drawArea outlines the rectangle and fillArea fills it. In both
 * methods the circle is only outlined.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicPaint;

import java.awt.Graphics;
import java.awt.Rectangle;

public class ProxyObject extends ProportionalGraphicObject
    implements GraphicPaint
{
  public ProxyObject()
  {
    super();
  }

  public void drawArea(Graphics g,Context c,Rectangle r,float s)
  {
    r=getProportionalRect(r);
    //draws circle
    int indentX=Math.round((float)0.2*r.width);
    int indentY=Math.round((float)0.25*r.height);

    drawDashedCircle(g,r);

    g.drawRect(r.x+indentX,r.y+indentY,r.width-2*indentX,r.height-2*indentY);//draws rectangle
  }

  public void fillArea(Graphics g,Context c,Rectangle r,float s)
  {
    r=getProportionalRect(r);
    //draws circle
    int indentX=Math.round((float)0.2*r.width);
    int indentY=Math.round((float)0.25*r.height);

    drawDashedCircle(g,r);

    g.fillRect(r.x+indentX,r.y+indentY,r.width-2*indentX,r.height-2*indentY);//draws rectangle
  }

  private void drawDashedCircle(Graphics g,Rectangle r)
  {
    // Eight arcs start at 2, 47, 92 and so on degrees and each spans 25 degrees, leaving 20-degree
    // gaps that form the dashes. The oval is inset one pixel on every side.
    int step=45;
    for(int a=0;a<360;a+=step)
    {
      g.drawArc(r.x+1,r.y+1,r.width-2,r.height-2,a+2,step-20);
    }
  }
}
