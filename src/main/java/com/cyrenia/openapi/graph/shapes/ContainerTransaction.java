/*
 * Draws a cube with two opposed arrows above it, kept at a 30:49 width-to-height ratio. Points are
 * computed into static arrays shared by all instances, so setupPoints must run right before each
 * draw or fill, which both methods do. The outline draws two front-face edges plus the top and
 * side faces; the fill paints the faces in the current color, then the arrows in black.
 */
package com.cyrenia.openapi.graph.shapes;

import com.cyrenia.openapi.graph.Context;
import com.cyrenia.openapi.graph.GraphicPaint;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

public class ContainerTransaction extends ProportionalGraphicObject implements GraphicPaint {

    private static final float BASE_W = 30.0f;
    private static final float BASE_H = 49.0f;

    private static int[] rightArrowX = new int[7];
    private static int[] rightArrowY = new int[7];

    private static int[] leftArrowX = new int[7];
    private static int[] leftArrowY = new int[7];

    private static int[] upperSideX = new int[4];
    private static int[] upperSideY = new int[4];

    private static int[] edgeSideX = new int[4];
    private static int[] edgeSideY = new int[4];

    private static int[] cubeLineX = new int[3];
    private static int[] cubeLineY = new int[3];

    private static int xCube;
    private static int yCube;
    private static int sizeOfCube;

    public ContainerTransaction() {
        // Ratio passed to the proportional base class; getProportionalRect relies on it.
        super(BASE_W / BASE_H);
    }

    public void drawArea(Graphics g, Context context, Rectangle rect, float zoom) {
        rect = getProportionalRect(rect);
        setupPoints(rect);
        // The polyline gives the front face's left and bottom edges; its top and right edges come
        // from the upper and side faces below.
        g.drawPolyline(cubeLineX, cubeLineY, 3);
        g.drawPolygon(upperSideX, upperSideY, 4);
        g.drawPolygon(edgeSideX, edgeSideY, 4);
        g.drawPolygon(rightArrowX, rightArrowY, 7);
        g.drawPolygon(leftArrowX, leftArrowY, 7);
    }

    public void fillArea(Graphics g, Context context, Rectangle rect, float zoom) {
        rect = getProportionalRect(rect);
        setupPoints(rect);
        g.fillRect(xCube, yCube, sizeOfCube, sizeOfCube);
        g.fillPolygon(upperSideX, upperSideY, 4);
        g.fillPolygon(edgeSideX, edgeSideY, 4);
        // The color is not restored after this, so the arrows are filled last and in black.
        context.setColor(g, Color.black);
        g.fillPolygon(rightArrowX, rightArrowY, 7);
        g.fillPolygon(leftArrowX, leftArrowY, 7);
    }

    /**
     * All coordinates are multiples of a unit initialSize counted up from the bottom line areaY.
     * For rect (0,0,30,49): areaWidth 36, areaHeight 59, unit 7, areaX -4, areaY 49 - 11 + 6 = 44.
     * The front face is then (3,30) to (17,44), the right arrow at y 9 runs from x 10 to a tip at
     * 31, and the left arrow at y 16 runs from 17 to a tip at -4. The 1.2 scaling lets the figure
     * reach about 10% past the rect on each side.
     */
    protected void setupPoints(Rectangle rect) {
        int areaWidth = Math.round(rect.width * 1.2f);
        int areaHeight = Math.round(rect.height * 1.2f);
        int initialSize = Math.round(0.2f * areaWidth);
        int areaX = rect.x - Math.round(areaWidth * 0.1f);
        // (areaHeight - areaWidth) / 2 is integer division before Math.round.
        int areaY = rect.y + rect.height - Math.round((areaHeight - areaWidth) / 2) + Math.round(areaHeight * 0.1f);

        rightArrowX[0] = Math.round(areaX + 2 * initialSize);
        rightArrowY[0] = Math.round(areaY - 5 * initialSize);
        rightArrowX[1] = Math.round(areaX + 4 * initialSize);
        rightArrowY[1] = Math.round(areaY - 5 * initialSize);
        rightArrowX[2] = Math.round(areaX + 4 * initialSize);
        rightArrowY[2] = Math.round(areaY - 5.5f * initialSize);
        rightArrowX[3] = Math.round(areaX + 5 * initialSize);
        rightArrowY[3] = Math.round(areaY - 5 * initialSize);
        rightArrowX[4] = Math.round(areaX + 4 * initialSize);
        rightArrowY[4] = Math.round(areaY - 4.5f * initialSize);
        // Points 5 and 6 repeat 1 and 0, so the outline goes back along the shaft to its start.
        rightArrowX[5] = rightArrowX[1];
        rightArrowY[5] = rightArrowY[1];
        rightArrowX[6] = rightArrowX[0];
        rightArrowY[6] = rightArrowY[0];

        leftArrowX[0] = Math.round(areaX + 3 * initialSize);
        leftArrowY[0] = Math.round(areaY - 4 * initialSize);
        leftArrowX[1] = Math.round(areaX + initialSize);
        leftArrowY[1] = Math.round(areaY - 4 * initialSize);
        leftArrowX[2] = Math.round(areaX + initialSize);
        leftArrowY[2] = Math.round(areaY - 4.5f * initialSize);
        leftArrowX[3] = areaX;
        leftArrowY[3] = Math.round(areaY - 4 * initialSize);
        leftArrowX[4] = Math.round(areaX + initialSize);
        leftArrowY[4] = Math.round(areaY - 3.5f * initialSize);
        leftArrowX[5] = leftArrowX[1];
        leftArrowY[5] = leftArrowY[1];
        leftArrowX[6] = leftArrowX[0];
        leftArrowY[6] = leftArrowY[0];

        upperSideX[0] = Math.round(areaX + initialSize);
        upperSideY[0] = Math.round(areaY - 2 * initialSize);
        upperSideX[1] = Math.round(areaX + 2 * initialSize);
        upperSideY[1] = Math.round(areaY - 3 * initialSize);
        upperSideX[2] = Math.round(areaX + 4 * initialSize);
        upperSideY[2] = Math.round(areaY - 3 * initialSize);
        upperSideX[3] = Math.round(areaX + 3 * initialSize);
        upperSideY[3] = Math.round(areaY - 2 * initialSize);

        edgeSideX[0] = Math.round(areaX + 3 * initialSize);
        edgeSideY[0] = areaY;
        edgeSideX[1] = Math.round(areaX + 4 * initialSize);
        edgeSideY[1] = Math.round(areaY - initialSize);
        edgeSideX[2] = Math.round(areaX + 4 * initialSize);
        edgeSideY[2] = Math.round(areaY - 3 * initialSize);
        edgeSideX[3] = Math.round(areaX + 3 * initialSize);
        edgeSideY[3] = Math.round(areaY - 2 * initialSize);

        cubeLineX[0] = Math.round(areaX + initialSize);
        cubeLineY[0] = Math.round(areaY - 2 * initialSize);
        cubeLineX[1] = Math.round(areaX + initialSize);
        cubeLineY[1] = areaY;
        cubeLineX[2] = Math.round(areaX + 3 * initialSize);
        cubeLineY[2] = areaY;

        xCube = Math.round(areaX + initialSize);
        yCube = Math.round(areaY - 2 * initialSize);
        // 0.4 of areaWidth is about two units, matching the 2*initialSize front-face height used
        // above.
        sizeOfCube = Math.round(0.4f * areaWidth);
    }

}
