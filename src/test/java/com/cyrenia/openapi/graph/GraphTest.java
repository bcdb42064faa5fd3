/*
 * Checks where the drawing code puts its pixels. Each concrete class in a shape or icon package is
 * found through classesOf, built with its no-argument constructor, and painted with the shared
 * CONTEXT onto a white image made by blank. painted then gives the bounding box of every non-white
 * pixel, and each test compares that box with the area the shape is allowed to use. Other tests
 * check rectangle transforms that must undo each other, link ends projected onto shape outlines,
 * two intersection helpers, and the focus outline.
 */
package com.cyrenia.openapi.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyrenia.openapi.graph.icons.FineArrow;
import com.cyrenia.openapi.graph.shapes.BeanComponent;
import com.cyrenia.openapi.graph.shapes.Folder;
import com.cyrenia.openapi.graph.shapes.HPComponent;
import com.cyrenia.openapi.graph.shapes.Oval;
import com.cyrenia.openapi.graph.shapes.Rhomb;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import stubs.StandInContext;

public class GraphTest {
  /**
   * painted treats only this exact value as background. Every other pixel counts as drawn, so an
   * anti-aliased grey pixel also widens the bounds.
   */
  private static final int WHITE = Color.WHITE.getRGB();
  /**
   * All paint calls in this class share this context, built from black and light grey.
   */
  private static final Context CONTEXT = new StandInContext(Color.BLACK, Color.LIGHT_GRAY);

  /** Every concrete class of a package of this library, by name. */
  static List<Class<?>> classesOf(Class<?> sample) throws Exception {
    // The class file's resource URL is turned into its parent directory. The classes must sit in a
    // plain directory on disk, because a class loaded from a jar gives a jar: URI, which the File
    // constructor rejects.
    File dir = new File(sample.getResource(sample.getSimpleName() + ".class").toURI()).getParentFile();
    List<Class<?>> result = new ArrayList<>();
    for (String name : dir.list()) {
      // File names containing '$' are nested or anonymous classes and are skipped. The file system
      // decides the order of the names.
      if (name.endsWith(".class") && !name.contains("$")) {
        // Removing the suffix turns "Rhomb.class" into the class name in the sample's package.
        Class<?> c = Class.forName(sample.getPackageName() + "." + name.replace(".class", ""));
        // Only concrete classes are kept, so that the callers' reflective newInstance can succeed.
        if (!Modifier.isAbstract(c.getModifiers()) && !c.isInterface()) {
          result.add(c);
        }
      }
    }
    return result;
  }

  private static BufferedImage blank(int size) {
    BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, size, size);
    g.setColor(Color.BLACK);
    g.dispose();
    return image;
  }

  /** The bounds of what was painted, or null when nothing was. */
  private static Rectangle painted(BufferedImage image) {
    // bounds stays null until the first non-white pixel, so an untouched image yields null.
    Rectangle bounds = null;
    for (int x = 0; x < image.getWidth(); x++) {
      for (int y = 0; y < image.getHeight(); y++) {
        if (image.getRGB(x, y) != WHITE) {
          // Each hit becomes a 1x1 rectangle, and union grows the box to cover it. Hits at (3,4)
          // and (7,2) give Rectangle(3,2,5,3).
          bounds = bounds == null ? new Rectangle(x, y, 1, 1) : bounds.union(new Rectangle(x, y, 1, 1));
        }
      }
    }
    return bounds;
  }

  @Test
  public void everyShapePaintsInsideItsRectangle() throws Exception {
    // The allowed box computed below spans x 92 to 166 and y 92 to 148. That is 8 pixels on each
    // side of this rectangle, counting the stroke pixel drawn at x+width.
    Rectangle rect = new Rectangle(100, 100, 58, 40);
    // Some shapes reach a few pixels past the rectangle by design (Entity's base bar, Rboundary's
    // circle); nothing may land farther away.
    Rectangle allowed = new Rectangle(rect.x - 8, rect.y - 8, rect.width + 17, rect.height + 17);
    List<String> outside = new ArrayList<>();
    int shapes = 0;
    for (Class<?> c : classesOf(Rhomb.class)) {
      // Each class in the package must implement GraphicObject and have a no-argument constructor,
      // or the test fails with an exception.
      GraphicObject shape = (GraphicObject) c.getDeclaredConstructor().newInstance();
      shapes++;
      // Each shape gets its own image, so the bounds reflect only that shape.
      BufferedImage image = blank(300);
      Graphics2D g = image.createGraphics();
      g.setColor(Color.BLACK);
      // Each call receives a fresh copy, so a shape that changes the rectangle it is given cannot
      // shift later calls.
      shape.fillArea(g, CONTEXT, new Rectangle(rect));
      shape.drawArea(g, CONTEXT, new Rectangle(rect));
      // Shapes that also implement GraphicPaint are painted again with the extra 1.5f argument,
      // and that output must fit the same box.
      if (shape instanceof GraphicPaint) {
        ((GraphicPaint) shape).fillArea(g, CONTEXT, new Rectangle(rect), 1.5f);
        ((GraphicPaint) shape).drawArea(g, CONTEXT, new Rectangle(rect), 1.5f);
      }
      Rectangle bounds = painted(image);
      // Only classes with "Invisible" in their name may paint nothing. Any painted box, including
      // one from such a class, must lie inside allowed.
      if (bounds == null ? !c.getSimpleName().contains("Invisible") : !allowed.contains(bounds)) {
        outside.add(c.getSimpleName() + " " + bounds);
      }
    }
    // This pins the number of concrete shape classes, so adding or removing one means changing
    // this count.
    assertEquals(60, shapes);
    // Comparing with an empty list makes a failure print every offending class with its bounds.
    assertEquals(List.of(), outside);
  }

  @Test
  public void outerRectangleUndoesInner() throws Exception {
    List<String> wrong = new ArrayList<>();
    for (Class<?> c : classesOf(Rhomb.class)) {
      GraphicObject shape = (GraphicObject) c.getDeclaredConstructor().newInstance();
      // getMethod also finds inherited public methods. Classes that do not declare
      // transformToOuterRectangle themselves are skipped.
      if (c.getMethod("transformToOuterRectangle", Rectangle.class).getDeclaringClass() != c) {
        continue;
      }
      // Three rectangles with different origins and aspect ratios.
      for (Rectangle original : new Rectangle[] {new Rectangle(0, 0, 100, 80),
          new Rectangle(10, 20, 200, 160), new Rectangle(5, 5, 60, 30)}) {
        // The copy is transformed in place, so original stays available for the comparison.
        Rectangle r = new Rectangle(original);
        shape.transformToInnerRectangle(r);
        shape.transformToOuterRectangle(r);
        // Each field may differ by one pixel, to allow for integer rounding in the two transforms.
        if (Math.abs(r.x - original.x) > 1 || Math.abs(r.y - original.y) > 1
            || Math.abs(r.width - original.width) > 1 || Math.abs(r.height - original.height) > 1) {
          wrong.add(c.getSimpleName() + " " + original + " -> " + r);
        }
      }
    }
    assertEquals(List.of(), wrong);
  }

  @Test
  public void innerAndCompartmentRectanglesLieInsideTheShape() {
    Rectangle r = new Rectangle(0, 0, 100, 80);
    // A 100x80 rhomb is expected to yield a box inset by a quarter on each side: 100/4 = 25 and
    // 80/4 = 20, leaving 50x40.
    new Rhomb().transformToInnerRectangle(r);
    assertEquals(new Rectangle(25, 20, 50, 40), r);
    for (GraphicObject shape : new GraphicObject[] {new BeanComponent(), new HPComponent(), new Folder()}) {
      Rectangle compartment = new Rectangle(10, 10, 100, 80);
      shape.transformToCompartmentRectangle(compartment);
      // The compartment must be non-empty and lie within the shape's rectangle plus one pixel of
      // width and height.
      assertTrue(shape + " " + compartment, new Rectangle(10, 10, 101, 81).contains(compartment));
      assertFalse(shape + " " + compartment, compartment.isEmpty());
    }
  }

  @Test
  public void linksAreClippedToTheOutline() {
    Rectangle rect = new Rectangle(0, 0, 100, 100);
    Point to = new Point(50, 50);
    // projectLink moves the end point in place. A link arriving from the left at mid-height is
    // expected to end on the rhomb's left vertex, (0,50).
    new Rhomb().projectLink(rect, new Point(-100, 50), to);
    assertEquals(new Point(0, 50), to);

    to = new Point(50, 50);
    // Coming from straight above, the link should stop at the oval's top, within one pixel of y =
    // 0.
    new Oval().projectLink(rect, new Point(50, -100), to);
    assertEquals(50, to.x);
    assertTrue(String.valueOf(to), Math.abs(to.y) <= 1);

    to = new Point(50, 50);
    // Coming from the right at mid-height, it should stop within one pixel of the right edge, x =
    // 100.
    new BeanComponent().projectLink(rect, new Point(200, 50), to);
    assertTrue(String.valueOf(to), Math.abs(to.x - 100) <= 1 && to.y == 50);

    // For these inputs both helpers are expected to return null rather than a point.
    Intersection none = GraphUtil.computeIntersectionPoint(0, 0, 10, 0, 0, 5, 10, 5);
    assertEquals(null, none);
    assertEquals(null, GraphUtil.findBestPolyPoint(new Point(0, 0), new Point(1, 0),
        new int[] {10, 20, 20}, new int[] {10, 10, 20}));
  }

  @Test
  public void linkIconsPaintAtTheLinkEnd() throws Exception {
    int icons = 0;
    // The icon classes are taken from the package that holds FineArrow.
    for (Class<?> c : classesOf(FineArrow.class)) {
      LinkIcon icon = (LinkIcon) c.getDeclaredConstructor().newInstance();
      icons++;
      BufferedImage image = blank(100);
      Graphics2D g = image.createGraphics();
      // Moving the origin to the image centre leaves room on every side of the link end.
      g.translate(50, 50);
      icon.paint(g, CONTEXT);
      Rectangle bounds = painted(image);
      // Every icon must paint at least one pixel.
      assertTrue(c.getSimpleName(), bounds != null);
      // Drawn along the link, behind its end at the origin, within 40 pixels.
      assertTrue(c.getSimpleName() + " " + bounds, new Rectangle(45, 20, 46, 61).contains(bounds));
    }
    // This pins the number of concrete icon classes.
    assertEquals(9, icons);
  }

  @Test
  public void focusSelectionOutlinesTheShape() {
    BufferedImage image = blank(200);
    Graphics2D g = image.createGraphics();
    g.setColor(Color.BLACK);
    // A 100x100 outline at (10,10) covers pixels 10 through 110 inclusive, which gives the 101x101
    // box expected below.
    new Rhomb().drawFocusSelection(g, CONTEXT, new Rectangle(10, 10, 100, 100));
    assertEquals(new Rectangle(10, 10, 101, 101), painted(image));
  }
}
