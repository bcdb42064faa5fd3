/*
 * Checks the enumeration toolkit: composing, filtering and copying enumerations, the ends of
 * single, empty, array and null-terminated ones, merging and subtracting two ascending
 * enumerations under PRECEDES, typed adapters, and the function objects used as filters and
 * inverses.
 */
package com.cyrenia.openapi.util.enum_;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyrenia.openapi.util.function.ComparatorAdapter;
import com.cyrenia.openapi.util.function.ConstantCondition;
import com.cyrenia.openapi.util.function.InvertibleFunction;
import com.cyrenia.openapi.util.function.UnaryInverse;
import com.cyrenia.openapi.util.function.UniqueElementFilter;

import java.awt.Point;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.KeyStroke;

import org.junit.Test;

public class EnumerationTest {
  /** The toolkit's comparator convention: 0 when the first argument precedes the second. */
  private static final Comparator PRECEDES = (a, b) -> ((Integer) a < (Integer) b) ? 0 : 1;

  private static Enumeration of(Object... values) {
    return new ArrayEnumeration(values);
  }

  private static List list(Enumeration e) {
    return Collections.list(e);
  }

  @Test
  public void composesFiltersAndCopies() {
    // The composite flattens its parts in order to 1, 2, 2, 3, 1, skipping the empty part; the
    // unique filter keeps first sightings, giving 1, 2, 3.
    Enumeration composite = new CompositeEnumeration(
        of(of(1, 2), EmptyEnumeration.getInstance(), of(2, 3), new SingleEnumeration(1)));
    Enumeration unique = new FilterEnumeration(composite, new UniqueElementFilter());
    EnumerationCopy copy = new EnumerationCopy(unique);
    assertEquals(List.of(1, 2, 3), list(copy));
    // reset replays what the copy already read, though unique underneath is exhausted.
    copy.reset();
    assertEquals(List.of(1, 2, 3), list(copy));

    // A filter function returns the element to keep it or null to drop it.
    Enumeration odd = new FilterEnumeration(of(1, 2, 3),
        o -> ((Integer) o) % 2 == 1 ? o : null);
    assertEquals(List.of(1, 3), list(odd));
  }

  @Test
  public void singleEmptyAndArrayEnumerationsEnd() {
    SingleEnumeration single = new SingleEnumeration("x");
    assertEquals("x", single.nextElement());
    assertFalse(single.hasMoreElements());
    // Past its end a SingleEnumeration returns null instead of throwing, one holding null is empty
    // from the start, and the shared EmptyEnumeration also returns null.
    assertNull(single.nextElement());
    assertFalse(new SingleEnumeration(null).hasMoreElements());
    assertSame(EmptyEnumeration.getInstance(), EmptyEnumeration.getInstance());
    assertNull(EmptyEnumeration.getInstance().nextElement());
    assertEquals(List.of(), list(of()));
  }

  @Test
  public void lightEnumerationEndsAtNull() {
    Iterator<String> source = List.of("a", "b").iterator();
    // A LightEnumeration ends by returning null, which the adapter turns into hasMoreElements
    // being false.
    LightEnumeration light = () -> source.hasNext() ? source.next() : null;
    assertEquals(List.of("a", "b"), list(new LightEnumerationAdapter(light)));
  }

  @Test
  public void mergesOrderedEnumerations() {
    // Without the flag equal elements collapse: 1,1,3 and 1,2,4 give 1,2,3,4. With true all are
    // kept, so 1,1,3 and 1,2 give 1,1,1,2,3.
    assertEquals(List.of(1, 2, 3, 4),
        list(new OrderedMergerEnumeration(of(1, 1, 3), of(1, 2, 4), PRECEDES)));
    assertEquals(List.of(1, 1, 1, 2, 3),
        list(new OrderedMergerEnumeration(of(1, 1, 3), of(1, 2), PRECEDES, true)));
    assertEquals(List.of(5), list(new OrderedMergerEnumeration(of(), of(5), PRECEDES)));
  }

  @Test
  public void subtractsOrderedEnumerations() {
    // Each result keeps the elements of the first that are absent from the second: 1,2,3,4,5 minus
    // 2 gives 1,3,4,5, and an empty second leaves the first unchanged.
    assertEquals(List.of(1, 3), list(new OrderedDiffEnumeration(of(1, 2, 3, 4), of(2, 4), PRECEDES)));
    assertEquals(List.of(1, 3), list(new OrderedDiffEnumeration(of(1, 2, 3), of(2), PRECEDES)));
    assertEquals(List.of(1, 3, 4, 5),
        list(new OrderedDiffEnumeration(of(1, 2, 3, 4, 5), of(2), PRECEDES)));
    assertEquals(List.of(3), list(new OrderedDiffEnumeration(of(1, 2, 3), of(1, 2), PRECEDES)));
    assertEquals(List.of(1, 2), list(new OrderedDiffEnumeration(of(1, 2), of(), PRECEDES)));
  }

  @Test
  public void typedAdaptersGiveTheirTypes() {
    StringEnumeration strings = new StringEnumerationAdapter(of("s"));
    assertEquals("s", strings.nextString());
    KeyStroke key = KeyStroke.getKeyStroke("ctrl A");
    assertSame(key, new KeyStrokeEnumerationAdapter(of(key)).nextKeyStroke());
    Point point = new Point(1, 2);
    assertSame(point, new PointEnumerationAdapter(of(point)).nextPoint());
  }

  @Test
  public void functionsInvertFilterAndCompare() {
    InvertibleFunction twice = new InvertibleFunction() {
      public Object execute(Object o) { return (Integer) o * 2; }
      public Object executeInverse(Object o) { return (Integer) o / 2; }
    };
    // UnaryInverse swaps the directions: half.execute(6) is twice's inverse, 6/2 = 3, and
    // half.executeInverse(6) is 6*2 = 12.
    UnaryInverse half = new UnaryInverse(twice);
    assertEquals(3, half.execute(6));
    assertEquals(12, half.executeInverse(6));

    // The filter remembers what it has passed, so a comes back the first time and null the second.
    UniqueElementFilter filter = new UniqueElementFilter();
    assertEquals("a", filter.execute("a"));
    assertNull(filter.execute("a"));

    assertTrue(ConstantCondition.TRUE.execute(null));
    assertFalse(ConstantCondition.FALSE.execute("x"));

    // ComparatorAdapter's equals is true for itself and false for an unrelated object.
    ComparatorAdapter same = new ComparatorAdapter() {
      public int compare(Object a, Object b) { return a == b ? 0 : 1; }
    };
    assertTrue(same.equals(same));
    assertFalse(same.equals("other"));
  }
}
