package com.cyrenia.openapi.ide.inspector.util.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyrenia.openapi.ide.inspector.util.editors.EditorsTest.Events;
import com.cyrenia.openapi.rwi.RwiElement;
import com.cyrenia.openapi.rwi.RwiNode;
import com.cyrenia.openapi.rwi.RwiProperty;
import com.cyrenia.openapi.rwi.extension.RwiPropertyAdapter;
import com.cyrenia.openapi.util.propertyMap.DefaultPropertyMap;
import com.cyrenia.openapi.util.propertyMap.Property;
import com.cyrenia.openapi.util.propertyMap.PropertyMap;
import com.cyrenia.openapi.util.ui.DialogDriver;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.StandInHost;
import stubs.StandInModels;

public class MultiValueTest {
  @BeforeClass
  public static void installHost() {
    StandInHost.install();
  }

  /**
   * Polls every 20 ms for at most 10 seconds until the list holds size entries. On timeout it
   * returns without failing, so the caller's assertions report the shortfall. The empty
   * invokeAndWait returns only after every event already queued on the Swing thread has run, so
   * work posted just before is finished.
   */
  static void waitFor(List<?> list, int size) throws Exception {
    long end = System.currentTimeMillis() + 10000;
    while (list.size() < size && System.currentTimeMillis() < end) {
      Thread.sleep(20);
    }
    SwingUtilities.invokeAndWait(() -> { });
  }

  /** Picks the list entries whose names are given and presses OK in the selector. */
  static void pick(String... names) {
    // The callback must be registered before the dialog opens. It matches entries by the unique
    // name of the RwiElement that each list entry must be, ignores names that are not in the list,
    // and presses OK even when nothing matched.
    DialogDriver.whenShown(d -> {
      JList list = (JList) DialogDriver.find(d, c -> c instanceof JList);
      List<Integer> indices = new ArrayList<>();
      for (int i = 0; i < list.getModel().getSize(); i++) {
        if (List.of(names).contains(((RwiElement) list.getModel().getElementAt(i)).getUniqueName())) {
          indices.add(i);
        }
      }
      list.setSelectedIndices(indices.stream().mapToInt(Integer::intValue).toArray());
      DialogDriver.button(d, "ok").doClick();
    });
  }

  /**
   * Reads each element as an RwiProperty, keeping vector order; an element of any other type
   * throws ClassCastException.
   */
  static List<String> values(Vector properties) {
    List<String> result = new ArrayList<>();
    for (Object p : properties) {
      result.add(((RwiProperty) p).getValue());
    }
    return result;
  }

  @Test
  public void tableUiAddsAndRemovesRows() throws Exception {
    MultiValueTableUI ui = new MultiValueTableUI();
    ui.addValues(new Vector<>(List.of("a", "b")));
    Events events = new Events();
    ui.addCellEditorListener(events);
    List<Integer> repainted = new ArrayList<>();
    JTable table = ui.getTable();
    table.getModel().addTableModelListener(e -> repainted.add(e.getColumn()));
    // Runs inside the dialog. The add click starts a third row. The first invokeLater lets that
    // click finish before it stops the edit and writes c into row 2, and the second one then
    // removes row 0. From rows a, b this leaves b, c, one stopped event, and model events for
    // column 0 but none for column 1.
    DialogDriver.whenShown(d -> {
      DialogDriver.button(d, "[inspector/button_add]").doClick();
      SwingUtilities.invokeLater(() -> {
        table.getCellEditor().stopCellEditing();
        table.setValueAt("c", 2, 0);
        SwingUtilities.invokeLater(() -> {
          table.getSelectionModel().setSelectionInterval(0, 0);
          DialogDriver.button(d, "[inspector/button_remove]").doClick();
          DialogDriver.button(d, "ok").doClick();
        });
      });
    });
    ui.editValues("Values");
    waitFor(events.events, 1);
    assertEquals(List.of("stopped"), events.events);
    assertEquals(List.of("b", "c"), ui.getValues());
    assertTrue(repainted.toString(), repainted.contains(0) && !repainted.contains(1));
  }

  @Test
  public void elementChooserEditorsTakeTheChosenElements() throws Exception {
    RwiNode base = StandInModels.newNode("Chooser.Base");
    StandInModels.newNode("Chooser.X");
    StandInModels.newNode("Chooser.Y");
    RwiPropertyMultiValueElementChooserEditor editor =
        new RwiPropertyMultiValueElementChooserEditor(base, "$depends", 0);
    editor.setValue(new Vector<>());
    Events events = listen(editor);
    editor.getCustomEditor();
    // Picks the same two nodes twice. The value still ends as X, Y, with one stopped event per
    // use, so choosing the same nodes again adds no duplicates.
    for (int use = 1; use <= 2; use++) {
      pick("Chooser.X", "Chooser.Y");
      editor.doAction();
      waitFor(events.events, use);
    }
    assertEquals(List.of("stopped", "stopped"), events.events);
    assertEquals(List.of("Chooser.X", "Chooser.Y"), values((Vector) editor.getValue()));

    ExtendedParamsEditor params = new ExtendedParamsEditor(base, 0);
    params.setValue(new Vector<>());
    Events paramEvents = listen(params);
    params.getCustomEditor();
    pick("Chooser.X");
    params.doAction();
    waitFor(paramEvents.events, 1);
    assertEquals(List.of("Chooser.X"), values((Vector) params.getValue()));

    PropertyMapMultiValueElementChooserEditor mapEditor =
        new PropertyMapMultiValueElementChooserEditor(base, "$depends", 0);
    mapEditor.setValue(new DefaultPropertyMap());
    Events mapEvents = listen(mapEditor);
    mapEditor.getCustomEditor();
    List<String> titles = new ArrayList<>();
    // Cancels the chooser after recording its title, which is the property name $depends; waitFor
    // still waits for one event before the title is checked.
    DialogDriver.whenShown(d -> {
      titles.add(d.getTitle());
      DialogDriver.button(d, "cancel").doClick();
    });
    mapEditor.doAction();
    waitFor(mapEvents.events, 1);
    assertEquals(List.of("$depends"), titles);

    // The single chooser has no listener: its value is read right after doAction, as the chosen
    // unique name in a plain string.
    SingleElementChooserEditor single = new SingleElementChooserEditor(base, 0);
    single.setValue("");
    single.getCustomEditor();
    pick("Chooser.Y");
    single.doAction();
    assertEquals("Chooser.Y", single.getValue());
  }

  static Events listen(SwingEditorSupport editor) {
    return EditorsTest.listen(editor);
  }

  @Test
  public void typedValuesStandAsText() throws Exception {
    RwiPropertyMultiValueTableEditor rwi = new RwiPropertyMultiValueTableEditor("$tag");
    rwi.getCustomEditor();
    rwi.setValue(new Vector<>(List.of(new RwiPropertyAdapter("$tag", "a"), new RwiPropertyAdapter("$tag", "b"))));
    // The rendering joins the property values with a comma and a space.
    assertEquals("a, b", rwi.getRenderingValue(rwi.getValue()));
    Events events = listen(rwi);
    // The typed text is taken when the field loses focus, while the dialog itself is cancelled.
    // gamma, delta becomes two properties with the space after the comma dropped, and exactly one
    // stopped event is recorded.
    EditorsTest.field(rwi).setText("gamma, delta");
    DialogDriver.whenShown(d -> DialogDriver.button(d, "cancel").doClick());
    rwi.doAction();
    EditorsTest.loseFocus(EditorsTest.field(rwi));
    assertEquals(List.of("stopped"), events.events);
    assertEquals(List.of("gamma", "delta"), values((Vector) rwi.getValue()));

    // Two values are stored under the same key k. The table editor renders them as x, y, and
    // getValue gives them back in the order they were added.
    DefaultPropertyMap map = new DefaultPropertyMap();
    map.addProperty("k", "x");
    map.addProperty("k", "y");
    PropertyMapMultiValueTableEditor table = new PropertyMapMultiValueTableEditor("k");
    table.getCustomEditor();
    table.setValue(map);
    assertEquals("x, y", table.convertValueToString(map));
    PropertyMap back = (PropertyMap) table.getValue();
    List<Object> values = new ArrayList<>();
    for (Enumeration e = back.properties(); e.hasMoreElements();) {
      values.add(((Property) e.nextElement()).getValue());
    }
    assertEquals(List.of("x", "y"), values);

    // The plain text editor shows the same values joined without a space. After p, q is typed, the
    // first value of k reads as p.
    PropertyMapMultiValueEditor text = new PropertyMapMultiValueEditor("k");
    text.setValue(map);
    text.getCustomEditor();
    assertEquals("x,y", EditorsTest.field(text).getText());
    EditorsTest.field(text).setText("p, q");
    PropertyMap typed = (PropertyMap) text.getValue();
    assertEquals("p", typed.getPropertyValue("k"));
  }
}
