package com.cyrenia.openapi.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyrenia.openapi.expert.event.ExpertModelAdapter;
import com.cyrenia.openapi.expert.event.ExpertModelEvent;
import com.cyrenia.openapi.expert.model.SequenceExpertModel;
import com.cyrenia.openapi.expert.model.SingleExpertModel;
import com.cyrenia.openapi.expert.util.ExpertActionAdapter;
import com.cyrenia.openapi.expert.util.ExpertActionKeyAdapter;
import com.cyrenia.openapi.expert.util.ExpertActionMouseAdapter;
import com.cyrenia.openapi.expert.util.ExpertButtonGroupComponent;
import com.cyrenia.openapi.expert.util.ExpertComponentAdapter;
import com.cyrenia.openapi.expert.util.ExpertKeyAction;
import com.cyrenia.openapi.expert.util.ExpertPageAdapter;
import com.cyrenia.openapi.expert.util.TabbedExpertPage;
import com.cyrenia.openapi.ide.IdeTest;
import com.cyrenia.openapi.util.ui.DialogDriver;

import java.awt.FlowLayout;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.StandInHost;

public class ExpertTest {
  @BeforeClass
  public static void installHost() {
    StandInHost.install();
  }

  /**
   * Builds a page holding one text field. The component is named after the page plus " field", and
   * its key becomes a required property of the page.
   */
  private static ExpertPageAdapter page(String name, JTextField field, String key) {
    ExpertPageAdapter page = new ExpertPageAdapter(new FlowLayout(), name);
    page.addExpertComponent(new ExpertComponentAdapter(field, name + " field", key), null);
    return page;
  }

  @Test
  public void sequenceModelEnablesNextAndFinishByRequiredProperties() {
    SequenceExpertModel model = new SequenceExpertModel();
    List<String> events = new ArrayList<>();
    model.addExpertModelListener(new ExpertModelAdapter() {
      public void expertComponentChanged(ExpertModelEvent e) {
        events.add("page");
      }
      public void expertActionStateChanged(ExpertModelEvent e) {
        events.add("actions");
      }
    });
    ExpertPageAdapter first = page("first", new JTextField(), "a");
    ExpertPageAdapter second = page("second", new JTextField(), "b");
    model.addExpertComponent(first);
    model.addExpertComponent(second);
    assertSame(first, model.getExpertComponent());
    // Nothing is set yet and the first page has no previous page, so only Cancel and Help are
    // enabled.
    assertEquals(ExpertAction.CANCEL | ExpertAction.HELP, model.getEnabledExpertActionMask());

    // Setting the first page's required key enables Next. Finish stays disabled while "b" is
    // unset.
    model.getProperties().putProperty("a", "1");
    assertTrue((model.getEnabledExpertActionMask() & ExpertAction.NEXT) != 0);
    assertFalse((model.getEnabledExpertActionMask() & ExpertAction.FINISH) != 0);
    model.setExpertComponent(model.getNextExpertComponent());
    assertSame(second, model.getExpertComponent());
    assertSame(first, model.getPreviousExpertComponent());
    model.getProperties().putProperty("b", "2");
    int mask = model.getEnabledExpertActionMask();
    // On the last page with every key set, Finish and Previous are enabled. Next is disabled
    // because there is no next page.
    assertTrue((mask & ExpertAction.FINISH) != 0 && (mask & ExpertAction.PREVIOUS) != 0);
    assertFalse((mask & ExpertAction.NEXT) != 0);
    // Each page change is followed by action-state notifications. The exact sequence is asserted,
    // so any change to when the model notifies shows up here.
    assertEquals(List.of("page", "actions", "actions", "page", "actions", "actions"), events);

    SingleExpertModel single = new SingleExpertModel(page("only", new JTextField(), "c"));
    // A single-page model offers OK and Apply instead of Next and Finish. Both depend on the
    // page's required key "c", and the model has no next component.
    assertEquals(ExpertAction.OK | ExpertAction.CANCEL | ExpertAction.HELP | ExpertAction.APPLY,
        single.getSupportedExpertActionMask());
    assertFalse((single.getEnabledExpertActionMask() & ExpertAction.OK) != 0);
    single.getProperties().putProperty("c", "x");
    assertTrue((single.getEnabledExpertActionMask() & ExpertAction.APPLY) != 0);
    assertEquals(null, single.getNextExpertComponent());
    // An empty single model has no page and so nothing required; OK is expected to be enabled.
    SingleExpertModel empty = new SingleExpertModel();
    empty.getProperties().putProperty("c", "x");
    assertTrue((empty.getEnabledExpertActionMask() & ExpertAction.OK) != 0);
  }

  @Test
  public void adaptersForwardToTheHostsParts() {
    JTextField field = new JTextField();
    ExpertComponentAdapter component = new ExpertComponentAdapter(field, "field", "key");
    assertEquals("field", component.getName());
    assertSame(field, component.getUIComponent());
    assertEquals(List.of("key"), Collections.list(component.requiredPropertyNames()));
    // The field is in no shown window, and the adapter reports false from requestFocus.
    assertFalse(component.requestFocus());

    ExpertPageAdapter page = new ExpertPageAdapter(new FlowLayout(), "page");
    page.addExpertComponent(component, null);
    assertEquals(1, page.getExpertComponentCount());
    assertSame(component, page.getExpertComponent(0));
    page.removeExpertComponent(component);
    assertEquals(0, page.getExpertComponentCount());

    ExpertActionAdapter action = new ExpertActionAdapter(ExpertAction.APPLY, null);
    assertEquals(ExpertAction.APPLY, action.getType());
    List<String> performed = new ArrayList<>();
    action.addActionListener(e -> performed.add(e.getActionCommand()));
    // actionPerformed passes the event to the listeners with its command intact. Disabling the
    // action afterwards does not undo the call already made.
    action.actionPerformed(new java.awt.event.ActionEvent(this, 0, "apply"));
    action.setEnabled(false);
    assertFalse(action.isEnabled());
    assertEquals(List.of("apply"), performed);
  }

  @Test
  public void tabbedPageRestoresItsTabAndJoinsRequiredNames() {
    TabbedExpertPage tabs = new TabbedExpertPage("tabs");
    // A tab's title is the constraint when one is given, and the page's name otherwise: "First",
    // then "two".
    tabs.addExpertComponent(page("one", new JTextField(), "x"), "First");
    tabs.addExpertComponent(page("two", new JTextField(), "y"), null);
    Expert expert = ExpertAccess.getExpertFactory().createExpert(new SingleExpertModel(tabs), "tabs");
    assertEquals(2, tabs.getTabCount());
    assertEquals("First", tabs.getTitleAt(0));
    assertEquals("two", tabs.getTitleAt(1));
    tabs.setSelectedIndex(1);
    // Deinstall removes the tabs. Install rebuilds them and restores the tab that was selected,
    // index 1. Required names are collected from the pages in tab order.
    tabs.deinstall(expert);
    assertEquals(0, tabs.getTabCount());
    tabs.install(expert);
    assertEquals(1, tabs.getSelectedIndex());
    assertEquals(List.of("x", "y"), Collections.list(tabs.requiredPropertyNames()));
    TabbedExpertPage none = new TabbedExpertPage("none");
    // With no pages there is no tab to select, so the selected index is -1.
    none.install(expert);
    assertEquals(-1, none.getSelectedIndex());
  }

  @Test
  public void buttonGroupIsOneComponent() {
    AbstractButton[] radios = {new JRadioButton(), new JRadioButton("keep")};
    // A button without text takes the matching label, while a null label leaves "keep" unchanged.
    // true makes the group exclusive.
    ExpertButtonGroupComponent group = new ExpertButtonGroupComponent("choice", radios,
        new String[] {"first", null}, true);
    assertEquals("first", radios[0].getText());
    assertEquals("keep", radios[1].getText());
    group.setSelected(0, true);
    group.setSelected(1, true);
    // Index 5 is out of range and is ignored without an exception. Because the group is exclusive,
    // selecting button 1 clears button 0.
    group.setSelected(5, true);
    assertFalse(group.isSelected(0));
    assertTrue(group.isSelected(1));
    group.setEnabled(false);
    assertFalse(group.isEnabled());

    // Laid out at 100 by 200, the buttons stack from the top with no gap, and each is as wide as
    // the panel.
    JPanel panel = (JPanel) group.getUIComponent();
    panel.setSize(100, 200);
    panel.doLayout();
    assertEquals(0, radios[0].getY());
    assertEquals(radios[0].getHeight(), radios[1].getY());
    assertEquals(100, radios[1].getWidth());

    AbstractButton[] boxes = {new JCheckBox("a"), new JCheckBox("b")};
    // false lets several buttons be selected at once, and a null label array leaves the button
    // texts alone.
    ExpertButtonGroupComponent free = new ExpertButtonGroupComponent("flags", boxes, null, false);
    free.setSelected(0, true);
    free.setSelected(1, true);
    assertTrue(free.isSelected(0) && free.isSelected(1));
  }

  @Test
  public void keysAndClicksPerformActions() {
    List<Integer> performed = new ArrayList<>();
    KeyStroke ctrlN = KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_DOWN_MASK);
    ExpertActionKeyAdapter keys = new ExpertActionKeyAdapter(ExpertAction.NEXT, "next", ctrlN);
    // The listener records the event id, which equals the action type, here NEXT.
    keys.addActionListener(e -> performed.add(e.getID()));
    JLabel source = new JLabel();
    keys.keyPressed(new KeyEvent(source, KeyEvent.KEY_PRESSED, 0, InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_N, 'n'));
    // Ctrl+Shift+N does not match the Ctrl+N stroke, so only the first press performs the action.
    // The press after disabling is ignored too.
    keys.keyPressed(new KeyEvent(source, KeyEvent.KEY_PRESSED, 0,
        InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK, KeyEvent.VK_N, 'N'));
    keys.setEnabled(false);
    keys.keyPressed(new KeyEvent(source, KeyEvent.KEY_PRESSED, 0, InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_N, 'n'));
    assertEquals(List.of(ExpertAction.NEXT), performed);

    // 2 is the click count required. A single click is ignored, while a double click performs OK
    // and is consumed.
    ExpertActionMouseAdapter mouse = new ExpertActionMouseAdapter(ExpertAction.OK, "ok", 2);
    mouse.addActionListener(e -> performed.add(e.getID()));
    mouse.mouseClicked(new MouseEvent(source, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
    MouseEvent doubleClick = new MouseEvent(source, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 2, false);
    mouse.mouseClicked(doubleClick);
    assertTrue(doubleClick.isConsumed());
    mouse.setEnabled(false);
    mouse.mouseClicked(new MouseEvent(source, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 2, false));
    assertEquals(List.of(ExpertAction.NEXT, ExpertAction.OK), performed);

    ExpertKeyAction shortcut = new ExpertKeyAction(ExpertAction.HELP, "help",
        KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
    Expert expert = ExpertAccess.getExpertFactory().createExpert(new SequenceExpertModel(), "keys");
    expert.addExpertAction(shortcut);
    // Adding the key action binds F1 in the expert UI's focused-window input map.
    JComponent ui = (JComponent) expert.getUIComponent();
    assertTrue(ui.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0)) != null);
    shortcut.addActionListener(e -> performed.add(ExpertAction.HELP));
    KeyStroke f1 = KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0);
    // notifyAction invokes the bound Swing action as a real F1 press would. The second call, made
    // after disabling, adds nothing to the list.
    javax.swing.Action bound = ui.getActionMap().get(ui.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(f1));
    KeyEvent pressF1 = new KeyEvent(ui, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F1, KeyEvent.CHAR_UNDEFINED);
    javax.swing.SwingUtilities.notifyAction(bound, f1, pressF1, ui, 0);
    shortcut.setEnabled(false);
    javax.swing.SwingUtilities.notifyAction(bound, f1, pressF1, ui, 0);
    assertEquals(List.of(ExpertAction.NEXT, ExpertAction.OK, ExpertAction.HELP), performed);
    // Removing the action removes its F1 binding again.
    expert.removeExpertAction(shortcut);
    assertEquals(null, ui.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0)));
  }

  @Test
  public void exampleWizardRunsToFinishThroughTheHost() {
    boolean[] secondPageFits = {false};
    DialogDriver.whenShown(dialog -> {
      JTextField name = (JTextField) DialogDriver.find(dialog, c -> c instanceof JTextField);
      JButton next = (JButton) DialogDriver.button(dialog, "next");
      // Next starts disabled because the required name is empty, and it becomes enabled as soon as
      // text is typed.
      boolean nextBeforeName = next.isEnabled();
      name.setText("Order");
      assertTrue(next.isEnabled() && !nextBeforeName);
      next.doClick();
      // After Next, the content pane must already be at least as large as the second page needs.
      // The result is stored and asserted only after main returns.
      java.awt.Dimension needed = dialog.getContentPane().getPreferredSize();
      java.awt.Dimension has = dialog.getContentPane().getSize();
      secondPageFits[0] = has.width >= needed.width && has.height >= needed.height;
      // Buttons are found by their text, so this clicks the radio labelled "interface".
      DialogDriver.button(dialog, "interface").doClick();
      DialogDriver.button(dialog, "previous").doClick();
      // Going back shows the same text field instance, so the first page is kept rather than
      // rebuilt.
      assertSame(name, DialogDriver.find(dialog, c -> c instanceof JTextField));
      DialogDriver.button(dialog, "next").doClick();
      DialogDriver.button(dialog, "finish").doClick();
    });
    // main runs with standard output captured. The lines checked below are the ones the finish
    // listener prints.
    String out = IdeTest.printed(false, () -> example.Example.main(new String[0]));
    assertTrue(out, out.contains("name = Order"));
    assertTrue(out, out.contains("kind = interface"));
    assertTrue(secondPageFits[0]);
  }
}
