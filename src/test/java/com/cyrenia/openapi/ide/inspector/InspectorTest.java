/*
 * Tests how inspectors are built and shown, sharing one context and the host installed before the
 * tests. named creates a component with a UI service that returns a label, names reads names back,
 * and flush drains the Swing event queue so that queued updates have run before a check. The tests
 * cover a registered builder whose components are ordered by weight and filtered by conditions, a
 * property set that orders and hides properties and passes its rebuild command to critical
 * properties, and a tabbed UI whose tabs and selection follow the inspector in both directions.
 */
package com.cyrenia.openapi.ide.inspector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyrenia.openapi.ide.IdeContext;
import com.cyrenia.openapi.ide.inspector.util.TabbedCompoundComponent;
import com.cyrenia.openapi.ide.inspector.util.TabbedPaneInspectorUI;
import com.cyrenia.openapi.ide.inspector.util.property.ReadOnlyProperty;
import com.cyrenia.openapi.ide.util.UIComponentService;
import com.cyrenia.openapi.util.ui.DialogDriver;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.StandIn;
import stubs.StandInHost;

public class InspectorTest {
  @BeforeClass
  public static void installHost() {
    StandInHost.install();
  }

  /**
   * Every test builds its inspectors with this one context, created by StandIn.of around a plain
   * Object.
   */
  public static final IdeContext CONTEXT = StandIn.of(IdeContext.class, new Object());

  /** Lets the Swing work queued so far run. */
  public static void flush() throws Exception {
    // Each invokeAndWait waits for the events queued before it, and work those events queue lands
    // after it and runs in the next round. Three rounds cover three levels of such chained work.
    for (int i = 0; i < 3; i++) {
      SwingUtilities.invokeAndWait(() -> { });
    }
  }

  static IdeInspectorComponent named(String name) {
    // Name and display name are the same, and the UI service returns a label with that text.
    IdeInspectorComponent component = new IdeInspectorComponent();
    component.setName(name);
    component.setDisplayName(name);
    component.setService(UIComponentService.class, (UIComponentService) () -> new JLabel(name));
    return component;
  }

  static List<String> names(java.beans.FeatureDescriptor[] components) {
    List<String> result = new ArrayList<>();
    for (java.beans.FeatureDescriptor c : components) {
      result.add(c.getName());
    }
    return result;
  }

  @Test
  public void builderFillsAnInspectorOrderedAndFilteredByConditions() {
    // A mutable set, so clear() can flip the condition below without rebuilding anything.
    Set<String> hidden = new java.util.HashSet<>(Set.of("hidden"));
    // The condition holds only after "hidden" has been removed from the set.
    Condition shown = context -> !hidden.contains("hidden");
    IdeInspectorManager manager = IdeInspectorManagerAccess.getInspectorManager();
    IdeInspectorBuilder builder = (context, inspector) -> {
      // Weights 1.0 and 2.0 put first before second. hidden, added without a weight, is expected
      // between second and nested (10.0).
      inspector.addComponent(named("second"), null, 2.0);
      inspector.addComponent(named("first"), null, 1.0);
      inspector.addComponent(named("hidden"), shown);
      TabbedCompoundComponent nested = new TabbedCompoundComponent(context, "nested");
      nested.addComponent(named("inner a"), null);
      nested.addComponent(named("inner b"), null);
      inspector.addComponent(nested, null, 10.0);
      return inspector;
    };
    // The builder is registered on the shared manager and removed in finally, so later tests see
    // the manager without it.
    manager.addInspectorBuilder(builder);
    try {
      IdeInspector inspector = manager.buildInspector(CONTEXT);
      // getComponents includes hidden components, while getVisibleComponents lists only those
      // whose condition held at the last update.
      assertEquals(List.of("first", "second", "hidden", "nested"), names(inspector.getComponents()));
      assertEquals(List.of("first", "second", "nested"), names(inspector.getVisibleComponents()));
      hidden.clear();
      inspector.update();
      assertEquals(4, inspector.getVisibleComponents().length);
      assertEquals(10.0, inspector.getWeight(inspector.findComponent("nested")), 0);

      // A path of names selects "nested" at the top level. An unknown path falls back to the first
      // component.
      inspector.setSelectedComponent(new Vector<>(List.of("nested", "inner b")).elements());
      assertEquals("nested", inspector.getSelectedComponent().getName());
      inspector.setSelectedComponent(new Vector<>(List.of("unknown")).elements());
      assertEquals("first", inspector.getSelectedComponent().getName());
      // Registering under "main" makes the inspector retrievable by that name.
      manager.addInspector("main", inspector);
      assertSame(inspector, manager.getInspector("main"));
    } finally {
      manager.removeInspectorBuilder(builder);
    }
  }

  @Test
  public void propertySetShowsPropertiesByWeightAndRebuildsOnChange() {
    // Weights 5, 1 and 3 are expected to order the properties early, maybe, late.
    IdeInspectorPropertySetComponent set = new IdeInspectorPropertySetComponent(CONTEXT);
    boolean[] visible = {true};
    ReadOnlyProperty late = new ReadOnlyProperty("late", String.class);
    late.setName("late");
    ReadOnlyProperty early = new ReadOnlyProperty("early", String.class);
    early.setName("early");
    ReadOnlyProperty maybe = new ReadOnlyProperty("maybe", String.class);
    maybe.setName("maybe");
    set.addProperty(late, null, 5.0);
    set.addProperty(early, null, 1.0);
    set.addProperty(maybe, context -> visible[0], 3.0);
    set.update();
    assertEquals(List.of("early", "maybe", "late"), names(set.getVisibleProperties()));
    // With its condition false, maybe drops out after the next update.
    visible[0] = false;
    set.update();
    assertEquals(List.of("early", "late"), names(set.getVisibleProperties()));
    assertSame(early, set.findProperty("early"));

    List<String> rebuilt = new ArrayList<>();
    // A property flagged CRITICAL is expected, after update, to hold the same rebuild command
    // object that was set on the set.
    SettableProperty critical = new SettableProperty("critical");
    critical.setValue(IdeInspectorProperty.Options.CRITICAL, Boolean.TRUE);
    set.addProperty(critical, null);
    set.setValue(IdeInspectorProperty.Options.REBUILD_INSPECTOR_COMMAND, (Runnable) () -> rebuilt.add("rebuild"));
    visible[0] = true;
    set.update();
    assertSame(set.getValue(IdeInspectorProperty.Options.REBUILD_INSPECTOR_COMMAND),
        critical.getValue(IdeInspectorProperty.Options.REBUILD_INSPECTOR_COMMAND));

    List<String> events = new ArrayList<>();
    set.addPropertyChangeListener(e -> events.add(e.getPropertyName()));
    // Changing the critical property's value makes the set fire one PROP_VISIBLE_PROPERTIES event.
    critical.setValue("new value");
    assertEquals(List.of(IdeInspectorPropertySetComponent.PROP_VISIBLE_PROPERTIES), events);
  }

  /** A property that holds what it is set to and tells its listeners. */
  public static class SettableProperty extends IdeInspectorProperty {
    private Object myValue;

    public SettableProperty(String name) {
      super(String.class);
      setName(name);
    }
    public Object getValue() { return myValue; }
    /**
     * Each change fires PROP_VALUE with the old and new values. The two-argument setValue used for
     * options is a different method.
     */
    public void setValue(Object value) {
      Object old = myValue;
      myValue = value;
      firePropertyChange(PROP_VALUE, old, value);
    }
    /**
     * Only the string "refused" is rejected.
     */
    public boolean canSetValue(Object value) { return !"refused".equals(value); }
    public boolean isReadable() { return true; }
    public boolean isWritable() { return true; }
  }

  /**
   * Lists the tab titles in order.
   */
  static List<String> tabs(JTabbedPane pane) {
    List<String> result = new ArrayList<>();
    for (int i = 0; i < pane.getTabCount(); i++) {
      result.add(pane.getTitleAt(i));
    }
    return result;
  }

  @Test
  public void tabsFollowTheVisibleComponentsAndTheSelection() throws Exception {
    boolean[] showB = {true};
    // A and C are always visible, and B only while showB[0] is true.
    IdeInspector inspector = new IdeInspector(CONTEXT);
    inspector.addComponent(named("A"), null);
    inspector.addComponent(named("B"), context -> showB[0]);
    inspector.addComponent(named("C"), null);
    TabbedPaneInspectorUI ui = new TabbedPaneInspectorUI(inspector);
    JTabbedPane pane = (JTabbedPane) ui.getUIComponent();
    // Each update is followed by flush, so the pane's queued Swing changes have run before the
    // tabs are read.
    inspector.update();
    flush();
    assertEquals(List.of("A", "B", "C"), tabs(pane));

    showB[0] = false;
    inspector.update();
    flush();
    // Hiding B removes its tab, and showing it again restores the tab between A and C.
    assertEquals(List.of("A", "C"), tabs(pane));
    showB[0] = true;
    inspector.update();
    flush();
    assertEquals(List.of("A", "B", "C"), tabs(pane));

    // Selecting a tab on the event thread is expected to change both the inspector's selection and
    // the UI's active name.
    SwingUtilities.invokeAndWait(() -> pane.setSelectedIndex(1));
    flush();
    assertEquals("B", inspector.getSelectedComponent().getName());
    assertEquals("B", ui.getActiveComponentName());

    // Setting the active name selects the matching tab. C is at index 2.
    ui.setActiveComponentName("C");
    flush();
    assertEquals(2, pane.getSelectedIndex());
    assertEquals("C", ui.getActiveComponentName());
    SwingUtilities.invokeAndWait(() -> pane.setSelectedIndex(0));
    // No flush precedes this check, so the inspector must follow the tab selection within the same
    // event-thread task.
    assertEquals("A", inspector.getSelectedComponent().getName());

    // Selection also flows the other way, from the inspector to the pane.
    inspector.setSelectedComponent(inspector.findComponent("C"));
    flush();
    assertEquals(2, pane.getSelectedIndex());
  }
}
