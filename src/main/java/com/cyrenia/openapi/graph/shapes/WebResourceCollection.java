package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicPaint;

import java.awt.Graphics;
import java.awt.Rectangle;

/**  
  * J2EE Web Resource Collection shape.
*/
public class WebResourceCollection extends ProportionalGraphicObject implements GraphicPaint {
    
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
	private static int [] xTriangle = new int [3]; 
	private static int [] yTriangle = new int [3];
	
	//positions of the top and bottom ellipses
	private static int xRound1;
	private static int yRound1;
	private static int xRound2;
	private static int yRound2;

	/**
	 * Construct new WebResourceCollection() object with the basic width/height ratio.
	 */
	public WebResourceCollection()
    {
        // 30 / 30 gives a width/height ratio of 1.
        super(BASE_W / BASE_H);
    }

	/**
	 * Paint a WebResourceCollection object. 
	 * 
	 * @param g the graphics used for drawing.
	 * @param context the drawing context.
	 * @param rect the bounds rectangle of WebResourceCollection.
	 */
    public void drawArea(Graphics g, Context context, Rectangle rect, float factor) {

        rect = getProportionalRect(rect);
                
        // The points are static and shared by every instance, so they are recomputed right before
        // use.
        setupPoints(rect);

		g.drawLine(x11, y11, x21, y21);
		g.drawLine(x12, y12, x22, y22);
		// The top ellipse is drawn in full. The bottom arc (start 180, extent 180) is only its
		// lower half. The heights use integer division before Math.round.
		g.drawOval(xRound1, yRound1, x12 - x11, Math.round((y21 - y11) / 3));
		g.drawArc(xRound2, yRound2, x12 - x11, Math.round((y21 - y11) / 3), 180, 180);
    }
        
   
	/**
	 * Fill a WebResourceCollection object. 
	 * 
	 * @param g the graphics used for drawing.
	 * @param context the drawing context.
	 * @param rect the bounds rectangle of WebResourceCollection.
	 */
    public void fillArea(Graphics g, Context context, Rectangle rect, float factor) {
        
        rect = getProportionalRect(rect);

        setupPoints(rect);

		// The body rectangle goes first, then the caps are filled over its edges.
		g.fillRect(x11, y11, x12 - x11, y21 - y11);
		g.fillOval(xRound1, yRound1, x12 - x11, Math.round((y21 - y11) / 3));
		g.fillArc(xRound2, yRound2, x12 - x11, Math.round((y21 - y11) / 3), 180, 180);
    }
    
    /**
   	 * Calculate the points for WebResourceCollection element. 
   	 * 
   	 * @param r the bounds rectangle of WebResourceCollection.
   	 */
   	protected void setupPoints(Rectangle r)
   	{
   		// The corners sit a sixth in from each side, so x11 equals x21 and y11 equals y12.
   		x11 = Math.round(r.x + ((r.width) / 6));
   		y11 = Math.round(r.y + ((r.height) / 6));
   		x12 = Math.round(r.x + ((5 * r.width) / 6));
   		y12 = Math.round(r.y + ((r.height) / 6));
   		x21 = Math.round(r.x + ((r.width) / 6));
   		y21 = Math.round(r.y + ((5 * r.height) / 6));
   		x22 = Math.round(r.x + ((5 * r.width) / 6));
   		y22 = Math.round(r.y + ((5 * r.height) / 6));

   		xRound1 = x11;
   		// For height 90 at y 0: y11 = 15, y21 = 75, oval height 20, yRound1 = 5 and yRound2 = 65.
   		// Each ellipse is centred on its line.
   		yRound1 = Math.round(y11 - (y21 - y11) / 6);
   		xRound2 = x11;
   		yRound2 = Math.round(y21 - (y21 - y11) / 6);
   	}
}
