/*
 * Outlines a component shape: a rectangle whose left side steps in around a small tab of boxW by
 * boxH, plus lines that close the tab. It also gives the compartment rectangle, inner and outer
 * rectangle conversions, and projection of a link end onto the outline. Each geometry method first
 * calls initPoints, which rewrites the shared myX/myY arrays for the given rectangle. The arrays
 * therefore hold only the latest call's points, and concurrent calls on one instance would
 * overwrite each other.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphUtil;
import com.cyrenia.openapi.graph.GraphicObjectAdapter;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
* Фигура бин-компонента.
*/
public class BeanComponent extends GraphicObjectAdapter {
  public BeanComponent() {
  }

  /**
   * The compartment is the tab box. For a rect at (0,0), myX[7] is 8 and myY[7] is 6, which gives
   * the rectangle (0, 6, 16, 8).
   */
  public void transformToCompartmentRectangle(Rectangle r) {
    initPoints(r);
    r.x = myX[7] - boxW / 2;
    r.y = myY[7];
    r.width = boxW;
    r.height = boxH;
  }

  public void fillArea(Graphics g, Context context, Rectangle r) {
    initPoints(r);
    g.fillPolygon(myX, myY, pCount);
  }

  public void drawArea(Graphics g, Context context, Rectangle r) {
    initPoints(r);
    g.drawPolygon(myX, myY, pCount);

    // рисуем лепесток
    g.drawLine(myX[4], myY[4], myX[4] + boxW / 2, myY[4]);
    // The tab's right half runs from point 4 out to x + boxW, up to point 7's height, and back to
    // point 7, closing the box against the main outline.
    g.drawLine(myX[4] + boxW / 2, myY[4], myX[7] + boxW / 2, myY[7]);
    g.drawLine(myX[7] + boxW / 2, myY[7], myX[7], myY[7]);
  }

  /**
   * The inner area drops the whole tab width (16) from the left side, and
   * transformToOuterRectangle adds it back.
   */
  public void transformToInnerRectangle(Rectangle r) {
    r.x += boxW;
    r.width -= boxW;
  }

  public void transformToOuterRectangle(Rectangle r) {
    r.x -= boxW;
    r.width += boxW;
  }

  // проецирует конец ссылки на контур фигуры
  public void projectLink(Rectangle r, Point from, Point to) {
    System.err.println("bean projectLink");
    initPoints(r);
    // The search uses the outline points just computed; when it returns null, to is left
    // unchanged.
    Point p = GraphUtil.findBestPolyPoint(from, to, myX, myY);
    if (p != null) {
      to.setLocation(p);
    }
  }

  /**
   * Points run from the top edge at x + boxW/2 around the right side and bottom, then notch left
   * to x between y+6 and y+14. Point 8 repeats point 0 to close the outline.
   */
  private void initPoints(Rectangle r) {
    int x = r.x;
    int y = r.y;
    int w = r.width;
    int h = r.height;

    // верхняя стенка
    myX[0] = x + boxW / 2;
    myY[0] = y;
    // правая стенка
    myX[1] = x + w;
    myY[1] = y;
    // правая стенка 2
    myX[2] = x + w;
    myY[2] = y + h;
    // нижняя стенка
    myX[3] = x + boxW / 2;
    myY[3] = y + h;
    // стенка к лепестку 1
    myX[4] = x + boxW / 2;
    myY[4] = y + boxVIndent + boxH;
    // левая стенка 4
    myX[5] = x;
    myY[5] = y + boxVIndent + boxH;
    // левая стенка 5
    myX[6] = x;
    myY[6] = y + boxVIndent;
    // стенка от лепестка 2
    myX[7] = x + boxW / 2;
    myY[7] = y + boxVIndent;
    myX[8] = x + boxW / 2;
    myY[8] = y;
  }

  private int myX[] = new int[pCount];
  private int myY[] = new int[pCount];

  private static final int step = 2;
  // высота лепестка
  private static final int boxH = 8;
  // ширина лепестка
  private static final int boxW = 16;
  // вертикальный отступ лепестка от верха
  private static final int boxVIndent = 6;

  // количество точек основной фигуры
  private static final int pCount = 9;
}
