/*
 * Stand-in of the IDE host, not the IDE itself: its window manager.
 */
package stubs;

import com.cyrenia.openapi.ide.window.IdeDialogButtonGroup;
import com.cyrenia.openapi.ide.window.IdeFileChooser;
import com.cyrenia.openapi.ide.window.IdePathChooser;
import com.cyrenia.openapi.util.enum_.AbstractButtonEnumeration;
import com.cyrenia.openapi.util.enum_.AbstractButtonEnumerationAdapter;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Window;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Plain Swing forms of the IDE's dialogs, buttons and choosers. */
class StandInWindowManager {
  public IdeDialogButtonGroup createButtonGroup() {
    return StandIn.of(IdeDialogButtonGroup.class, new ButtonGroup());
  }

  /** Gives the button its text and routes its clicks by the button type as action command. */
  public AbstractButton setupStandardButton(AbstractButton button, String type) {
    button.setText(Character.toUpperCase(type.charAt(0)) + type.substring(1));
    button.setActionCommand(type);
    return button;
  }

  public JDialog createDialog(Component owner) {
    Window window = owner instanceof Window ? (Window) owner
        : owner == null ? null : SwingUtilities.getWindowAncestor(owner);
    return new JDialog(window, Dialog.ModalityType.APPLICATION_MODAL);
  }

  public void showMessageDialog(Component parent, String title, int type, Object message) {
    JOptionPane.showMessageDialog(parent, message, title, type);
  }

  public void showMessageDialog(String title, int type, Object message) {
    showMessageDialog(null, title, type, message);
  }

  public IdeFileChooser createFileChooser(String path) {
    return StandIn.of(IdeFileChooser.class, new FileChooser(path));
  }

  public IdePathChooser createPathChooser(String path) {
    FileChooser chooser = new FileChooser(path);
    chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    return StandIn.of(IdePathChooser.class, chooser);
  }

  public IdePathChooser createPathChooser() {
    return createPathChooser(null);
  }

  /** A dialog button group: the buttons kept in a Vector. */
  static class ButtonGroup {
    private final Vector<AbstractButton> myButtons = new Vector<>();

    public AbstractButtonEnumeration elements() {
      return new AbstractButtonEnumerationAdapter(myButtons.elements());
    }

    public void add(AbstractButton button) {
      myButtons.add(button);
    }

    public void remove(AbstractButton button) {
      myButtons.remove(button);
    }
  }

  /** A JFileChooser starting at the path its caller passes. */
  static class FileChooser extends JFileChooser {
    FileChooser(String path) {
      super(path);
    }

    public int showDialog(Component parent) {
      return showDialog(parent, null);
    }
  }
}
