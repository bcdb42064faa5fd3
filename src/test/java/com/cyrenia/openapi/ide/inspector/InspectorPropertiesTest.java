/*
 * Tests inspector properties that read and write property maps and RWI nodes, on top of the host
 * installed before the tests. The first test covers map-backed properties: single values written
 * through, a multi-value property that hands out a copy to edit and writes it back only on
 * setValue, and a read-only property. The second covers a property holding an enumeration and its
 * editor. The third uses nodes from StandInModels to check combined values across nodes, integer,
 * colour and boolean conversions, and replacement of repeated values. values flattens a key's
 * repeated entries into a list of their values.
 */
package com.cyrenia.openapi.ide.inspector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyrenia.openapi.ide.inspector.util.editors.SwingStringEditor;
import com.cyrenia.openapi.ide.inspector.util.property.MultipleDirectPropertyMapInspectorProperty;
import com.cyrenia.openapi.ide.inspector.util.property.MultiplePropertyMapInspectorProperty;
import com.cyrenia.openapi.ide.inspector.util.property.PropertyMapInspectorProperty;
import com.cyrenia.openapi.ide.inspector.util.property.ReadOnlyProperty;
import com.cyrenia.openapi.ide.inspector.util.property.RwiInspectorBooleanProperty;
import com.cyrenia.openapi.ide.inspector.util.property.RwiInspectorColorProperty;
import com.cyrenia.openapi.ide.inspector.util.property.RwiInspectorIntegerProperty;
import com.cyrenia.openapi.ide.inspector.util.property.RwiInspectorInversedBooleanProperty;
import com.cyrenia.openapi.ide.inspector.util.property.RwiInspectorMultipleStringProperty;
import com.cyrenia.openapi.ide.inspector.util.property.RwiInspectorStringProperty;
import com.cyrenia.openapi.rwi.RwiNode;
import com.cyrenia.openapi.rwi.RwiProperty;
import com.cyrenia.openapi.rwi.RwiPropertyMap;
import com.cyrenia.openapi.rwi.extension.RwiPropertyAdapter;
import com.cyrenia.openapi.util.propertyMap.DefaultPropertyMap;
import com.cyrenia.openapi.util.propertyMap.PropertyMap;

import java.awt.Color;
import java.beans.PropertyEditor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.StandInHost;
import stubs.StandInModels;

public class InspectorPropertiesTest {
  @BeforeClass
  public static void installHost() {
    // Installs the host before any property reads its context.
    StandInHost.install();
  }

  private static List<Object> values(PropertyMap map, Object key) {
    List<Object> result = new ArrayList<>();
    // A raw enumeration whose elements are propertyMap.Property entries, collected in the order
    // the map returns them.
    for (java.util.Enumeration e = map.properties(key); e.hasMoreElements();) {
      result.add(((com.cyrenia.openapi.util.propertyMap.Property) e.nextElement()).getValue());
    }
    return result;
  }

  @Test
  public void propertyMapPropertiesReadAndWriteTheMap() {
    DefaultPropertyMap map = new DefaultPropertyMap();
    map.addProperty("name", "a");
    // Bound to the key "name" with value type String, reading and writing the map directly.
    PropertyMapInspectorProperty single = new PropertyMapInspectorProperty(map, "name", String.class);
    assertEquals("a", single.getValue());
    single.setValue("b");
    assertEquals("b", map.getPropertyValue("name"));
    single.setWritable(false);
    assertFalse(single.isWritable());

    map.addProperty("tag", "x");
    map.addProperty("tag", "y");
    // The multi-value property reports PropertyMap as its value type, and its "value" option is
    // expected to be TRUE.
    MultiplePropertyMapInspectorProperty multiple = new MultiplePropertyMapInspectorProperty(map, "tag");
    assertEquals(PropertyMap.class, multiple.getValueType());
    assertEquals(Boolean.TRUE, multiple.getValue("value"));

    MultipleDirectPropertyMapInspectorProperty direct = new MultipleDirectPropertyMapInspectorProperty(map, "tag");
    // getValue hands out a separate map: adding "z" to it leaves the original at x,y until
    // setValue writes the copy back and gives x,y,z.
    PropertyMap copy = (PropertyMap) direct.getValue();
    assertEquals(List.of("x", "y"), values(copy, "tag"));
    copy.addProperty("tag", "z");
    assertTrue(direct.canSetValue(copy));
    assertEquals(List.of("x", "y"), values(map, "tag"));
    direct.setValue(copy);
    assertEquals(List.of("x", "y", "z"), values(map, "tag"));
    // This map refuses the value " ".
    DefaultPropertyMap noBlanks = new DefaultPropertyMap() {
      public boolean canAddProperty(Object key, Object value) { return !" ".equals(value); }
    };
    noBlanks.addProperty("tag", "p");
    noBlanks.addProperty("tag", "q");
    PropertyMap refused = new DefaultPropertyMap();
    refused.addProperty("tag", "s");
    refused.addProperty("tag", " ");
    // canSetValue is false because the offered map holds " ", and the refused map is not applied,
    // so noBlanks keeps p and q.
    assertFalse(new MultipleDirectPropertyMapInspectorProperty(noBlanks, "tag").canSetValue(refused));
    assertEquals(List.of("p", "q"), values(noBlanks, "tag"));

    // A read-only property keeps the value given to its constructor and ignores setValue.
    ReadOnlyProperty fixed = new ReadOnlyProperty("v", String.class);
    fixed.setValue("w");
    assertEquals("v", fixed.getValue());
    assertFalse(fixed.canSetValue("w") || fixed.isWritable());
  }

  @Test
  public void multiplePropertyTakesAnEditorSetOnIt() {
    // Built from an empty enumeration. Only another Enumeration is accepted as a value, and a
    // String is refused.
    IdeMultipleInspectorProperty property =
        new IdeMultipleInspectorProperty(new Vector<>().elements(), String.class);
    assertTrue(property.canSetValue(new Vector<>().elements()));
    assertFalse(property.canSetValue("text"));
    PropertyEditor editor = new SwingStringEditor();
    property.setPropertyEditor(editor);
    assertSame(editor, property.getPropertyEditor());
  }

  @Test
  public void rwiPropertiesReadTheElementAndWriteThroughTheCommandQueue() {
    RwiNode a = StandInModels.newNode("InspectedA");
    RwiNode b = StandInModels.newNode("InspectedB");
    a.setProperty("$alias", "same");
    b.setProperty("$alias", "same");
    // Over an array of nodes, the property shows the common value when all nodes agree.
    RwiInspectorStringProperty alias = new RwiInspectorStringProperty(new RwiPropertyMap[] {a, b}, "$alias");
    assertEquals("same", alias.getValue());
    b.setProperty("$alias", "other");
    // update() is called so the property reads the nodes again. Now that they differ, it shows
    // UNDEFINED_VALUE.
    alias.update();
    assertEquals(IdeInspectorProperty.UNDEFINED_VALUE, alias.getValue());
    List<Object> changes = new ArrayList<>();
    alias.addPropertyChangeListener(e -> changes.add(e.getNewValue()));
    // Setting writes the value to every node and fires one change event carrying the new value.
    alias.setValue("both");
    assertEquals("both", a.getProperty("$alias"));
    assertEquals("both", b.getProperty("$alias"));
    assertEquals(List.of("both"), changes);
    // An empty string removes the property from the node instead of storing "".
    alias.setValue("");
    assertEquals(null, a.getProperty("$alias"));

    RwiInspectorIntegerProperty size = new RwiInspectorIntegerProperty(a, "$size");
    // canSetValue accepts only text that parses as an integer. The value is stored as the string
    // "12" and, after update, read back as the Integer 12.
    assertTrue(size.canSetValue("12"));
    assertFalse(size.canSetValue("twelve"));
    size.setValue("12");
    assertEquals("12", a.getProperty("$size"));
    size.update();
    assertEquals(12, size.getValue());

    RwiInspectorColorProperty color = new RwiInspectorColorProperty(a, "backgroundColor");
    // An unset background reads as white. A colour is stored as "r,g,b", and a component out of
    // range, such as 300, reads back as null.
    assertEquals(Color.white, color.getValue());
    color.setValue(new Color(1, 2, 3));
    assertEquals("1,2,3", a.getProperty("backgroundColor"));
    a.setProperty("backgroundColor", "1,2,300");
    color.update();
    assertEquals(null, color.getValue());

    RwiInspectorBooleanProperty flag = new RwiInspectorBooleanProperty(a, "$abstract");
    RwiInspectorInversedBooleanProperty concrete = new RwiInspectorInversedBooleanProperty(a, "$abstract");
    // The flag is true only when the node has the property. The inverse view reads false once it
    // is set and update() has run.
    assertEquals(Boolean.FALSE, flag.getValue());
    assertEquals(Boolean.TRUE, concrete.getValue());
    flag.setValue(Boolean.TRUE);
    assertTrue(a.hasProperty("$abstract"));
    concrete.update();
    assertEquals(Boolean.FALSE, concrete.getValue());

    a.addProperty("$tag", "x");
    a.addProperty("$tag", "y");
    // The value is a Vector of RwiProperty entries in insertion order. setValue with a single
    // entry replaces every "$tag", leaving only "z".
    RwiInspectorMultipleStringProperty tags = new RwiInspectorMultipleStringProperty(a, "$tag");
    List<String> tagValues = new ArrayList<>();
    for (Object p : (Vector) tags.getValue()) {
      tagValues.add(((RwiProperty) p).getValue());
    }
    assertEquals(List.of("x", "y"), tagValues);
    tags.setValue(new Vector<>(List.of(new RwiPropertyAdapter("$tag", "z"))));
    List<String> stored = new ArrayList<>();
    for (java.util.Enumeration e = a.properties("$tag"); e.hasMoreElements();) {
      stored.add(((RwiProperty) e.nextElement()).getValue());
    }
    assertEquals(List.of("z"), stored);
  }
}
