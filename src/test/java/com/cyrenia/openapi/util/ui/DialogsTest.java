/*
 * Tests the modal dialogs by driving them with DialogDriver. Each test arms DialogDriver before
 * calling show, because show blocks until the dialog closes. The driver thread then finds the new
 * dialog and acts on it on the event thread. The class-level hook installs StandInHost's host
 * first, so the dialogs can reach the IDE services they use.
 */
package com.cyrenia.openapi.util.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrenia.openapi.ide.IdeAccess;
import com.cyrenia.openapi.ide.IdeTest;

import java.awt.Color;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.StandInHost;

public class DialogsTest {
  @BeforeClass
  public static void installHost() {
    // Runs once before every test here; the help button and the URL chooser's project
    // configuration depend on the installed host.
    StandInHost.install();
  }

  /**
   * Records which of its ok and cancel hooks ran; its help location is what the help button
   * reports.
   */
  static class NameDialog extends AbstractDialog {
    final List<String> calls = new ArrayList<>();

    protected JComponent createContentPane() {
      return new JLabel("name");
    }

    protected void doOk() {
      calls.add("ok");
    }

    protected void doCancel() {
      calls.add("cancel");
    }

    protected String getHelpLocation() {
      return "naming";
    }
  }

  @Test
  public void dialogBaseRunsOkCancelAndHelp() {
    NameDialog dialog = new NameDialog();
    // Armed before show, since show does not return until the driver presses "ok".
    DialogDriver.press("ok");
    dialog.show();
    assertEquals(List.of("ok"), dialog.calls);

    NameDialog other = new NameDialog();
    DialogDriver.whenShown(d -> {
      // IdeTest.printed captures what the help action prints; the help location must appear in it,
      // and cancel then closes the dialog.
      String out = IdeTest.printed(false, () -> DialogDriver.button(d, "help").doClick());
      other.calls.add(out.trim());
      DialogDriver.button(d, "cancel").doClick();
    });
    other.show();
    assertEquals(List.of("help: naming", "cancel"), other.calls);

    NameDialog disabled = new NameDialog();
    // With ok disabled, okAction must not reach doOk, even when called directly.
    disabled.setOkEnabled(false);
    disabled.okAction();
    assertTrue(disabled.calls.isEmpty());
  }

  @Test
  public void textAreaDialogEditsOrShowsText() {
    TextAreaDialog dialog = new TextAreaDialog("Notes", "old");
    DialogDriver.whenShown(d -> {
      ((JTextArea) DialogDriver.find(d, c -> c instanceof JTextArea)).setText("new text");
      DialogDriver.button(d, "ok").doClick();
    });
    // The driver edits the text area and presses ok, so show returns OK and getText gives the
    // edited text.
    assertEquals(TextAreaDialog.OK, dialog.show(null));
    assertEquals("new text", dialog.getText());

    TextAreaDialog cancelled = new TextAreaDialog("Notes", "kept");
    DialogDriver.press("cancel");
    assertEquals(TextAreaDialog.CANCEL, cancelled.show(null));
    // The same dialog can be shown again; cancelling this time returns CANCEL.
    DialogDriver.press("cancel");
    assertEquals(TextAreaDialog.CANCEL, dialog.show(null));

    TextAreaDialog readOnly = new TextAreaDialog("Notes", "read me", true);
    List<String> buttons = new ArrayList<>();
    DialogDriver.whenShown(d -> {
      // The predicate always answers false, so find walks the whole tree, collecting the action
      // command of every labelled button.
      DialogDriver.find(d, c -> {
        if (c instanceof AbstractButton && !((AbstractButton) c).getText().isEmpty()) {
          buttons.add(((AbstractButton) c).getActionCommand());
        }
        return false;
      });
      assertFalse(((JTextArea) DialogDriver.find(d, c -> c instanceof JTextArea)).isEditable());
      DialogDriver.button(d, "close").doClick();
    });
    // In read-only mode the text area cannot be edited and the only labelled button is "close",
    // which counts as CANCEL.
    assertEquals(TextAreaDialog.CANCEL, readOnly.show(null));
    assertEquals(List.of("close"), buttons);
  }

  @Test
  public void colorChooserAnswersColorDefaultOrNothing() {
    CustomColorChooser chooser = new CustomColorChooser();
    Color standard = Color.BLUE;
    DialogDriver.whenShown(d -> {
      ((JColorChooser) DialogDriver.find(d, c -> c instanceof JColorChooser)).setColor(Color.RED);
      DialogDriver.button(d, "ok").doClick();
    });
    // The first argument is the starting colour and the second the default; picking red and
    // pressing ok returns COLOR_SELECTED.
    assertEquals(CustomColorChooser.COLOR_SELECTED,
        chooser.showColorChooserDialog(Color.GREEN, standard, "Colour"));
    assertEquals(Color.RED, chooser.getSelectedColor());

    DialogDriver.whenShown(d -> {
      // Pressing this button and then ok returns DEFAULT_COLOR_SELECTED instead of a picked
      // colour.
      DialogDriver.button(d, "[patch/setDefault]").doClick();
      DialogDriver.button(d, "ok").doClick();
    });
    assertEquals(CustomColorChooser.DEFAULT_COLOR_SELECTED,
        chooser.showColorChooserDialog(Color.GREEN, standard, "Colour"));

    DialogDriver.press("cancel");
    assertEquals(CustomColorChooser.NO_COLOR_SELECTED,
        chooser.showColorChooserDialog(Color.GREEN, standard, "Colour"));
    // After a cancel, the selected colour is the starting colour passed in.
    assertEquals(Color.GREEN, chooser.getSelectedColor());
    chooser.dispose();
  }

  @Test
  public void urlChooserSwitchesBetweenRelativeAndAbsolute() {
    File project = new File(System.getProperty("user.dir")).getAbsoluteFile();
    String absolute = new File(project, "docs/a.txt").getPath();
    // Sets the "$project" config option that the URL chooser reads.
    IdeAccess.getConfigManager().getConfig("$project").putProperty("urlchooser.relativePath", "true");

    URLChooser chooser = new URLChooser("Pick", absolute, "/tmp");
    List<String> seen = new ArrayList<>();
    DialogDriver.whenShown(d -> {
      JTextField field = (JTextField) DialogDriver.find(d, c -> c instanceof JTextField);
      JRadioButton relative = (JRadioButton) DialogDriver.button(d, "Relative");
      JRadioButton absoluteButton = (JRadioButton) DialogDriver.button(d, "Absolute");
      // The dialog opens on Absolute with the path as given, even though the relative option is
      // set.
      seen.add(absoluteButton.isSelected() + " " + field.getText());
      // Choosing Relative rewrites the field relative to the working directory, so the path
      // becomes "docs" plus separator plus "a.txt".
      relative.doClick();
      seen.add(relative.isSelected() + " " + field.getText());
      field.setText(absolute);
      // Clicking Relative while it is already selected still converts the absolute path typed into
      // the field.
      relative.doClick();
      seen.add(relative.isSelected() + " " + field.getText());
      absoluteButton.doClick();
      seen.add(absoluteButton.isSelected() + " " + field.getText());
      // A URL that is not a file path disables both radio buttons, giving "false false".
      field.setText("http://host/page");
      seen.add(relative.isEnabled() + " " + absoluteButton.isEnabled());
      DialogDriver.button(d, "ok").doClick();
    });
    assertTrue(chooser.show());
    assertEquals(List.of("true " + absolute, "true docs" + File.separator + "a.txt",
        "true docs" + File.separator + "a.txt",
        "true " + absolute, "false false"), seen);
    assertEquals("http://host/page", chooser.getUrl());
    // The directory passed to the constructor is returned unchanged when no file was browsed for.
    assertEquals("/tmp", chooser.getDirectory());

    File dir = new File(System.getProperty("java.io.tmpdir")).getAbsoluteFile();
    File chosen = new File(dir, "chosen.txt");
    URLChooser browsing = new URLChooser("Pick", "", project.getPath());
    DialogDriver.whenShown(d -> {
      // Registered before the browse click, whose file chooser blocks this event-thread action
      // until closed; the new driver records the already open dialog and waits for the next one.
      DialogDriver.whenShown(files -> {
        javax.swing.JFileChooser fileChooser =
            (javax.swing.JFileChooser) DialogDriver.find(files, c -> c instanceof javax.swing.JFileChooser);
        fileChooser.setCurrentDirectory(dir);
        fileChooser.setSelectedFile(chosen);
        fileChooser.approveSelection();
      });
      ((AbstractButton) DialogDriver.find(d, c -> c instanceof javax.swing.JButton
          && ((AbstractButton) c).getText().isEmpty())).doClick();
      DialogDriver.button(d, "Absolute").doClick();
      DialogDriver.button(d, "ok").doClick();
    });
    assertTrue(browsing.show());
    // The chosen file comes back as an absolute path, and the directory follows the file chooser's
    // folder.
    assertEquals(chosen.getAbsolutePath(), browsing.getUrl());
    assertEquals(dir.getPath(), new File(browsing.getDirectory()).getPath());

    URLChooser cancelled = new URLChooser("Pick", "kept", null);
    DialogDriver.press("cancel");
    // Cancelling returns false and leaves the initial URL in place.
    assertFalse(cancelled.show());
    assertEquals("kept", cancelled.getUrl());
  }
}
