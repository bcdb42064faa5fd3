/*
 * Tests the Swing property editors. It checks that fetching the inspector manager registers them
 * for the basic types, how each editor converts and shows its value, and how the extended editors
 * drive their chooser dialogs. Each dialog is answered by a callback registered with
 * DialogDriver.whenShown before the button that opens it is pressed, since the dialog appears
 * during that click. Events records stopped and canceled in order, so tests check both that a
 * commit fires and that it fires just once. Focus loss is simulated by calling the focus listeners
 * directly.
 */
package com.cyrenia.openapi.ide.inspector.util.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrenia.openapi.ide.inspector.IdeInspectorManagerAccess;
import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;
import com.cyrenia.openapi.util.ui.DialogDriver;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyEditorManager;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JFileChooser;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.StandInHost;

public class EditorsTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @BeforeClass
  public static void installHost() {
    StandInHost.install();
  }

  /** Records the editing events an editor reports. */
  static class Events implements CellEditorListener {
    final List<String> events = new ArrayList<>();
    public void editingStopped(ChangeEvent e) { events.add("stopped"); }
    public void editingCanceled(ChangeEvent e) { events.add("canceled"); }
  }

  /**
   * A fresh recorder is registered and returned, so events raised before this call are not seen.
   */
  static Events listen(SwingEditorSupport editor) {
    Events events = new Events();
    editor.addCellEditorListener(events);
    return events;
  }

  /** Presses the "..." button of an extended editor. */
  static void pressChooser(SwingEditorSupport editor) {
    ((JButton) DialogDriver.find((Container) editor.getCustomEditor(),
        c -> c instanceof JButton && ((JButton) c).getText().isEmpty())).doClick();
  }

  /**
   * Returns the first JTextField inside the editor's custom component.
   */
  static JTextField field(SwingEditorSupport editor) {
    return (JTextField) DialogDriver.find((Container) editor.getCustomEditor(), c -> c instanceof JTextField);
  }

  /**
   * Calls each focus listener with FOCUS_LOST, so commit-on-blur code runs without any window
   * holding focus.
   */
  static void loseFocus(Component c) {
    for (FocusListener l : c.getFocusListeners()) {
      l.focusLost(new FocusEvent(c, FocusEvent.FOCUS_LOST));
    }
  }

  @Test
  public void editorsAreRegisteredForTheBasicTypes() {
    // The manager is fetched first, so its registrations have run before PropertyEditorManager is
    // asked.
    IdeInspectorManagerAccess.getInspectorManager();
    assertTrue(PropertyEditorManager.findEditor(Boolean.class) instanceof SwingBooleanEditor);
    assertTrue(PropertyEditorManager.findEditor(int.class) instanceof SwingIntegerEditor);
    assertTrue(PropertyEditorManager.findEditor(Float.class) instanceof SwingNumberEditor);
    assertTrue(PropertyEditorManager.findEditor(String.class) instanceof SwingStringEditor);
  }

  @Test
  public void swingEditorsHoldAndReportTheirValues() {
    SwingStringEditor text = new SwingStringEditor();
    text.setValue("a\nb");
    text.getCustomEditor();
    // The newline shows as backslash n in the one-line field, and it reads back as the platform
    // line separator.
    assertEquals("a\\nb", field(text).getText());
    assertEquals("a" + System.getProperty("line.separator") + "b", text.getValue());

    SwingIntegerEditor integer = new SwingIntegerEditor();
    integer.init(new com.cyrenia.openapi.ide.inspector.util.property.ReadOnlyProperty(42, Integer.class));
    integer.getCustomEditor();
    // The integer and number editors report their value as text: 42 as "42" and 1.5f as "1.5".
    assertEquals("42", integer.getValue());

    SwingNumberEditor number = new SwingNumberEditor();
    number.init(new com.cyrenia.openapi.ide.inspector.util.property.ReadOnlyProperty(1.5f, Float.class));
    number.getCustomEditor();
    assertEquals("1.5", number.getValue());
    number.setValue("x");
    // Text that is not a number turns the field red.
    assertEquals(Color.red, field(number).getForeground());

    javax.swing.DefaultComboBoxModel choices = new javax.swing.DefaultComboBoxModel(new Object[] {"a", "b"});
    // Values and visible names are parallel arrays, so "b" shows as "Bee". setValue moves the
    // model's selection.
    SwingComboBoxEditor combo = new SwingComboBoxEditor(choices, new String[] {"Ay", "Bee"}, null);
    combo.getCustomEditor();
    combo.setValue("b");
    assertEquals("b", choices.getSelectedItem());
    assertEquals("Bee", combo.getVisibleName("b"));

    SwingBooleanEditor flag = new SwingBooleanEditor();
    Events events = listen(flag);
    flag.getCustomEditor();
    flag.setValue(Boolean.TRUE);
    assertEquals(Boolean.TRUE, flag.getValue());
    flag.setValue(IdeInspectorProperty.UNDEFINED_VALUE);
    // The undefined value reads back as FALSE. The changes report stopped but never canceled.
    assertEquals(Boolean.FALSE, flag.getValue());
    assertTrue(events.events.contains("stopped") && !events.events.contains("canceled"));
  }

  @Test
  public void extendedStringEditorEditsInATextDialogAndStillCommitsOnFocusLoss() {
    ExtendedStringEditor editor = new ExtendedStringEditor("Notes");
    editor.setValue("one");
    Events events = listen(editor);
    DialogDriver.whenShown(d -> {
      ((JTextArea) DialogDriver.find(d, c -> c instanceof JTextArea)).setText("two");
      DialogDriver.button(d, "ok").doClick();
    });
    pressChooser(editor);
    assertEquals("two", editor.getValue());
    assertEquals(List.of("stopped"), events.events);
    loseFocus(field(editor));
    assertEquals(List.of("stopped", "stopped"), events.events);
  }

  @Test
  public void colorAndFileEditorsUseTheirChoosers() throws Exception {
    SwingColorEditor color = new SwingColorEditor(Color.BLUE, "Colour");
    color.setValue(Color.GREEN);
    color.getCustomEditor();
    DialogDriver.whenShown(d -> {
      ((JColorChooser) DialogDriver.find(d, c -> c instanceof JColorChooser)).setColor(Color.RED);
      DialogDriver.button(d, "ok").doClick();
    });
    // doAction opens the color chooser, and the dialog's RED replaces GREEN.
    color.doAction();
    assertEquals(Color.RED, color.getValue());

    File chosen = folder.newFile("chosen.txt");
    // The constructor's path is the chooser's starting folder, which is checked inside the second
    // dialog.
    ExtendedFileNameEditor files = new ExtendedFileNameEditor(folder.getRoot().getPath());
    Events events = listen(files);
    // Cancelling the chooser adds no event. The single stopped comes from the typed path,
    // committed on focus loss.
    DialogDriver.whenShown(d -> ((JFileChooser) DialogDriver.find(d, c -> c instanceof JFileChooser)).cancelSelection());
    pressChooser(files);
    field(files).setText(chosen.getPath());
    loseFocus(field(files));
    assertEquals(List.of("stopped"), events.events);
    DialogDriver.whenShown(d -> {
      JFileChooser chooser = (JFileChooser) DialogDriver.find(d, c -> c instanceof JFileChooser);
      assertEquals(folder.getRoot().getAbsoluteFile(), chooser.getCurrentDirectory().getAbsoluteFile());
      chooser.setSelectedFile(chosen);
      chooser.approveSelection();
    });
    // Approving a file sets its path and adds a second stopped event.
    pressChooser(files);
    assertEquals(chosen.getPath(), files.getValue());
    assertEquals(List.of("stopped", "stopped"), events.events);

    ExtendedFolderNameEditor folders = new ExtendedFolderNameEditor();
    folders.setValue(folder.getRoot().getPath());
    DialogDriver.whenShown(d -> {
      JFileChooser chooser = (JFileChooser) DialogDriver.find(d, c -> c instanceof JFileChooser);
      // The folder chooser lists only directories, and the chosen folder comes back with a
      // trailing separator.
      assertEquals(JFileChooser.DIRECTORIES_ONLY, chooser.getFileSelectionMode());
      chooser.setSelectedFile(folder.getRoot());
      chooser.approveSelection();
    });
    pressChooser(folders);
    assertEquals(folder.getRoot().getPath() + File.separator, folders.getValue());
  }

  @Test
  public void urlEditorChoosesAUrlAndPassesInnerEventsOnce() {
    SwingURLEditor url = new SwingURLEditor();
    url.setValue("");
    Events events = listen(url);
    url.getCustomEditor();
    DialogDriver.whenShown(d -> {
      JTextField field = (JTextField) DialogDriver.find(d, c -> c instanceof JTextField);
      field.setText("http://example.org/page");
      // The dialog's text field supplies the value, and ok yields one stopped event.
      DialogDriver.button(d, "ok").doClick();
    });
    pressChooser(url);
    assertEquals("http://example.org/page", url.getValue());
    assertEquals(List.of("stopped"), events.events);
    events.events.clear();
    // After clearing, a focus loss on the field must yield exactly one stopped event, not one per
    // nested editor.
    loseFocus(field(url));
    assertEquals(List.of("stopped"), events.events);
  }

  @Test
  public void documentsAcceptOnlyTheirNumbers() throws Exception {
    IntegerDocument integer = new IntegerDocument();
    // Trace: "-12" is accepted. Then "x" at the end, a second "-" at offset 1, "3x" at the end and
    // "4" before the sign are each rejected whole, so no 3 is kept and the text stays "-12".
    integer.insertString(0, "-12", null);
    integer.insertString(3, "x", null);
    integer.insertString(1, "-", null);
    integer.insertString(3, "3x", null);
    integer.insertString(0, "4", null);
    assertEquals("-12", integer.getText(0, integer.getLength()));
    NumberDocument number = new NumberDocument();
    number.insertString(0, "1.5", null);
    assertTrue(number.isValid());
    // After "e" is inserted at offset 3, the document reports itself invalid.
    number.insertString(3, "e", null);
    assertFalse(number.isValid());
  }
}
