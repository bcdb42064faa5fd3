package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicPaint;

import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

public class RealTimeEvent extends ProportionalGraphicObject
    implements GraphicPaint
{
  public RealTimeEvent()
  {
    super();
  }

  public void drawArea(Graphics g,Context c,Rectangle r,float s)
  {
    r=getProportionalRect(r);
    g.drawPolygon(getLightningPolygon(r));
  }

  public void fillArea(Graphics g,Context c,Rectangle r,float s)
  {
    r=getProportionalRect(r);
    g.fillPolygon(getLightningPolygon(r));
  }

  /**
   * Builds a seven-point lightning outline on a grid of tenths of width and twelfths of height.
   * For example, with r 100x120 each step is 10 pixels, so point 0 is at (50,0).
   */
  private Polygon getLightningPolygon(Rectangle r)
  {
    int numOfPoints=7;
    int xOutline[]=new int[numOfPoints];
    int yOutline[]=new int[numOfPoints];

    //one step will be equal to this length ()
    //начертим в относительно фиксированных координатах.
    //мы считаем, что наш прямоугольник - это клетка 10(11)x12.
    //для удобства заранее пересчитаем и храним значение в единицах
    float xStep=(float)r.width/10;
    // With zero width or height all points collapse onto one edge.
    float yStep=(float)r.height/12;
    //верхняя средняя точка
    xOutline[0]=r.x+Math.round(5*xStep);
    yOutline[0]=r.y+Math.round(0*yStep);
    //левая точка
    xOutline[1]=r.x+Math.round(1*xStep);
    yOutline[1]=r.y+Math.round(6*yStep);
    //точка 3 - на уровне второй, но на четыре единицы правее
    xOutline[2]=r.x+Math.round(5*xStep);
    yOutline[2]=r.y+Math.round(6*yStep);
    //точка 4 - левее на 3.5 единицы и 12 по высоте
    xOutline[3]=r.x+Math.round(1.5f*xStep);
    yOutline[3]=r.y+Math.round(12*yStep);
    //точка 5 - правее на 7.5 единиц и высота 5 единиц
    xOutline[4]=r.x+Math.round(9*xStep);
    yOutline[4]=r.y+Math.round(5*yStep);
    //точка 6 - левее на пять единиц и высота 5
    xOutline[5]=r.x+Math.round(4*xStep);
    yOutline[5]=r.y+Math.round(5*yStep);
    //точка 7 - правее на пять единиц и высота 0
    xOutline[6]=r.x+Math.round(9*xStep);
    yOutline[6]=r.y+Math.round(0*yStep);

    // The polygon closes itself from point 7 back to point 1 along the top edge.
    return new Polygon(xOutline,yOutline,numOfPoints);

  }
}
