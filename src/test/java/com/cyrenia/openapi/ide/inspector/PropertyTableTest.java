/*
 * Checks how the inspector's Swing views show a property set: PropertyTableComponentUI's table,
 * the shared BooleanRenderer and the name alignment of PropertyLineSetComponentUI. Each test
 * builds its properties and wraps them with setOf. It then reads and writes cells through the
 * JTable API, or drives editors on the event thread. A refused write is seen through the error
 * dialog that DialogDriver.whenShown intercepts, so that callback is registered before the write
 * that raises it.
 */
package com.cyrenia.openapi.ide.inspector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyrenia.openapi.ide.inspector.InspectorTest.SettableProperty;
import com.cyrenia.openapi.ide.inspector.util.table.BooleanRenderer;
import com.cyrenia.openapi.ide.inspector.util.table.PropertyLineSetComponentUI;
import com.cyrenia.openapi.ide.inspector.util.table.PropertyNameRenderer;
import com.cyrenia.openapi.ide.inspector.util.table.PropertyTableComponentUI;
import com.cyrenia.openapi.util.ui.DialogDriver;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.StandInHost;

public class PropertyTableTest {
  @BeforeClass
  public static void installHost() {
    StandInHost.install();
  }

  /** A Boolean property holding its value. */
  public static class Flag extends SettableProperty {
    public Flag(String name, Object value) {
      super(name);
      setValue(value);
    }
    public Class getValueType() { return Boolean.class; }
    /**
     * Only Boolean instances pass this check, so a String such as "refused" is turned down for a
     * Flag.
     */
    public boolean canSetValue(Object value) { return value instanceof Boolean; }
  }

  /**
   * Each property is added with a null second argument, and update runs once after the last add.
   * An empty argument list gives a set with no properties.
   */
  static IdeInspectorPropertySetComponent setOf(IdeInspectorProperty... properties) {
    IdeInspectorPropertySetComponent set = new IdeInspectorPropertySetComponent(InspectorTest.CONTEXT);
    for (IdeInspectorProperty p : properties) {
      set.addProperty(p, null);
    }
    set.update();
    return set;
  }

  @Test
  public void tableShowsAndWritesValuesAndReportsRefusals() throws Exception {
    SettableProperty name = new SettableProperty("name");
    name.setDisplayName("Name");
    name.setValue("old");
    Flag flag = new Flag("flag", Boolean.TRUE);
    PropertyTableComponentUI ui = new PropertyTableComponentUI(setOf(name, flag));
    JTable table = ui.getTable();
    // There is one row per property, in the order given. Column 0 holds the display name and
    // column 1 the value, and only the value column is editable.
    assertEquals(2, table.getRowCount());
    assertEquals("Name", table.getValueAt(0, 0));
    // The first read of a value loads it into the table's cache through a model command.
    table.getValueAt(0, 1);
    assertEquals("old", table.getValueAt(0, 1));
    assertTrue(table.isCellEditable(0, 1));
    assertFalse(table.isCellEditable(0, 0));

    table.setValueAt("new", 0, 1);
    assertEquals("new", name.getValue());
    assertEquals("new", table.getValueAt(0, 1));

    List<String> messages = new ArrayList<>();
    // The callback records the dialog as "title: message" and disposes it, so the write that
    // raised it can return.
    DialogDriver.whenShown(d -> {
      JOptionPane pane = (JOptionPane) DialogDriver.find(d, c -> c instanceof JOptionPane);
      messages.add(d.getTitle() + ": " + pane.getMessage());
      d.dispose();
    });
    table.setValueAt("refused", 0, 1);
    // The dialog may come up after setValueAt returns, so the loop polls every 50 ms for up to
    // 5000 ms. If it times out, the list stays empty and the assertion below fails.
    long end = System.currentTimeMillis() + 5000;
    while (messages.isEmpty() && System.currentTimeMillis() < end) {
      Thread.sleep(50);
    }
    assertEquals(List.of("[inspector/title_error]: [inspector/canNotChangeValueOf1From2To3]"), messages);
    // The refused write leaves the property at its last accepted value.
    assertEquals("new", name.getValue());

    // Painting runs on the event thread into a 300 by 60 image and has no assertions. Any
    // exception thrown there comes back from invokeAndWait wrapped and fails the test.
    SwingUtilities.invokeAndWait(() -> {
      ui.getUIComponent().setSize(300, 100);
      table.setSize(300, 60);
      BufferedImage image = new BufferedImage(300, 60, BufferedImage.TYPE_INT_RGB);
      Graphics g = image.getGraphics();
      table.paint(g);
      g.dispose();
    });
  }

  @Test
  public void booleanCellsShowTheUndefinedState() {
    Flag undefined = new Flag("both", IdeInspectorProperty.UNDEFINED_VALUE);
    PropertyTableComponentUI ui = new PropertyTableComponentUI(setOf(undefined));
    JTable table = ui.getTable();
    // LEFT_ALIGNED is one shared static instance. The second call below therefore also checks that
    // the undefined state set by the first call does not stick.
    BooleanRenderer renderer = BooleanRenderer.LEFT_ALIGNED;
    renderer.getTableCellRendererComponent(table, IdeInspectorProperty.UNDEFINED_VALUE, false, false, 0, 1);
    assertTrue(renderer.isUndefinedState());
    renderer.getTableCellRendererComponent(table, Boolean.TRUE, false, false, 0, 1);
    assertFalse(renderer.isUndefinedState());
    assertTrue(renderer.isSelected());
  }

  @Test
  public void lineSetAlignsNamesAsAsked() {
    SettableProperty name = new SettableProperty("name");
    PropertyLineSetComponentUI left = new PropertyLineSetComponentUI(setOf(name));
    // The arguments -1, true, false are expected to align names right, while the one-argument form
    // keeps them left.
    PropertyLineSetComponentUI right = new PropertyLineSetComponentUI(setOf(name), -1, true, false);
    assertEquals(SwingConstants.LEFT, alignment(left.getTable()));
    assertEquals(SwingConstants.RIGHT, alignment(right.getTable()));
  }

  /**
   * This assumes the name column's renderer is a JLabel; any other renderer makes the cast throw.
   */
  private static int alignment(JTable table) {
    return ((JLabel) table.getColumnModel().getColumn(0).getCellRenderer()).getHorizontalAlignment();
  }

  @Test
  public void anEditorLeftBehindDoesNotEndAnotherRowsEdit() throws Exception {
    Flag first = new Flag("first", Boolean.FALSE);
    Flag second = new Flag("second", Boolean.FALSE);
    PropertyTableComponentUI ui = new PropertyTableComponentUI(setOf(first, second));
    JTable table = ui.getTable();
    SwingUtilities.invokeAndWait(() -> {
      // Row 0 starts editing, then row 1 takes over and leaves row 0's editor behind. A value
      // change in that stale editor must neither stop nor move row 1's edit.
      assertTrue(table.editCellAt(0, 1));
      assertTrue(table.editCellAt(1, 1));
      assertEquals(1, table.getEditingRow());
      first.getPropertyEditor().setValue(Boolean.TRUE);
      assertTrue(table.isEditing());
      assertEquals(1, table.getEditingRow());
    });
  }

  @Test
  public void integerCellsWithEnumerationValuesShowAndStoreTheChoice() throws Exception {
    // The manager is fetched for its setup before the table needs an editor. EditorsTest makes the
    // same call before it finds the registered editors.
    IdeInspectorManagerAccess.getInspectorManager();
    SettableProperty priority = new SettableProperty("priority") {
      public Class getValueType() { return Integer.class; }
    };
    // The entries come in threes: a label, an Integer and a flag. So Low maps to 1 and High to 2,
    // and with value 2 the combo opens on High.
    priority.setValue("enumerationValues", new Object[] {"Low", 1, Boolean.TRUE, "High", 2, Boolean.TRUE});
    priority.setValue(2);
    JTable table = new PropertyTableComponentUI(setOf(priority)).getTable();
    SwingUtilities.invokeAndWait(() -> {
      assertTrue(table.editCellAt(0, 1));
      JComboBox combo = (JComboBox) DialogDriver.find((java.awt.Container) table.getEditorComponent(), c -> c instanceof JComboBox);
      assertEquals("High", combo.getSelectedItem().toString());
      // Stopping without a change keeps 2. The second edit picks index 0, Low, and stores 1, which
      // is checked after invokeAndWait returns.
      table.getCellEditor().stopCellEditing();
      assertEquals(2, priority.getValue());
      assertTrue(table.editCellAt(0, 1));
      combo.setSelectedIndex(0);
      table.getCellEditor().stopCellEditing();
    });
    assertEquals(1, priority.getValue());
  }
}
