/*
 * Stand-in of the IDE host, not the IDE itself: the painting context it hands to diagram shapes
 * and link icons.
 */
package stubs;

import com.cyrenia.openapi.graph.Context;

import java.awt.Color;
import java.awt.Graphics;

/** Foreground and background colours, no size corrections, setColor on the Graphics. */
public class StandInContext implements Context {
  private final Color myForeground;
  private final Color myBackground;

  public StandInContext(Color foreground, Color background) {
    myForeground = foreground;
    myBackground = background;
  }

  public Color getBackground() {
    return myBackground;
  }

  public Color getForeground() {
    return myForeground;
  }

  public int getAdditionalValueForFillOval(Graphics g) {
    return 0;
  }

  public int getAdditionalValueForDrawOval(Graphics g) {
    return 0;
  }

  public int getAdditionalValueForDrawArc(Graphics g) {
    return 0;
  }

  public void setColor(Graphics g, Color c) {
    g.setColor(c);
  }
}
