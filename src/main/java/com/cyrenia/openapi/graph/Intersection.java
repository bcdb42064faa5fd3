/*
 * Integer crossing point plus its double distance from the reference point, used to rank
 * candidates.
 */
package com.cyrenia.openapi.graph;

public class Intersection {
  public int x, y;
  public double distance;

  public Intersection(int x, int y, double d) {
    this.x = x;
    this.y = y;
    distance = d;
  }
}
