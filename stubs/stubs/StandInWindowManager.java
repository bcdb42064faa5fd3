/*
 * Stand-in of the IDE host, not the IDE itself: its window manager.
 */
package stubs;

import com.cyrenia.openapi.ide.window.IdeDialogButtonGroup;
import com.cyrenia.openapi.ide.window.IdeFileChooser;
import com.cyrenia.openapi.ide.window.IdePathChooser;
import com.cyrenia.openapi.rwi.RwiElement;
import com.cyrenia.openapi.util.enum_.AbstractButtonEnumeration;
import com.cyrenia.openapi.util.enum_.AbstractButtonEnumerationAdapter;
import com.cyrenia.openapi.util.function.UnaryCondition;
import com.cyrenia.openapi.util.function.UnaryOperation;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Window;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/** Plain Swing forms of the IDE's dialogs, buttons and choosers. */
class StandInWindowManager {
  public IdeDialogButtonGroup createButtonGroup() {
    return StandIn.of(IdeDialogButtonGroup.class, new ButtonGroup());
  }

  /**
   * Gives the button (a new one for null) its text and routes its clicks by the button type as
   * action command.
   */
  public AbstractButton setupStandardButton(AbstractButton button, String type) {
    if (button == null) {
      button = new JButton();
    }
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

  public Vector showElementsSelectorDialog(RwiElement element, int type) {
    return showElementsSelectorDialog(element, null, type);
  }

  public Vector showElementsSelectorDialog(RwiElement element, String title, int type) {
    return select(element, title, null, null, true);
  }

  public Vector showElementsSelectorDialog(RwiElement element, UnaryCondition displayFilter,
      UnaryCondition classFilter, boolean includeCurrentDiagram, UnaryCondition multiple,
      UnaryOperation title) {
    return showElementsSelectorDialog(element, null, displayFilter, classFilter,
        includeCurrentDiagram, multiple, title);
  }

  /**
   * As the callers use it: the elements the display filter lets through are listed, those the
   * class filter accepts can be chosen, several when the multiple condition holds for the element,
   * under the title the operation gives for it.
   */
  public Vector showElementsSelectorDialog(RwiElement element, String title,
      UnaryCondition displayFilter, UnaryCondition classFilter, boolean includeCurrentDiagram,
      UnaryCondition multiple, UnaryOperation titleOperation) {
    String heading = titleOperation != null ? String.valueOf(titleOperation.execute(element)) : title;
    return select(element, heading, displayFilter, classFilter,
        multiple == null || multiple.execute(element));
  }

  /** A list of the stand-in model's elements; null when cancelled. */
  private Vector select(RwiElement base, String title, UnaryCondition displayFilter,
      UnaryCondition classFilter, boolean multiple) {
    Vector<RwiElement> candidates = new Vector<>();
    for (RwiElement e : new java.util.TreeMap<>(StandInModels.ELEMENTS).values()) {
      if (e != base && (displayFilter == null || displayFilter.execute(e))) {
        candidates.add(e);
      }
    }
    JList<RwiElement> list = new JList<>(candidates);
    list.setSelectionMode(multiple ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
        : ListSelectionModel.SINGLE_SELECTION);
    JDialog dialog = createDialog(null);
    dialog.setTitle(title);
    Vector<RwiElement> result = new Vector<>();
    boolean[] ok = {false};
    JButton okButton = (JButton) setupStandardButton(new JButton(), "ok");
    okButton.addActionListener(e -> {
      ok[0] = true;
      dialog.dispose();
    });
    JButton cancelButton = (JButton) setupStandardButton(new JButton(), "cancel");
    cancelButton.addActionListener(e -> dialog.dispose());
    JPanel buttons = new JPanel();
    buttons.add(okButton);
    buttons.add(cancelButton);
    dialog.getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
    dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
    dialog.pack();
    dialog.setVisible(true);
    if (!ok[0]) {
      return null;
    }
    for (RwiElement e : list.getSelectedValuesList()) {
      if (classFilter == null || classFilter.execute(e)) {
        result.add(e);
      }
    }
    return result;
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
