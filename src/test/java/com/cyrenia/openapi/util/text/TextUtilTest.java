/*
 * Tests TextUtil's macro expansion and text replacement, plus TextPosition equality. Macros are
 * written as %%name%% and may contain other macros. Unknown names and stray %% are left as
 * written, and a definition that loops back on itself is rejected.
 */
package com.cyrenia.openapi.util.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Properties;

import org.junit.Test;

public class TextUtilTest {
  @Test
  public void expandsMacrosAndRefusesRecursion() {
    Properties macros = new Properties();
    macros.setProperty("name", "%%first%% %%last%%");
    macros.setProperty("first", "Ada");
    macros.setProperty("last", "Lovelace");
    // "name" expands to two further macros, which expand in turn; "%%unknown%%" and the lone
    // "100%%" pass through unchanged.
    assertEquals("Hi Ada Lovelace, %%unknown%% 100%%",
        TextUtil.expandString("Hi %%name%%, %%unknown%% 100%%", macros));

    macros.setProperty("x", "%%y%%");
    macros.setProperty("y", "%%x%%");
    try {
      // x expands to y and y back to x, which must throw rather than loop.
      TextUtil.expandString("%%x%%", macros);
      fail("a recursive definition was expanded");
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void replacesTextAndMacros() {
    // Matches are taken left to right without overlap: "aa" at index 0 is replaced and the last
    // "a" remains, giving "ba".
    assertEquals("ba", TextUtil.replace("aaa", "aa", "b"));
    String same = "abc";
    // With nothing to replace, the same String instance comes back.
    assertSame(same, TextUtil.replace(same, "x", "y"));
    assertEquals("v and v", TextUtil.replaceMacro("%%M%% and %%M%%", "M", "v"));
    try {
      TextUtil.replace("a", "", "b");
      fail("an empty pattern was accepted");
    } catch (IllegalArgumentException expected) {
    }
    assertEquals("a", TextUtil.getPrefix("a.b.c", '.'));
    // With no separator, the whole string is the prefix.
    assertEquals("abc", TextUtil.getPrefix("abc", '.'));
  }

  @Test
  public void positionsCompareByLineAndColumn() {
    assertEquals(new TextPosition(3, 4), new TextPosition(3, 4));
    assertEquals(new TextPosition(3, 4).hashCode(), new TextPosition(3, 4).hashCode());
    // Line and column must not be treated as interchangeable: (3,4) and (4,3) differ.
    assertNotEquals(new TextPosition(3, 4), new TextPosition(4, 3));
    assertEquals(-1, TextPosition.UNKNOWN.getLine());
  }
}
