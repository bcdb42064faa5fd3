/*
 * Checks WildcardFileFilter on Files and plain names: red.tt passes re?d*.t*t only with ? matching
 * no character, *.* accepts Makefile though it has no dot, a leading x fails the match, and a null
 * File is rejected.
 */
package com.cyrenia.openapi.util.file;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class WildcardFileFilterTest {
  @Test
  public void matchesNamesAndExtensionsThroughOro() {
    WildcardFileFilter filter = new WildcardFileFilter("re?d*.t*t");
    assertTrue(filter.accept(new File("/tmp/readme.txt")));
    assertTrue(filter.accept("red.tt"));
    assertFalse(filter.accept("readme.doc"));
    assertFalse(filter.accept("xreadme.txt"));
    assertFalse(filter.accept((File) null));
    assertTrue(new WildcardFileFilter("*.*").accept("Makefile"));
    assertFalse(new WildcardFileFilter("*.txt").accept("Makefile"));
  }
}
