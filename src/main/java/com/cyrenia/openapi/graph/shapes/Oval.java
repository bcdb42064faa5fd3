/*
 * Paints an ellipse filling the area; its outline is drawn only when the context's background and
 * foreground colours differ, while the focus outline is drawn regardless. The inner transform
 * shrinks a rectangle about its centre by 1/√2 and the outer one grows it by √2, with offsets and
 * sizes each rounded separately. projectLink moves a link end onto the ellipse through GraphUtil.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphUtil;
import com.cyrenia.openapi.graph.GraphicObjectAdapter;
import com.cyrenia.openapi.graph.Intersection;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public class Oval extends GraphicObjectAdapter
{
    public void fillArea( Graphics graphics, Context context, Rectangle area )
    {
        graphics.fillOval( area.x, area.y, area.width, area.height );
    }

    public void drawArea( Graphics graphics, Context context, Rectangle area )
    {
        // Draw line for color mode only
        if( !context.getBackground().equals( context.getForeground() ) )
            graphics.drawOval( area.x, area.y, area.width, area.height );
    }

    public void drawFocusSelection( Graphics graphics, Context context,
            Rectangle area )
    {
        graphics.drawOval( area.x, area.y, area.width, area.height );
    }

    public void transformToInnerRectangle( Rectangle r )
    {
        // For a 100-wide rectangle the inner one moves right by round(14.64) = 15 and becomes
        // round(70.71) = 71 wide. The outer transform of 100 moves left by 21 and widens to 141.
        r.x += Math.round( TO_INNER_POS_COEF * (float) r.width );
        r.y += Math.round( TO_INNER_POS_COEF * (float) r.height );
        r.width = Math.round( REVERSED_SQRT_2 * (float) r.width );
        r.height = Math.round( REVERSED_SQRT_2 * (float) r.height );
    }

    public void transformToOuterRectangle( Rectangle r )
    {
        r.x -= Math.round( TO_OUTER_POS_COEF * (float) r.width );
        r.y -= Math.round( TO_OUTER_POS_COEF * (float) r.height );
        r.width = Math.round( SQRT_2 * (float) r.width );
        r.height = Math.round( SQRT_2 * (float) r.height );
    }

    public void projectLink( Rectangle area, Point from, Point to )
    {
        Intersection is;
        is =
                GraphUtil.computeBestIntersectionPointLinkEllipse( from.x,
                        from.y, to.x, to.y, area.x, area.y, area.width,
                        area.height );
        // When GraphUtil returns null, to keeps its location; otherwise it takes the returned
        // point.
        if( is != null )
            to.setLocation( is.x, is.y );
    }

    private static final float SQRT_2 = (float) Math.sqrt( (double) 2.0F );

    private static final float REVERSED_SQRT_2 = 1.0F / SQRT_2;

    /**
     * 0.5 * (1 - 1/√2), about 0.146, is the margin on each side that keeps the shrunk rectangle
     * centred; TO_OUTER_POS_COEF plays the same role for growth by √2.
     */
    private static final float TO_INNER_POS_COEF = 0.5F * (1.0F - REVERSED_SQRT_2);

    private static final float TO_OUTER_POS_COEF = 0.5F * (SQRT_2 - 1.0F);
}
