/*
 * Paints a folder as a body rectangle with a tab rectangle over its left end, and moves rectangles
 * between the whole folder, its body and its tab for compartments. Each method that paints or
 * transforms a rectangle in place gets the tab size from getTabDimension first;
 * transformToOuterRectangle uses only the fixed tab height. getTabDimension returns one static
 * Dimension that every call overwrites and that all instances share, so its values must be read
 * before the next call.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicObjectAdapter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 *  Folder.
 */
public class Folder
        extends GraphicObjectAdapter {

    /* Private constants */

    // tab width proportion and tab height
    private static final float myTabProportion = 0.4f;
    private static final int   myTabHeight     = 20;

    private static Dimension myTabDimension = new Dimension();

    /* Compartments */

    public void transformToCompartmentRectangle(Rectangle rectangle) {
        // Keeps x and y and shrinks the rectangle to the tab, so a 100x100 folder gives a
        // compartment 40 wide and 20 high.
        Dimension tabDimension = getTabDimension(rectangle);
        rectangle.width  = tabDimension.width;
        rectangle.height = tabDimension.height;
    }

    /* Drawing */

    public void fillArea(Graphics graphics, Context context, Rectangle rectangle) {
        Dimension tabDimension = getTabDimension(rectangle);
        graphics.fillRect(
                rectangle.x,
                rectangle.y + tabDimension.height,
                rectangle.width,
                rectangle.height - tabDimension.height);
        graphics.fillRect(
                rectangle.x,
                rectangle.y,
                tabDimension.width,
                tabDimension.height);
    }

    public void drawArea(Graphics graphics, Context context, Rectangle rectangle) {
        Dimension tabDimension = getTabDimension(rectangle);
        graphics.drawRect(
                rectangle.x,
                rectangle.y + tabDimension.height,
                rectangle.width,
                rectangle.height - tabDimension.height);
        graphics.drawRect(
                rectangle.x,
                rectangle.y,
                tabDimension.width,
                tabDimension.height);
    }

    /* Compartments */

    public void transformToInnerRectangle(Rectangle rectangle){
        Dimension tabDimension = getTabDimension(rectangle);
        // The inner rectangle is the body under the tab: a folder at y 0 that is 100 high gives y
        // 20 and height 80.
        rectangle.y += tabDimension.height;
        rectangle.height -= tabDimension.height;
    }

    public void transformToOuterRectangle(Rectangle rectangle){
        // The inner transform took a tab of at most half the outer height, which is never more
        // than the inner height: an inner height of 15 gets 15 back.
        int tabHeight = Math.min(myTabHeight, rectangle.height);
        rectangle.y -= tabHeight;
        rectangle.height += tabHeight;
    }

    /* Protected methods */

    protected Dimension getTabDimension(Rectangle rectangle) {
        int tabHeight = myTabHeight;
        // Caps the tab at half the height, using integer division: heights of 40 and up keep 20, a
        // height of 30 gives 15, and a height of 0 gives 0.
        if (tabHeight >= rectangle.height / 2) {
            tabHeight = rectangle.height / 2;
        }
        int tabWidth = (int)(rectangle.width * myTabProportion);

        myTabDimension.setSize(tabWidth, tabHeight);

        return myTabDimension;
    }
}
