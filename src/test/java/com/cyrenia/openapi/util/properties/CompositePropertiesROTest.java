/*
 * Checks that CompositePropertiesRO answers from the first level holding a name and lists every
 * level's names once.
 */
package com.cyrenia.openapi.util.properties;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class CompositePropertiesROTest {
  @Test
  public void looksUpLevelByLevelAndListsEachNameOnce() {
    DictionaryProperties child = new DictionaryProperties();
    DictionaryProperties parent = new DictionaryProperties();
    child.putProperty("a", "1");
    parent.putProperty("a", "2");
    parent.putProperty("b", "3");
    CompositePropertiesRO composite = new CompositePropertiesRO(child, parent);

    // a comes from child, 1, ahead of parent's 2; b exists only in parent; c falls back to the
    // default.
    assertEquals("1", composite.getProperty("a", "x"));
    assertEquals("3", composite.getProperty("b", "x"));
    assertEquals("x", composite.getProperty("c", "x"));
    List names = Collections.list(composite.propertyNames());
    // Sorting frees the check from enumeration order; a appears once though both levels hold it.
    Collections.sort(names);
    assertEquals(List.of("a", "b"), names);
  }
}
