/*
 * Paints four equal squares in a two-by-two grid inside a margin, with an arrow pointing right in
 * the upper-left square and an arrow pointing left in the lower-right square. The constructor
 * passes the superclass a 1:1 ratio. drawArea and fillArea take the rectangle that
 * getProportionalRect returns, call setupPoints to write the static coordinates and arrays, and
 * paint from them. All of this geometry is static and so shared by every instance, which means
 * setupPoints has to run right before each paint that reads it.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicPaint;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Understands how to draw itself Environment.
 */

public class Environment extends ProportionalGraphicObject
                         implements GraphicPaint {
    private static final float BASE_W = 30;
    private static final float BASE_H = 30;

    private static int xSquare11;
    private static int ySquare11;
    private static int xSquare12;
    private static int ySquare12;
    private static int xSquare21;
    private static int ySquare21;
    private static int xSquare22;
    private static int ySquare22;
    private static int[] xArrow1 = new int[9];
    private static int[] yArrow1 = new int[9];
    private static int[] xArrow2 = new int[9];
    private static int[] yArrow2 = new int[9];
    private static int heightOfSquare;
    private static int widthOfSquare;

    public Environment() {
        super(BASE_W/BASE_H);
    }

    public void drawArea(Graphics graphics, Context context,
                         Rectangle rectangle, float scaleFactor) {

        rectangle = getProportionalRect(rectangle);
        setupPoints(rectangle);

        graphics.drawRect(xSquare11, ySquare11, widthOfSquare, heightOfSquare);
        graphics.drawRect(xSquare12, ySquare12, widthOfSquare, heightOfSquare);
        graphics.drawRect(xSquare21, ySquare21, widthOfSquare, heightOfSquare);
        graphics.drawRect(xSquare22, ySquare22, widthOfSquare, heightOfSquare);
        graphics.drawPolygon(xArrow1, yArrow1, 9);
        graphics.drawPolygon(xArrow2, yArrow2, 9);
    }

    public void fillArea(Graphics graphics, Context context,
                         Rectangle rectangle, float scaleFactor) {
        rectangle = getProportionalRect(rectangle);
        setupPoints(rectangle);
        graphics.fillRect(xSquare11, ySquare11, widthOfSquare, heightOfSquare);
        graphics.fillRect(xSquare12, ySquare12, widthOfSquare, heightOfSquare);
        graphics.fillRect(xSquare21, ySquare21, widthOfSquare, heightOfSquare);
        graphics.fillRect(xSquare22, ySquare22, widthOfSquare, heightOfSquare);
        // The squares take the caller's colour; the arrows are filled black, and the Graphics
        // stays black afterwards.
        graphics.setColor(Color.black);
        graphics.fillPolygon(xArrow1, yArrow1, 9);
        graphics.fillPolygon(xArrow2, yArrow2, 9);
    }

    protected void setupPoints(Rectangle rect) {
        // The grid fills the central 80 percent of each dimension, leaving a 10 percent margin on
        // every side.
        final float SQUARE_W = 0.8f;
        final float SQUARE_H = 0.8f;
        final float FREE_W = 0.10f;
        final float FREE_H = 0.10f;

        int squareWidth = Math.round(rect.width * SQUARE_W);
        int squareHeight = Math.round(rect.height * SQUARE_H);

        int startX = rect.x + Math.round(rect.width * FREE_W);
        int startY = rect.y + Math.round(rect.height * FREE_H);

        // Integer division splits the grid into sevenths. Each square is three sevenths wide, and
        // the second column and row start four sevenths in, which leaves a gap of one seventh. For
        // a 70x70 rectangle at the origin the grid is 56 wide and starts at x 7, and the squares
        // are 24 wide, placed at x 7 and x 39 with an 8-pixel gap between them.
        widthOfSquare = Math.round(3 * squareWidth / 7);
        heightOfSquare = Math.round(3 * squareHeight / 7);

        xSquare11 = Math.round(startX);
        ySquare11 = Math.round(startY);

        xSquare12 = xSquare11 + Math.round(4 * squareWidth / 7);
        ySquare12 = ySquare11;

        xSquare21 = xSquare11;
        ySquare21 = ySquare11 + Math.round(4 * squareHeight / 7);

        xSquare22 = xSquare11 + Math.round(4 * squareWidth / 7);
        ySquare22 = ySquare11 + Math.round(4 * squareHeight / 7);

        // First arrow
        xArrow1[0] =  xSquare11 +  Math.round(widthOfSquare / 4);
        // The shaft runs from a quarter across, between two thirds and one third of the height,
        // and the tip is three quarters across; in a 24-pixel square the offsets are (6,16),
        // (6,8), (12,8), (12,4), (18,8), (12,12). Entries 6 to 8 retrace points 2, 1 and 0, so the
        // polygon closes back along the shaft.
        yArrow1[0] = ySquare11 + Math.round(2 * heightOfSquare / 3);
        xArrow1[1] =  xSquare11 +  Math.round(widthOfSquare / 4);
        yArrow1[1] = ySquare11 + Math.round(heightOfSquare / 3);
        xArrow1[2] =  xSquare11 +  Math.round(widthOfSquare / 2);
        yArrow1[2] = ySquare11 + Math.round(heightOfSquare / 3);
        xArrow1[3] =  xSquare11 +  Math.round(widthOfSquare / 2);
        yArrow1[3] = ySquare11 + Math.round(heightOfSquare / 6);
        xArrow1[4] =  xSquare11 +  Math.round(3 * widthOfSquare / 4);
        yArrow1[4] = ySquare11 + Math.round(heightOfSquare / 3);
        xArrow1[5] =  xSquare11 +  Math.round(widthOfSquare / 2);
        yArrow1[5] = ySquare11 + Math.round(heightOfSquare / 2);
        xArrow1[6] = xArrow1[2];
        yArrow1[6] = yArrow1[2];
        xArrow1[7] = xArrow1[1];
        yArrow1[7] = yArrow1[1];
        xArrow1[8] = xArrow1[0];
        yArrow1[8] = yArrow1[0];

        // Second arrow
        xArrow2[0] =  xSquare22 +  Math.round(3 * widthOfSquare/4);
        // Mirror image in the lower-right square, with the shaft starting three quarters across
        // and the tip a quarter across; in a 24-pixel square the offsets are (18,8), (18,16),
        // (12,16), (12,20), (6,16), (12,12).
        yArrow2[0] = ySquare22 + Math.round(heightOfSquare / 3);
        xArrow2[1] =  xSquare22 +  Math.round(3 * widthOfSquare/4);
        yArrow2[1] = ySquare22 + Math.round(2 * heightOfSquare / 3);
        xArrow2[2] =  xSquare22  +  Math.round(widthOfSquare / 2);
        yArrow2[2] = ySquare22 + Math.round(2 * heightOfSquare / 3);
        xArrow2[3] = xSquare22  +  Math.round(widthOfSquare / 2);;
        yArrow2[3] = ySquare22 + Math.round(5 * heightOfSquare / 6);
        xArrow2[4] =  xSquare22 + Math.round(widthOfSquare / 4);
        yArrow2[4] = ySquare22 + Math.round(2 * heightOfSquare / 3);
        xArrow2[5] = xSquare22 + Math.round(widthOfSquare / 2);
        yArrow2[5] = ySquare22 + Math.round(heightOfSquare / 2);
        xArrow2[6] = xArrow2[2];
        yArrow2[6] = yArrow2[2];
        xArrow2[7] = xArrow2[1];
        yArrow2[7] = yArrow2[1];
        xArrow2[8] = xArrow2[0];
        yArrow2[8] = yArrow2[0];
    }

} // /Environment
