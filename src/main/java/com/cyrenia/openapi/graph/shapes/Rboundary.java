package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicPaint;

import java.awt.Graphics;
import java.awt.Rectangle;

public class Rboundary extends ProportionalGraphicObject
    implements GraphicPaint
{
  public Rboundary()
  {
    super();
  }

  public void fillArea(Graphics g, Context c, Rectangle r)
  {

  }

  @Override
  public void drawArea(Graphics g, Context c, Rectangle r)
  {
  }

  public void drawArea(Graphics g,Context c,Rectangle r,float s)
  {
    //draws some helpful stroke
    int arrowHeightIndent=Math.round((float)1*s);
    // The strip reserved on top scales with s. With s=2 the rectangle moves down 6 and loses 6 of
    // height before fitting.
    int arrowDim  =Math.round((float)3*s);
    //arrow indent from right side of the rectangle
    int arrowIndent=Math.round((float)5*s);
    //leaves place for arrow
    r=new Rectangle(r.x,r.y+arrowDim,r.width,r.height-arrowDim);
    // The ratio is fitted after the strip is removed, so the strip never distorts the shape.
    r=getProportionalRect(r);
    int exc=c.getAdditionalValueForDrawOval(g);
    //draw outer circle
    g.drawOval(r.x+r.width/2,r.y,r.width+exc,r.height+exc);
    //draw left stroke
    g.drawRect(r.x-r.width/10,r.y,r.width/10,r.height);
    //draw right arrow
    g.drawRect(r.x,r.y+r.height/2-r.width/10,r.width/2,r.width/10);

  }

  public void fillArea(Graphics g, Context c, Rectangle r, float s)
  {
    int arrowDim  =Math.round((float)3*s);
    // This must reserve the same strip as drawArea, or the fill and outline would not line up.
    r=new Rectangle(r.x,r.y+arrowDim,r.width,r.height-arrowDim);
    r=getProportionalRect(r);

    int exc=c.getAdditionalValueForFillOval(g);
    //draw outer circle
    g.fillOval(r.x+r.width/2,r.y,r.width+exc,r.height+exc);
    //draw left stroke
    g.fillRect(r.x-r.width/10,r.y,r.width/10,r.height);
    //draw right arrow
    g.fillRect(r.x,r.y+r.height/2-r.width/10,r.width/2,r.width/10);
  }

}
