/*
 * Checks the properties classes: DictionaryProperties reporting changes and dropping vetoed ones,
 * FilteredNameProperties and its read-only form showing a renamed subset of a base through
 * APP_PREFIX, the NULL properties and null change supports, and PropertyUtil's parsing of
 * booleans, ints, dotted names and escapes. A filtered view passes base changes to its listeners
 * under its own names, and its vetoes apply to base writes of the keys it shows.
 */
package com.cyrenia.openapi.util.properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyrenia.openapi.util.function.InvertibleFunction;
import com.cyrenia.openapi.util.nullObject.NullObject;
import com.cyrenia.openapi.util.nullObject.NullPropertyChangeSupport;
import com.cyrenia.openapi.util.nullObject.NullVetoableChangeSupport;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class PropertiesTest {
  /** Shows base key "app.x" as "x"; base keys outside "app." are hidden. */
  private static final InvertibleFunction APP_PREFIX = new InvertibleFunction() {
    public Object execute(Object key) {
      String k = (String) key;
      // Returning null hides the key from the view.
      return k.startsWith("app.") ? k.substring(4) : null;
    }
    public Object executeInverse(Object key) {
      return "app." + key;
    }
  };

  /**
   * The timeout fails the test if it runs past five seconds.
   */
  @Test(timeout = 5000)
  public void dictionaryPropertiesTellChangesAndHonourVetoes() {
    DictionaryProperties props = new DictionaryProperties();
    List<String> changes = new ArrayList<>();
    props.addPropertyChangeListener(e -> changes.add(e.getPropertyName() + "=" + e.getNewValue()));
    props.addVetoableChangeListener(e -> {
      // && binds tighter than ||: every change to locked is vetoed, but kept is refused only when
      // set to null, that is removed.
      if ("locked".equals(e.getPropertyName()) || "kept".equals(e.getPropertyName()) && e.getNewValue() == null) {
        throw new PropertyVetoException("no", e);
      }
    });
    // a=1 is reported; locked is vetoed, so neither stored nor reported; setting a to null removes
    // it and reports a=null, leaving no names.
    props.putProperty("a", "1");
    props.putProperty("locked", "1");
    props.putProperty("a", null);
    assertEquals(List.of("a=1", "a=null"), changes);
    assertNull(props.getProperty("locked", null));
    assertFalse(props.propertyNames().hasMoreElements());
    props.putProperty("kept", "1");
    props.putProperty("b", "2");
    // clear removes each name, but kept's removal is vetoed, so only kept survives.
    props.clear();
    assertEquals(List.of("kept"), Collections.list(props.propertyNames()));
  }

  @Test
  public void filteredViewRenamesTheBase() {
    DictionaryProperties base = new DictionaryProperties();
    base.putProperty("app.x", "1");
    base.putProperty("other", "2");
    // The view shows app.x as x and hides other; writing y through it stores app.y in base.
    FilteredNameProperties view = new FilteredNameProperties(base, APP_PREFIX);
    assertEquals("1", view.getProperty("x", null));
    assertEquals(List.of("x"), Collections.list(view.propertyNames()));
    view.putProperty("y", "3");
    assertEquals("3", base.getProperty("app.y", null));

    List<String> seen = new ArrayList<>();
    PropertyChangeListener listener = e -> seen.add(String.valueOf(e.getPropertyName()));
    view.addPropertyChangeListener(listener);
    // The change to other is not passed on, and app.x reaches the listener renamed x; after
    // removal no events arrive.
    base.putProperty("other", "4");
    base.putProperty("app.x", "5");
    assertEquals(List.of("x"), seen);
    view.removePropertyChangeListener(listener);
    base.putProperty("app.x", "6");
    assertEquals(List.of("x"), seen);
  }

  @Test
  public void filteredViewVetoesOnlyTheKeysItShows() {
    DictionaryProperties base = new DictionaryProperties();
    FilteredNameProperties view = new FilteredNameProperties(base, APP_PREFIX);
    List<String> asked = new ArrayList<>();
    view.addVetoableChangeListener(e -> {
      asked.add(String.valueOf(e.getPropertyName()));
      throw new PropertyVetoException("frozen", e);
    });
    // The veto listener is asked only about app.x, under its shown name x, and its veto keeps
    // app.x out of base; other is stored without asking.
    base.putProperty("other", "1");
    assertEquals("1", base.getProperty("other", null));
    base.putProperty("app.x", "1");
    assertNull(base.getProperty("app.x", null));
    assertEquals(List.of("x"), asked);
  }

  @Test
  public void filteredReadOnlyViewLooksUpThroughTheInverse() {
    DictionaryProperties base = new DictionaryProperties();
    base.putProperty("app.k", "v");
    FilteredNamePropertiesRO view = new FilteredNamePropertiesRO(base, APP_PREFIX);
    // k maps through executeInverse to app.k; none becomes app.none, which is absent, so the
    // default comes back.
    assertEquals("v", view.getProperty("k", "d"));
    assertEquals("d", view.getProperty("none", "d"));
  }

  @Test
  public void nullObjectsDoNothingUntilAListenerComes() {
    // The NULL properties answer the default even after a put and list no names.
    assertEquals("d", IPropertiesRO.NULL.getProperty("k", "d"));
    IProperties.NULL.putProperty("k", "v");
    assertEquals("d", IProperties.NULL.getProperty("k", "d"));
    assertFalse(IProperties.NULL.propertyNames().hasMoreElements());

    PropertyChangeSupport none = NullPropertyChangeSupport.getInstance();
    assertTrue(NullPropertyChangeSupport.isNull(none));
    assertTrue(none instanceof NullObject);
    PropertyChangeListener l = e -> { };
    // Adding a listener to the shared null support returns a real support for source this;
    // removing that only listener returns the same support, not the null one.
    PropertyChangeSupport real = NullPropertyChangeSupport.addPropertyChangeListener(this, none, l);
    assertFalse(NullPropertyChangeSupport.isNull(real));
    assertSame(real, NullPropertyChangeSupport.removePropertyChangeListener(this, real, l));
    assertTrue(NullVetoableChangeSupport.isNull(NullVetoableChangeSupport.getInstance()));
  }

  @Test
  public void propertyUtilReadsWordsNumbersDotsAndEscapes() {
    // Boolean words are read without regard to case, Yes and off; an unknown word like maybe gives
    // the default.
    assertTrue(PropertyUtil.getBoolean("Yes", false));
    assertFalse(PropertyUtil.getBoolean("off", true));
    assertTrue(PropertyUtil.getBoolean("maybe", true));
    assertEquals(Boolean.FALSE, PropertyUtil.getLangBoolean("NO", null));
    // The second argument picks the wording: on gives on/off, so FALSE is off, while the unknown
    // maybe falls back to true/false; a null Boolean gives the third argument.
    assertEquals("off", PropertyUtil.fromLangBoolean(Boolean.FALSE, "on", "x"));
    assertEquals("true", PropertyUtil.fromLangBoolean(Boolean.TRUE, "maybe", "x"));
    assertEquals("x", PropertyUtil.fromLangBoolean(null, "on", "x"));
    assertEquals(42, PropertyUtil.getInt(" 42 ".trim(), 0));
    // A partly numeric string like 4x gives the default rather than 4.
    assertEquals(7, PropertyUtil.getInt("4x", 7));
    // Words split at dots are ab, def, gh, i. The third argument is an exclusive end word, so 0 to
    // 2 gives ab.def and 3 to 1 gives an empty string; a start alone runs to the end, and a start
    // past the last word gives null.
    assertEquals("ab.def", PropertyUtil.dotSubstring("ab.def.gh.i", 0, 2));
    assertEquals("gh.i", PropertyUtil.dotSubstring("ab.def.gh.i", 2));
    assertEquals("", PropertyUtil.dotSubstring("ab.def.gh.i", 3, 1));
    assertNull(PropertyUtil.dotSubstring("ab", 5));
    // def, word 1, starts at character 3, and the empty word between the two dots makes a..b three
    // words.
    assertEquals(3, PropertyUtil.wordStartIndex("ab.def", 1));
    assertEquals(3, PropertyUtil.wordCount("a..b"));
    // Backslash escapes become the characters they name, and ascii2esc turns them back.
    assertEquals("a\tb\n\"", PropertyUtil.esc2ascii("a\\tb\\n\\\""));
    assertEquals("a\\tb", PropertyUtil.ascii2esc("a\tb"));
    // getString drops the surrounding blanks and quotes and turns the doubled backslash into one,
    // while the backslash before n is kept.
    assertEquals("x\\y\\n", PropertyUtil.getString(" \"x\\\\y\\n\" "));
  }
}
