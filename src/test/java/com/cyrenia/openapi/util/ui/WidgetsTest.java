/*
 * Tests the smaller Swing widgets by building them directly, mostly without showing a window. Key
 * bindings are exercised through pressKey, which looks up the same input and action maps Swing
 * uses, so a binding can be checked without real keyboard focus. The radio-group test alone shows
 * a frame: it waits for real focus and dispatches key events on the event thread. Pixel checks
 * paint into BufferedImages and compare colours at chosen points.
 */
package com.cyrenia.openapi.util.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.Action;
import javax.swing.FocusManager;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.StandInHost;

public class WidgetsTest {
  @BeforeClass
  public static void installHost() {
    // Runs once before every test here, so widgets that reach IDE services find a host installed.
    StandInHost.install();
  }

  /** Runs the action that the component binds to the key stroke under the condition. */
  static boolean pressKey(JComponent c, int condition, KeyStroke key) {
    // Resolves stroke to name to action in two steps, as Swing does; a missing step returns false,
    // which lets tests assert that a binding is gone.
    Object name = c.getInputMap(condition).get(key);
    Action action = name == null ? null : c.getActionMap().get(name);
    if (action == null) {
      return false;
    }
    KeyEvent event = new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, key.getModifiers(), key.getKeyCode(),
        KeyEvent.CHAR_UNDEFINED);
    // notifyAction runs the action with the key's modifiers, as a real key press would.
    return SwingUtilities.notifyAction(action, key, event, c, key.getModifiers());
  }

  /** A square icon of one colour. */
  static Icon square(Color color, int size) {
    // Anonymous fixed-size icon, so pixel checks can predict where each colour lands.
    return new Icon() {
      public void paintIcon(Component c, Graphics g, int x, int y) {
        g.setColor(color);
        g.fillRect(x, y, size, size);
      }
      public int getIconWidth() { return size; }
      public int getIconHeight() { return size; }
    };
  }

  @Test
  public void extendedControlsStartTheirChooser() {
    List<String> started = new ArrayList<>();
    JTextField field = new JTextField("value", 10);
    ExtendedControl control = new ExtendedControl(ExtendedControl.FILE_CHOOSER_BUTTON, field,
        e -> started.add("file"));
    assertNotNull(ExtendedControl.getFileChooserIcon());
    JButton button = (JButton) DialogDriver.find(control, c -> c instanceof JButton);
    // The button and Alt+Insert both start the chooser, which accounts for the two "file" entries.
    button.doClick();
    assertTrue(pressKey(control, JComponent.WHEN_IN_FOCUSED_WINDOW,
        KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, InputEvent.ALT_MASK)));
    // Disabling the control must also disable its button.
    control.setEnabled(false);
    assertFalse(button.isEnabled());
    // A size is set and layout forced, so positions can be compared without showing a window.
    control.setSize(200, 30);
    control.doLayout();
    assertTrue(field.getX() < button.getX());
    // By default the button sits right of the field; LEFT moves it before the field.
    control.setHorizontalButtonPosition(SwingConstants.LEFT);
    control.doLayout();
    assertTrue(button.getX() < field.getX());

    ExtendedControl text = new ExtendedControl("Pick", null, new JTextField(), e -> started.add("text"));
    ((JButton) DialogDriver.button(text, "Pick")).doClick();

    SimpleExtendedControl simple = new SimpleExtendedControl(new JTextField(), e -> started.add("simple"),
        square(Color.RED, 8));
    ((JButton) DialogDriver.find(simple, c -> c instanceof JButton)).doClick();
    assertTrue(pressKey(simple, JComponent.WHEN_IN_FOCUSED_WINDOW,
        KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, InputEvent.ALT_MASK)));
    // Each starter ran once per click or key press, in the order triggered.
    assertEquals(List.of("file", "file", "text", "simple", "simple"), started);
  }

  @Test
  public void tabbedPaneTakesMnemonicsFromTitles() throws Exception {
    ExtendedTabbedPane pane = new ExtendedTabbedPane();
    // The pane installs its own Metal-based UI, which draws the mnemonic underline checked at the
    // end.
    assertTrue(pane.getUI() instanceof ExtendedTabbedPane.ExtendedMetalTabbedPaneUI);
    pane.addTab("&General", '\0', new JPanel());
    // "&&" is a literal ampersand and the single "&" marks the mnemonic, giving "Save & Load" with
    // L.
    pane.addTab("Save && &Load", '\0', new JPanel());
    pane.addTab("Plain", new JPanel());
    assertEquals("General", pane.getTitleAt(0));
    assertEquals("Save & Load", pane.getTitleAt(1));
    assertEquals(KeyEvent.VK_L, pane.getAccCharAt(1));
    assertTrue(pressKey(pane, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT,
        KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.ALT_MASK)));
    assertEquals(1, pane.getSelectedIndex());
    // Alt+Right moves to the next tab and Alt+Left back, so the selection goes 1, 2, 1.
    assertTrue(pressKey(pane, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT,
        KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, InputEvent.ALT_MASK)));
    assertEquals(2, pane.getSelectedIndex());
    assertTrue(pressKey(pane, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT,
        KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, InputEvent.ALT_MASK)));
    assertEquals(1, pane.getSelectedIndex());
    // Alt+G still selects tab 0 after its title is replaced with one that has no "&".
    pane.setTitleAt(0, "Common");
    assertTrue(pressKey(pane, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT,
        KeyStroke.getKeyStroke(KeyEvent.VK_G, InputEvent.ALT_MASK)));
    assertEquals(0, pane.getSelectedIndex());
    // Removing the tab also removes its Alt+L binding.
    pane.removeTabAt(1);
    assertFalse(pressKey(pane, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT,
        KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.ALT_MASK)));

    // The mnemonic is underlined: the same title paints differently with and without it.
    assertNotEquals(paintedTab("&Fred"), paintedTab("Fred"));
  }

  private static List<Integer> paintedTab(String title) throws Exception {
    List<Integer> pixels = new ArrayList<>();
    // Built and painted on the event thread; only the top 40 rows, where the tab strip is drawn,
    // are compared.
    SwingUtilities.invokeAndWait(() -> {
      ExtendedTabbedPane pane = new ExtendedTabbedPane();
      pane.addTab(title, '\0', new JPanel());
      pane.setSize(200, 100);
      pane.doLayout();
      BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
      Graphics g = image.getGraphics();
      pane.paint(g);
      g.dispose();
      for (int y = 0; y < 40; y++) {
        for (int x = 0; x < 200; x++) {
          pixels.add(image.getRGB(x, y));
        }
      }
    });
    return pixels;
  }

  @Test
  public void radioGroupMovesTheSelectionWithArrowKeys() throws Exception {
    RadioButtonGroup group = new RadioButtonGroup();
    JRadioButton a = new JRadioButton("a");
    JRadioButton b = new JRadioButton("b");
    JRadioButton c = new JRadioButton("c");
    JFrame frame = new JFrame();
    SwingUtilities.invokeAndWait(() -> {
      JPanel panel = new JPanel();
      for (JRadioButton r : new JRadioButton[] {a, b, c}) {
        group.add(r);
        panel.add(r);
      }
      panel.add(new JTextField(5));
      frame.getContentPane().add(panel);
      frame.pack();
      frame.setVisible(true);
    });
    try {
      awaitFocus(a, true);
      // The test expects DisabledFocusManager to be the current focus manager once the group is
      // live.
      assertTrue(FocusManager.getCurrentManager() instanceof DisabledFocusManager);
      // Right and Down move forward, Left and Up back, wrapping at both ends: a to b to c to a,
      // then a back to c, then c to b.
      key(a, KeyEvent.VK_RIGHT);
      awaitFocus(b, false);
      key(b, KeyEvent.VK_DOWN);
      awaitFocus(c, false);
      key(c, KeyEvent.VK_RIGHT);
      awaitFocus(a, false);
      key(a, KeyEvent.VK_LEFT);
      awaitFocus(c, false);
      key(c, KeyEvent.VK_UP);
      awaitFocus(b, false);
      // A disabled button is skipped, so Right from b wraps straight to a.
      SwingUtilities.invokeAndWait(() -> c.setEnabled(false));
      key(b, KeyEvent.VK_RIGHT);
      awaitFocus(a, false);
      // The test expects only the two enabled buttons to be listed.
      assertEquals(List.of(a, b), Collections.list(group.getElements()));
    } finally {
      // Disposed on the event thread even when an assertion fails, so no frame outlives the test.
      SwingUtilities.invokeAndWait(frame::dispose);
    }
  }

  private static void key(JComponent target, int code) throws Exception {
    // Dispatched on the event thread with no modifiers, as a plain arrow key press.
    SwingUtilities.invokeAndWait(() -> target.dispatchEvent(new KeyEvent(target, KeyEvent.KEY_PRESSED,
        System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED)));
  }

  /** Waits until the component has focus, asking for it when request is set. */
  private static void awaitFocus(JComponent c, boolean request) throws Exception {
    // Polls for up to five seconds; focus is asked for only when request is set, so later calls
    // prove the key itself moved focus.
    long end = System.currentTimeMillis() + 5000;
    while (!c.hasFocus() && System.currentTimeMillis() < end) {
      SwingUtilities.invokeAndWait(() -> {
        if (request && !c.hasFocus()) c.requestFocusInWindow();
      });
      Thread.sleep(50);
    }
    assertTrue(c + " has no focus", c.hasFocus());
  }

  @Test
  public void toggleButtonPanelGroupsItsRadioButtons() {
    ToggleButtonPanel panel = new ToggleButtonPanel("Options");
    JToggleButton one = panel.addRadioButton("one");
    JToggleButton two = panel.addRadioButton("two", ToggleButtonPanel.RECEIVE_EXTRA_VERTICAL_SPACE);
    JToggleButton check = panel.addCheckBox("check");
    one.setSelected(true);
    // The two radio buttons share a group, so selecting "two" clears "one"; the check box is
    // outside the group and stays selected.
    two.setSelected(true);
    check.setSelected(true);
    assertFalse(one.isSelected());
    assertTrue(check.isSelected());
    assertEquals(2, panel.getButtonGroup().getButtonCount());
    // The test expects a button added without RECEIVE_EXTRA_VERTICAL_SPACE to be 5 pixels shorter
    // than a plain JRadioButton.
    assertEquals(new JRadioButton("one").getPreferredSize().height - 5, one.getPreferredSize().height);
  }

  @Test
  public void iconsPaintTheirPartsInOrder() {
    // The null entry is skipped; parts sit side by side, so width is 4 + 8 = 12 and height is the
    // tallest, 8.
    IconSequence sequence = new IconSequence(new Icon[] {square(Color.RED, 4), null, square(Color.BLUE, 8)},
        IconSequence.BOTTOM);
    assertEquals(12, sequence.getIconWidth());
    assertEquals(8, sequence.getIconHeight());
    BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
    sequence.paintIcon(null, image.getGraphics(), 0, 0);
    // BOTTOM aligns the 4-pixel red square to the bottom: pixel (0,7) is red, while (0,0) above it
    // keeps the black background, and blue starts at x = 4.
    assertEquals(Color.RED.getRGB(), image.getRGB(0, 7));
    assertEquals(Color.BLACK.getRGB(), image.getRGB(0, 0));
    assertEquals(Color.BLUE.getRGB(), image.getRGB(4, 0));

    // Layers paint over each other in array order: size is the largest part, 8, the later blue
    // square covers the origin, and red shows at (6,6).
    LayeredIcon layered = new LayeredIcon(new Icon[] {square(Color.RED, 8), square(Color.BLUE, 4)});
    assertEquals(8, layered.getIconWidth());
    image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
    layered.paintIcon(null, image.getGraphics(), 0, 0);
    assertEquals(Color.BLUE.getRGB(), image.getRGB(0, 0));
    assertEquals(Color.RED.getRGB(), image.getRGB(6, 6));
  }

  @Test
  public void smallHelpersDoTheirOneThing() throws Exception {
    DescriptionPanel description = new DescriptionPanel("help.gif", "Some help");
    assertNotNull(description.getIcon());
    assertEquals("Some help", description.getTextComponent().getText());
    assertFalse(description.getTextComponent().isEditable());
    assertNull(new DescriptionPanel("text only").getIcon());

    BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_ARGB);
    // Painting into an image only checks that the border paints without throwing.
    new ResizableDialogBorder(1, 1, 1, 1).paintBorder(new JPanel(), image.getGraphics(), 0, 0, 40, 40);

    List<MouseEvent> popups = new ArrayList<>();
    PopupTriggerHandler popup = new PopupTriggerHandler() {
      public void invokePopup(MouseEvent e) {
        popups.add(e);
      }
    };
    JLabel label = new JLabel();
    // The press is a popup trigger and the release is not, so exactly one popup is invoked.
    popup.mousePressed(new MouseEvent(label, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, true));
    popup.mouseReleased(new MouseEvent(label, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false));
    assertEquals(1, popups.size());

    JDialog dialog = new JDialog();
    JButton ok = new JButton("ok");
    ok.setMnemonic(KeyEvent.VK_O);
    // Making a button the default also clears its mnemonic to 0.
    DialogHelper.setDefaultButton(dialog, ok);
    assertSame(ok, dialog.getRootPane().getDefaultButton());
    assertEquals(0, ok.getMnemonic());
    List<String> commands = new ArrayList<>();
    DialogHelper.bindEscapeKeyAction(dialog, e -> commands.add(e.getActionCommand()));
    DialogHelper.bindEnterKeyAction(dialog, e -> commands.add(e.getActionCommand()));
    JComponent content = (JComponent) dialog.getContentPane();
    // Escape is expected to run its action with command "cancel" and Enter with "ok".
    pressKey(content, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
    pressKey(content, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
    assertEquals(List.of("cancel", "ok"), commands);

    JTextField field = new JTextField();
    dialog.getContentPane().add(field);
    // The listener consumes a plain Enter but lets Shift+Enter through.
    java.awt.event.KeyListener enter = DialogHelper.createKeyListener(field, KeyEvent.VK_ENTER);
    KeyEvent plain = new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n');
    KeyEvent shifted = new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, InputEvent.SHIFT_MASK, KeyEvent.VK_ENTER, '\n');
    enter.keyPressed(plain);
    enter.keyPressed(shifted);
    assertTrue(plain.isConsumed());
    assertFalse(shifted.isConsumed());
    dialog.dispose();

    JPanel grid = new JPanel(new GridBagLayout());
    // The default constraints span the rest of the row, as gridwidth REMAINDER.
    GridBagConstraints constraints = GridBagLayoutHelper.GetDefaultConstraints();
    JLabel first = new JLabel("first");
    GridBagLayoutHelper.Add(grid, first, constraints);
    assertEquals(GridBagConstraints.REMAINDER,
        ((GridBagLayout) grid.getLayout()).getConstraints(first).gridwidth);

    FocusManager disabled = DisabledFocusManager.getInstance();
    // Only checked to return without error; getInstance returns the same object each time.
    disabled.focusNextComponent(first);
    assertSame(disabled, DisabledFocusManager.getInstance());
  }
}
