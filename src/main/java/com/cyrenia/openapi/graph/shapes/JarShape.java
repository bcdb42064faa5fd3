/*
 * Draws a jar: a rounded body spanning six eighths of the width and height, with a thin lid strip
 * near the top. fillArea records the Graphics colour in lastFillColor, and drawArea repaints the
 * lid in that colour before outlining it. So a fill before the draw decides the lid colour; before
 * any fill it is black.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicObjectAdapter;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

public class JarShape extends GraphicObjectAdapter
{
    public void drawArea(Graphics graphics, Context context, Rectangle area)
    {
        int x = area.x;
        int y = area.y;
        int w = area.width;
        int h = area.height;
        // For an 80-by-60 area at (0,0) the body is at (10,10), 60 by 45, with arcs 40 by 20, and
        // the lid is at (10,6), 60 by 6.
        graphics.drawRoundRect(x + w / 8, y + h / 6, w * 6 / 8, h * 6 / 8, w /
                2, h / 3);
        Color currentColor = graphics.getColor();
        graphics.setColor(lastFillColor);
        graphics.fillRect(x + w / 8, y + h / 10, w * 6 / 8, h / 10);

        // The drawing colour is restored so the lid outline uses it rather than the fill colour.
        graphics.setColor(currentColor);
        graphics.drawRect(x + w / 8, y + h / 10, w * 6 / 8, h / 10);

    }

    Color lastFillColor = Color.black;

    public void fillArea(Graphics graphics, Context context, Rectangle area)
    {
        lastFillColor = graphics.getColor();

        int x = area.x;
        int y = area.y;
        int w = area.width;
        int h = area.height;
        graphics.fillRoundRect(x + w / 8, y + h / 6, w * 6 / 8, h * 6 / 8, w /
                2, h / 3);
        graphics.fillRect(x + w / 8, y + h / 10, w * 6 / 8, h / 10);
    }

}
