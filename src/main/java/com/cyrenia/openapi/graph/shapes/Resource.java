package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicPaint;

import java.awt.Graphics;
import java.awt.Rectangle;

/**  
  * J2EE Resource shape.
*/
public class Resource extends ProportionalGraphicObject implements GraphicPaint {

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
	
	//positions of the top and bottom ellipses
	private static int xRound1;
	private static int yRound1;
	private static int xRound2;
	private static int yRound2;
	
	
	/**
	 * Construct new Resource() object with the basic width/height ratio.
	 */
	public Resource()
	{
		// 30 / 30 gives a width/height ratio of 1.
		super(BASE_W / BASE_H);
	}
	
	
	/**
	 * Paint a Resource object. 
	 * 
	 * @param g the graphics used for drawing.
	 * @param context the drawing Context.
	 * @param rect the bounds rectangle of Resource.
	 */
    public void drawArea(Graphics g, Context context, Rectangle rect, float factor) {
    
        rect = getProportionalRect(rect);
        
        // The points are static and shared by every Resource, so they are recomputed right before
        // each use.
        setupPoints(rect);

		g.drawLine(x11, y11, x21, y21);
		g.drawLine(x12, y12, x22, y22);
		g.drawOval(xRound1, yRound1, x12 - x11, Math.round((y21 - y11) / 3));
		// Start 180, extent 180 draws only the lower half of the bottom ellipse. The division is
		// integer and truncates before Math.round: a 40-pixel span gives height 13.
		g.drawArc(xRound2, yRound2, x12 - x11, Math.round((y21 - y11) / 3), 180, 180);
    }
        
   
	/**
	 * Fill a Resource object. 
	 * 
	 * @param g the graphics used for drawing.
	 * @param context the drawing Context.
	 * @param rect the bounds rectangle of Resource.
	 */
    public void fillArea(Graphics g, Context context, Rectangle rect, float factor) {

        rect = getProportionalRect(rect);
        
        setupPoints(rect);

		// The body goes first, then the caps are filled over its top and bottom edges.
		g.fillRect(x11, y11, x12 - x11, y21 - y11);
		g.fillOval(xRound1, yRound1, x12 - x11, Math.round((y21 - y11) / 3));
		g.fillArc(xRound2, yRound2, x12 - x11, Math.round((y21 - y11) / 3), 180, 180);
    }
    
    
	/**
	 * Calculate the points for Resource element. 
	 * 
	 * @param r the bounds rectangle of Resource.
	 */
	protected void setupPoints(Rectangle r)
	{
		// For a 60x60 rectangle at the origin: x11 = 10, x12 = 50, y11 = 10, y21 = 50.
		x11 = Math.round(r.x + ((r.width) / 6));
		y11 = Math.round(r.y + ((r.height) / 6));
		x12 = Math.round(r.x + ((5 * r.width) / 6));
		y12 = Math.round(r.y + ((r.height) / 6));
		x21 = Math.round(r.x + ((r.width) / 6));
		y21 = Math.round(r.y + ((5 * r.height) / 6));
		x22 = Math.round(r.x + ((5 * r.width) / 6));
		y22 = Math.round(r.y + ((5 * r.height) / 6));

		xRound1 = x11;
		// Raising the ellipse by a sixth of the span centres it on the top line: 10 - 6 = 4,
		// spanning 4 to 17.
		yRound1 = Math.round(y11 - (y21 - y11) / 6);
		xRound2 = x11;
		yRound2 = Math.round(y21 - (y21 - y11) / 6);
	}
}
