package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicPaint;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**  
  * J2EE Security Constraint shape.
*/
public class SecurityConstraint extends ProportionalGraphicObject implements GraphicPaint {

	//basic width
	private static float BASE_W = 30;
	
	//basic height
	private static float BASE_H = 30;
	
	//points for paint and fill
	private static int x11;
	private static int y11;
	private static int x12;
	private static int y12;
	private static int x21;
	private static int y21;
	private static int x22;
	private static int y22;
	//points of the lock triangle
	private static int [] xTriangle = new int [3];
	private static int [] yTriangle = new int [3];
	//positions of the top and bottom ellipses
	private static int xRound1; 
	private static int yRound1;
	private static int xRound2;
	private static int yRound2;

	/**
	 * Construct new SecurityConstraint() object with the basic width/height ratio.
	 */
    public SecurityConstraint()
    {
	// 30 / 30 gives a width/height ratio of 1.
	super(BASE_W / BASE_H);
    }

	/**
	 * Paint a SecurityConstraint object. 
	 * 
	 * @param g the graphics used for drawing.
	 * @param context the drawing context.
	 * @param rect the bounds rectangle of SecurityConstraint.
	 */
    public void drawArea(Graphics g, Context context, Rectangle rect, float factor) {

        rect = getProportionalRect(rect);
        
        // The points are static and shared by every instance, so they must be set right before
        // drawing.
        setupPoints(rect);

		g.drawLine(x11, y11, x21, y21);
		g.drawLine(x12, y12, x22, y22);
		g.drawOval(xRound1, yRound1, x12 - x11, Math.round((y21 - y11) / 3));
		g.drawArc(xRound2, yRound2, x12 - x11, Math.round((y21 - y11) / 3), 180, 180);
		// The lock circle has a diameter of a quarter of the body height and is centred
		// horizontally. For 60x60: x = 10 + (20 - 5) = 25, y = 20, size 10.
		g.drawOval(x11 + Math.round((x12 - x11) / 2 - (y21 - y11) / 8),
				y11 + Math.round((y21 - y11) / 4),
				Math.round((y21 - y11) / 4),
				Math.round((y21 - y11) / 4));
		g.drawPolygon(xTriangle, yTriangle, 3);
    }

	/**
	 * Fill a SecurityConstraint object. 
	 * 
	 * @param g the graphics used for drawing.
	 * @param context the drawing context.
	 * @param rect the bounds rectangle of SecurityConstraint.
	 */
    public void fillArea(Graphics g, Context context, Rectangle rect, float factor) {

        rect = getProportionalRect(rect);

        setupPoints(rect);

		g.fillRect(x11, y11, x12 - x11, y21 - y11);
		g.fillOval(xRound1, yRound1, x12 - x11, Math.round((y21 - y11) / 3));
		g.fillArc(xRound2, yRound2, x12 - x11, Math.round((y21 - y11) / 3), 180, 180);
		// This is set only after the body is filled, so just the lock circle and triangle are
		// painted black.
		context.setColor(g, Color.black);
		g.fillOval(x11 + Math.round((x12 - x11) / 2 - (y21 - y11) / 8),
				 y11 + Math.round((y21 - y11) / 4),
				 Math.round((y21 - y11) / 4),
				 Math.round((y21 - y11) / 4));
		g.fillPolygon(xTriangle, yTriangle, 3);
    }

	/**
	 * Calculate the points for Security Constraint element. 
	 * 
	 * @param r the bounds rectangle of Security Constraint.
	 */
    protected void setupPoints(Rectangle r)
    {
        x11 = Math.round(r.x + ((r.width) / 6));
        y11 = Math.round(r.y + ((r.height) / 6));
        x12 = Math.round(r.x + ((5 * r.width) / 6));
        y12 = Math.round(r.y + ((r.height) / 6));
        x21 = Math.round(r.x + ((r.width) / 6));
        y21 = Math.round(r.y + ((5 * r.height) / 6));
        x22 = Math.round(r.x + ((5 * r.width) / 6));
        y22 = Math.round(r.y + ((5 * r.height) / 6));

        xRound1 = x11;
        // Same ellipse placement as the plain cylinder: a sixth of the span above the top line.
        yRound1 = Math.round(y11 - (y21 - y11) / 6);
        xRound2 = x11;
        yRound2 = Math.round(y21 - (y21 - y11) / 6);

        // The half-width uses the body height, as the circle does, so the lock scales with height.
        // For 60x60 the base runs 25 to 35 at y 40, and the apex at 30,20 touches the top of the
        // circle.
        xTriangle[0] = x11 + Math.round((x12 - x11) / 2 - (y21 - y11) / 8);
        yTriangle[0] = y11 + Math.round(3 * (y21 - y11) / 4);
        xTriangle[1] = x11 + Math.round((x12 - x11) / 2 + (y21 - y11) / 8);
        yTriangle[1] = y11 + Math.round(3 * (y21 - y11) / 4);
        xTriangle[2] = x11 + Math.round((x12 - x11) / 2);
        yTriangle[2] = y11 + Math.round((y21 - y11) / 4);
    }
}
