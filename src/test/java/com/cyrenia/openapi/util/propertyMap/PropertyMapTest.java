/*
 * Tests the property-map classes through their public calls, checking values against what
 * listeners were told. A shared map holds several values per key, in order, and reports each add,
 * change and removal to per-key and catch-all listeners. A switchable map forwards a backing map
 * and replaces it on demand. Adapters turn a map into a string-only properties view, or into one
 * property or one key. GuardedMap and values are the helpers the tests share.
 */
package com.cyrenia.openapi.util.propertyMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyrenia.util.exception.CastNotSupportedException;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.junit.Test;

public class PropertyMapTest {
  /** A map whose key "ro" is read-only. */
  private static class GuardedMap extends DefaultPropertyMap {
    /**
     * Refusing only the key "ro" lets the tests show that adapters and providers ask their map
     * before writing, while every other key stays open.
     */
    public boolean canAddProperty(Object key, Object value) {
      return !"ro".equals(key);
    }
    public boolean canSetPropertyValue(Object key, Object value) {
      return !"ro".equals(key);
    }
    public boolean isPropertyWritable(Object key) {
      return !"ro".equals(key);
    }
  }

  /**
   * Collects each Property's value in enumeration order, so one list equality checks both the
   * contents and their order.
   */
  private static List values(Enumeration properties) {
    List result = new ArrayList();
    while (properties.hasMoreElements()) {
      result.add(((Property) properties.nextElement()).getValue());
    }
    return result;
  }

  @Test
  public void keepsSeveralValuesAKeyAndTellsListeners() throws Exception {
    DefaultPropertyMap map = new DefaultPropertyMap();
    List<String> keyEvents = new ArrayList<>();
    List<String> allEvents = new ArrayList<>();
    // Registered for key "a" only, so "b" events never reach this list; each entry records the old
    // value and the new one.
    map.addPropertyMapListener("a", e -> keyEvents.add(e.getOldValue() + "->" + e.getProperty().getValue()));
    // A null key subscribes to every key; only the key is recorded, giving one entry per change
    // anywhere in the map.
    map.addPropertyMapListener(null, e -> allEvents.add(String.valueOf(e.getPropertyKey())));

    Property first = map.addProperty("a", "1");
    map.addProperty("a", "2");
    map.addProperty("b", 3);
    // A second add under "a" keeps the first value, so the key holds both values, oldest first.
    assertEquals(List.of("1", "2"), values(map.properties("a")));
    assertEquals(List.of("1", "2", 3), values(map.properties()));
    // With several values under a key, the single-value getter gives the first one.
    assertEquals("1", map.getPropertyValue("a"));
    assertEquals(3, map.getPropertyValue("b", Integer.class));
    // Asking for a type the stored Integer is not must throw rather than return null or convert.
    try {
      map.getPropertyValue("b", String.class);
      fail("an Integer was given as a String");
    } catch (CastNotSupportedException expected) {
    }

    // Setting one property to null drops it from its key, leaving only "2"; giving it a value
    // again puts it back ahead of "2".
    first.setValue(null);
    assertEquals(List.of("2"), values(map.properties("a")));
    first.setValue("0");
    assertEquals(List.of("0", "2"), values(map.properties("a")));

    // Setting a value through the map replaces the key's first value and removes the rest, so "a"
    // ends with "x" alone.
    map.setPropertyValue("a", "x");
    assertEquals(List.of("x"), values(map.properties("a")));
    map.setPropertyValue("b", null);
    assertFalse(map.properties("b").hasMoreElements());
    // Traced: two adds, the null set, the "0" set, then setPropertyValue gives "0->x" for the
    // first value and "2->null" for the removed second.
    assertEquals(List.of("null->1", "null->2", "1->null", "null->0", "0->x", "2->null"), keyEvents);
    // Eight changes in order: add a, add a, add b, two direct sets on first, then replace and
    // remove under "a", then the removal of "b".
    assertEquals(List.of("a", "a", "b", "a", "a", "a", "a", "b"), allEvents);
  }

  @Test
  public void switchableMapFollowsItsBackingMap() {
    DefaultPropertyMap one = new DefaultPropertyMap();
    DefaultPropertyMap two = new DefaultPropertyMap();
    one.addProperty("k", "1");
    two.addProperty("k", "2");
    SwitchablePropertyMap map = new SwitchablePropertyMap(one);
    List<PropertyMapEvent> events = new ArrayList<>();
    // The listener sits on the switchable map, not on either backing map.
    map.addPropertyMapListener("k", events::add);

    Property seen = (Property) map.properties("k").nextElement();
    assertEquals("1", seen.getValue());
    one.setPropertyValue("k", "1b");
    // A change made straight in the backing map is forwarded with the switchable map as its
    // source.
    assertSame(map, events.get(0).getPropertyMap());
    assertEquals("1b", events.get(0).getProperty().getValue());

    // The switch sends one event with a null key, meaning every key may have changed.
    map.setPropertyMap(two);
    assertEquals(2, events.size());
    assertNull(events.get(1).getPropertyKey());
    assertEquals("2", map.getPropertyValue("k"));
    // A property handed out before the switch no longer reports a value, and later changes in the
    // old map are not forwarded.
    assertNull(seen.getValue());
    one.setPropertyValue("k", "ignored");
    assertEquals(2, events.size());
    // With no backing map, nothing can be added and addProperty answers null.
    map.setPropertyMap(null);
    assertFalse(map.canAddProperty("k", "v"));
    assertNull(map.addProperty("k", "v"));
  }

  @Test
  public void propertiesAdapterShowsStringValues() {
    DefaultPropertyMap map = new DefaultPropertyMap();
    PropertiesAdapter props = new PropertiesAdapter(map);
    List<PropertyChangeEvent> events = new ArrayList<>();
    // The adapter fires a PropertyChangeEvent whose source is the adapter itself.
    props.addPropertyChangeListener(events::add);
    props.putProperty("s", "v");
    // A non-string value added straight to the map still fires an event, hence two events, but the
    // adapter treats it as absent.
    map.addProperty("n", 1);
    assertEquals("v", props.getProperty("s", "d"));
    // "n" holds an Integer, so the default is returned and "n" is left out of propertyNames.
    assertEquals("d", props.getProperty("n", "d"));
    assertEquals(List.of("s"), Collections.list(props.propertyNames()));
    assertEquals(2, events.size());
    assertEquals("s", events.get(0).getPropertyName());
    assertEquals("v", events.get(0).getNewValue());
    assertSame(props, events.get(0).getSource());
  }

  @Test
  public void adaptersAndProvidersAskTheirMap() throws Exception {
    GuardedMap map = new GuardedMap();
    PropertyAdapter free = new PropertyAdapter("k", "v");
    // Without a map, nothing guards the adapter, so it is writable.
    assertTrue(free.isWritable());
    try {
      // Casting a null value throws instead of returning null.
      new PropertyAdapter("k", null).getValue(String.class);
      fail("a null value was cast");
    } catch (CastNotSupportedException expected) {
    }
    PropertyAdapter guarded = new PropertyAdapter("ro", "v", map);
    // The map refuses key "ro", so this write is dropped and the value stays "v".
    guarded.setValue("w");
    assertEquals("v", guarded.getValue(String.class));
    assertFalse(guarded.isWritable());

    SinglePropertyProvider single = new SinglePropertyProvider("ro", "v", map);
    // The provider asks its map whether the key may take another value.
    assertFalse(single.canAddProperty("w"));
    assertTrue(new SinglePropertyProvider("k", "v", map).canAddProperty("w"));
    assertEquals("v", ((Property) single.properties().nextElement()).getValue());

    // Binds map and key, so adds, listeners and properties all refer to key "k" in map.
    PropertyProviderAdapter provider = new PropertyProviderAdapter(map, "k");
    List<PropertyMapEvent> events = new ArrayList<>();
    PropertyMapAdapter listener = new PropertyMapAdapter() {
      public void propertiesChanged(PropertyMapEvent e) {
        events.add(e);
      }
    };
    provider.addPropertyMapListener(listener);
    provider.addProperty("1");
    assertTrue(events.get(0).isPropertyAdded());
    // After removal the listener gets nothing, so the second add leaves one event.
    provider.removePropertyMapListener(listener);
    provider.addProperty("2");
    assertEquals(1, events.size());
    assertEquals(List.of("1", "2"), values(provider.properties()));
    assertTrue(provider.isWritable());
    // Writability comes from the map's answer for the adapter's key.
    assertFalse(new PropertyProviderAdapter(map, "ro").isWritable());
  }
}
