/*
 * Checks FileName's conversion between the neutral form, with / between names and ; between list
 * entries, and the platform separators, and SimpleWildcardFilter's single-star matching on file
 * names that may carry directory parts.
 */
package com.cyrenia.openapi.util.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class FileNameTest {
  @Test
  public void convertsSeparators() {
    String native_ = "a" + File.separator + "b";
    assertEquals(native_, FileName.fromSystemNeutral("a/b"));
    assertEquals("a/b", FileName.toSystemNeutral(native_));
    assertEquals(native_ + File.pathSeparator + "c",
        FileName.listFromSystemNeutral("a/b;c"));
    assertEquals("a/b;c", FileName.listToSystemNeutral(native_ + File.pathSeparator + "c"));
    // The target separator follows the first argument: a drive-letter path gives backslashes, a
    // path rooted at / gives slashes, and tmp, with no separator, leaves the backslash in a\b.
    assertEquals("a\\b", FileName.convertSeparatorsToSystemSeparators("C:\\tmp", "a/b"));
    assertEquals("a/b", FileName.convertSeparatorsToSystemSeparators("/tmp", "a\\b"));
    assertEquals("a\\b", FileName.convertSeparatorsToSystemSeparators("tmp", "a\\b"));
  }

  @Test
  public void matchesSimpleWildcards() {
    SimpleWildcardFilter filter = new SimpleWildcardFilter("ab*ba");
    // The star matches any run, here -x-; leading directories with either separator still match,
    // but the name must fit whole, so aba and BA.javax fail, and a non-string gives false.
    assertTrue(filter.accept(null, "abba"));
    assertTrue(filter.execute("dir\\sub/ab-x-ba"));
    assertFalse(filter.accept(null, "aba"));
    assertFalse(filter.execute(Integer.valueOf(1)));
    assertTrue(new SimpleWildcardFilter("*.java").execute("/x/A.java"));
    assertFalse(new SimpleWildcardFilter("A.java").execute("/x/BA.javax"));
  }
}
