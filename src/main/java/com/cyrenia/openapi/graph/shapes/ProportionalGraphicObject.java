/*
 * Fits a shape into a given rectangle while keeping a fixed width-to-height ratio, which is 1.0, a
 * square, unless a subclass passes another. getProportionalRect shrinks the rectangle along one
 * axis only and centres the result on that axis. Subclasses paint inside that result.
 * transformToInnerRectangle writes the same result back into the caller's rectangle in place. The
 * outer and compartment transforms leave the rectangle unchanged.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.GraphicObjectAdapter;

import java.awt.Rectangle;
import java.util.Hashtable;

public abstract class ProportionalGraphicObject extends  GraphicObjectAdapter
{
  private float myRatio;

  public void setProperties(Hashtable ht)
  {
  }

  public ProportionalGraphicObject()
  {
    this(1.0F);
  }

  public ProportionalGraphicObject(float ratio)
  {
    super();
    myRatio=ratio;
  }

  @Override
  public void transformToInnerRectangle(Rectangle r)
  {
    Rectangle area=getProportionalRect(r);
    r.x=area.x;
    r.y=area.y;
    r.width=area.width;
    r.height=area.height;
  }

  @Override
  public void transformToCompartmentRectangle(Rectangle r)
  {
  }

  @Override
  public void transformToOuterRectangle(Rectangle r)
  {
  }

  protected Rectangle getProportionalRect(Rectangle r)
  {
    // A zero height would divide by zero in the ratio below. A zero ratio would do the same when
    // computing k, so both return the input unchanged.
    if(myRatio==0 || r.height==0)
    {
      return r;
    }
    // Trace with ratio 1 and r = (0,0,100,50): childRatio is 2 and k is 2, so newWidth =
    // round(100/2) = 50. The delta of 50 then moves x by 25, giving (25,0,50,50). When nothing
    // changes, the caller's own object is returned rather than a new one.
    int newX=r.x;
    int newY=r.y;
    int newWidth=r.width;
    int newHeight=r.height;
    float childRatio=(float)r.width/r.height;
    float k=childRatio/myRatio;//как изменены сравнительные размеры по отношению друг к другу
    if(childRatio<myRatio)
    {
      //height must be smaller
      newHeight=Math.round(newHeight*k);
    }else
    {
      if(childRatio>myRatio)
      {
        newWidth=Math.round(newWidth/k);
      }
      else return r;
    }
    // Only one dimension can have changed, so testing the width first picks the axis to centre on.
    if(newWidth!=r.width)//we have change the width - move the rectangle right
    {
      int delta=r.width-newWidth;
      newX+=delta/2;

    }else
    {
      if(newHeight!=r.height)//move the rectangle down
      {
        int delta=r.height-newHeight;
        newY+=delta/2;
      }
      else return r; //no changes
    }
    Rectangle newArea=new Rectangle(newX,newY,newWidth,newHeight);

    return newArea;
  }
}
