/*
 * Geometry helpers that find where a line from a reference point meets a polygon outline or an
 * ellipse, and pick the crossing closest to that point. findBestPolyPoint runs
 * computeIntersectionPoint over each polygon edge and keeps the lowest distance.
 * computeBestIntersectionPointLinkEllipse solves a quadratic through findRoots, swapping axes for
 * steep lines. Both report the result as an Intersection, and the nearness is measured from the
 * line's first point.
 */
package com.cyrenia.openapi.graph;

import java.awt.Point;

public class GraphUtil {

  /**
   * Treats xa/ya as a closed polygon: the edge from vertex i goes to vertex (i+1)%n, so the last
   * vertex joins back to the first. With empty arrays the loop is skipped and null is returned. On
   * equal distances the earlier edge wins, because the test uses a strict less-than.
   */
  public static Point findBestPolyPoint(Point p1, Point p2, int[] xa, int[] ya) {
    int n = Math.min(xa.length, ya.length);
    Intersection ret = null;
    for (int line = 0; line < n; line++) {
      int x1 = xa[line];
      int y1 = ya[line];
      int next = (line + 1) % n;
      int x2 = xa[next];
      int y2 = ya[next];
      Intersection is = computeIntersectionPoint(p1.x, p1.y, p2.x, p2.y, x1, y1, x2, y2);
      if (is != null) {
        if (ret == null || is.distance < ret.distance) {
          ret = is;
        }
      }
    }

    if (ret == null) {
      return null;
    }
    return new Point(ret.x, ret.y);
  }

  /**
   * Compares against the section's bounding box after sorting the ends. For a point already on the
   * section's line, this is the same as lying on the section, ends included.
   */
  private static boolean insideSection(double rx, double ry, int sx1, int sy1, int sx2, int sy2) {
    // check if (rx,ry) is within (sx1,sy1)-(sx2,sy2) section
    int x1 = sx1, x2 = sx2;
    if (x1 > x2) {
      int t = x2;
      x2 = x1;
      x1 = t;
    } // swap
    int y1 = sy1, y2 = sy2;
    if (y1 > y2) {
      int t = y2;
      y2 = y1;
      y1 = t;
    }
    return rx >= x1 && rx <= x2 && ry >= y1 && ry <= y2;
  }


  /**
   * The line through the v points is unbounded, and only the s points bound a section. The
   * returned distance is measured from (vx1,vy1), and the coordinates are truncated toward zero.
   * Example: v (0,0)-(10,0) and s (5,-5)-(5,5) give d=100, rx=500/100=5, ry=0, so the result is
   * (5,0) with distance 5.
   */
  public static Intersection computeIntersectionPoint(int vx1, int vy1, int vx2, int vy2, int sx1, int sy1, int sx2, int sy2) {
    int x = 100, y = 100;
    // check if (x,y) belongs to line by vx1,vy1 vx2,vy2 and section by sx1,sy1 sx2,sy2
    // two lines: (vx1+u*vdx,vy1+u*vdy) and (sx1+t*sdx,sy1+t*sdy)
    int dxa = vx2 - vx1;
    int dya = vy2 - vy1;
    int dxb = sx2 - sx1;
    int dyb = sy2 - sy1;

    int x0a = vx1;
    int y0a = vy1;
    int x0b = sx1;
    int y0b = sy1;

    // Cross product of the two direction vectors, which is zero when they are parallel or either
    // one has zero length.
    int d = dyb * dxa - dya * dxb;
    boolean parallel = d == 0;
    if (parallel) return null; // parallel lines
    double rx = ((y0a - y0b) * (dxa * dxb) - dya * dxb * x0a + dyb * dxa * x0b) / (double) d;
    double ry = -((x0a - x0b) * (dya * dyb) - dxa * dyb * y0a + dxb * dya * y0b) / (double) d;
    x = (int) rx;
    y = (int) ry;
    // check whether (rx,ry) is within the section
    boolean b = insideSection(rx, ry, sx1, sy1, sx2, sy2);
    if (!b) return null;
    // The distance is taken from the unrounded point, so it can differ slightly from the distance
    // to the truncated (x,y).
    double di = Math.sqrt(Math.pow(rx - vx1, 2) + Math.pow(ry - vy1, 2));
    return new Intersection(x, y, di);
  }


  private static double sqr(double r) {
    return r * r;
  }

  //direct line equation: y = k*x+c
  // k = vdy/vdx;
  // c = vy1-k*vx1;
  //
  // ellipse equation (x-x0)^2/a^2+(y-y0)^2/b^2 = 1
  // (x-x0)^2*b^2+(y-y0)^2*a^2 = (a*b)^2
  //  (x-x0)^2*b^2+(k*x+c-y0)^2*a^2 = (a*b)^2
  // (x-x0)^2*b^2+(k*x+(c-y0))^2*a^2 - (a*b)^2 = 0
  // x^2b^2-2x*x0b^2+x0^2b^2+k^2x^2a^2+2kx(c-y0)a^2+sqr(c-y0)a^2-a^2b^2=0
  // x^2(b^2+k^2a^2)+x(-2x0b^2+2k(c-y0)a^2)+x0^2b^2+sqr(c-y0)a^2-a^2b^2 = 0
  //
  // divided by (a*b)^2 this gives A*x^2+B*x+C = 0

  private static Roots findRoots(double vx1, double vy1, double vx2, double vy2, double ex, double ey, double ew, double eh) {
    // The ellipse is given by its bounding box (ex,ey,ew,eh), so the centre is the box centre and
    // the semi-axes are half its width and height.
    double vdx = vx2 - vx1;
    double vdy = vy2 - vy1;
    // A zero run gives an infinite or NaN slope, which is why the caller picks the axis with the
    // larger run.
    double k = vdy / vdx;
    double c = vy1 - k * vx1;
    double x0 = ex + ew / 2;
    double y0 = ey + eh / 2;
    double a = ew / 2;
    double b = eh / 2;


    // Example: the line y=0 and box (-5,-5,10,10) give A=1/25, B=0, C=-1, D=0.16. The roots are
    // then ±0.4/0.08 = ±5, so the points are (5,0) and (-5,0).
    double A = 1 / sqr(a) + sqr(k / b);
    double B = 2 * k * (c - y0) / sqr(b) - 2 * x0 / sqr(a);
    double C = sqr((c - y0) / b) + sqr(x0 / a) - 1;
    double D = sqr(B) - 4 * A * C;

    // A negative discriminant means the line misses the ellipse. When it is zero, both roots are
    // the same tangent point.
    if (D < 0) return null;

    // quadratic formula
    double root1 = (-B + Math.sqrt(D)) / (2 * A);
    double root2 = (-B - Math.sqrt(D)) / (2 * A);


    double rx1 = root1;
    double ry1 = k * rx1 + c;

    double rx2 = root2;
    double ry2 = k * rx2 + c;

    return new Roots(rx1, ry1, rx2, ry2);
  }

  private static double getDist(double x1, double y1, double x2, double y2) {
    return Math.sqrt(sqr(x1 - x2) + sqr(y1 - y2));

  }

  /**
   * Uses the infinite line through the v points, so the chosen root may lie beyond (vx2,vy2) or
   * behind (vx1,vy1).
   */
  public static Intersection computeBestIntersectionPointLinkEllipse(int i_vx1, int i_vy1, int i_vx2, int i_vy2, int i_ex, int i_ey, int i_ew, int i_eh) {
    double vx1 = (double) i_vx1;
    double vy1 = (double) i_vy1;
    double vx2 = (double) i_vx2;
    double vy2 = (double) i_vy2;
    double ex = (double) i_ex;
    double ey = (double) i_ey;
    double ew = (double) i_ew;
    double eh = (double) i_eh;
    Roots r;
    // Equal runs, including a vertical line, take the swapped branch so that the slope's divisor
    // is the larger delta.
    if (Math.abs(vx2 - vx1) > Math.abs(vy2 - vy1)) {
      r = findRoots(vx1, vy1, vx2, vy2, ex, ey, ew, eh);
      if (r == null) return null;
    } else {
      // solve with swapped axes and swap the roots back
      r = findRoots(vy1, vx1, vy2, vx2, ey, ex, eh, ew);
      if (r == null) return null;
      double t = r.y1;
      r.y1 = r.x1;
      r.x1 = t;
      t = r.y2;
      r.y2 = r.x2;
      r.x2 = t;

    }

    // select nearest point
    double di1 = getDist(r.x1, r.y1, vx1, vy1);
    double di2 = getDist(r.x2, r.y2, vx1, vy1);
    double di, rx, ry;
    // On equal distances the second root is chosen.
    if (di1 < di2) {
      di = di1;
      rx = r.x1;
      ry = r.y1;
    } else {
      di = di2;
      rx = r.x2;
      ry = r.y2;
    }

    int x = (int) rx;
    int y = (int) ry;

    return new Intersection(x, y, di);
  }

}

/**
 * The fields are mutable so that the swapped-axis branch can exchange x and y in place.
 */
class Roots {
  double x1, y1, x2, y2;

  Roots(double x1, double y1, double x2, double y2) {
    this.x1 = x1;
    this.y1 = y1;
    this.x2 = x2;
    this.y2 = y2;
  }
}
