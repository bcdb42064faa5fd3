package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.util.ui.ExtendedControl;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;

/**
 * This class extends <code>SwingEditorSupport</code> to provide capabilities of
 * specific properties editors as sub classes. It defines an <code>extension point</code>
 * for customizing inspector property editors.
 * <br>
 * By default ExtendedEditor on the right side of inspector contains extension button (three dots),
 * which launches specific editors, like string editor, file name editor, multi value editor, etc.
 * <br>
 * The custom editor is a <code>JPanel</code> with ExtendedControl
 * that contains the inner editor and a button with <code>3 dots</code> (ellipsis) icon.
 */
public abstract class ExtendedEditor extends SwingEditorSupport implements CellEditorListener {
  // -------------------------- INSTANCE VARIABLES --------------------------

  private SwingEditorSupport myInnerEditor;

  // --------------------------- CONSTRUCTORS ---------------------------

  /**
   * The panel of the editor is created lazily on the first call of {@link #getCustomEditor()}.
   * @param innerEditor the inner editor provides specific custom editor
   */
  public ExtendedEditor(SwingEditorSupport innerEditor) {
    // The inner editor supplies the value and the component; this class wraps it and forwards its
    // events.
    myInnerEditor = innerEditor;
  }

  // ------------------------ OVERRIDING METHODS ------------------------

  /**
   * Provides a custom editor for introspector instant editor
   *
   * @return Component
   */
  public java.awt.Component getCustomEditor() {
    // The panel is built once and reused by later calls.
    if (panel == null) {
      init();
    }
    return panel;
  }


  /**
   * Sets desired object value. The @value parameter can be one of the following:
   * <li>instance of the data type and require by corresponding propertyEditor
   * <li>string in specific format that can be handled by corresponding propertyEditor
   * <br><br>
   * @param value Object
   */
  public void setValue(Object value) {
    myInnerEditor.setValue(value);
  }

  /**
   * Provides an object with value represented by corresponding property editor.
   *
   * @return Object
   */
  public Object getValue() {
    return myInnerEditor.getValue();
  }

  /**
   * Specifies chooser type for the editor.
   *
   * @return int
   */
  public int getChooserType() {
    // Passed to ExtendedControl when the panel is built; subclasses return other types (1 for file
    // names, 3 for text).
    return ExtendedControl.CHOOSER_BUTTON;
  }

  public void editingStopped(javax.swing.event.ChangeEvent e) {
    // doAction switches focus-loss firing off while the extension dialog is open;
    // fireEditingStopped switches it back on.
    fireEditingStopped();
  }

  public void editingCanceled(javax.swing.event.ChangeEvent e) {
    fireEditingCanceled();
  }

  /**
   * Every end of an edit, also one a subclass reports itself after its dialog, switches
   * focus-loss firing back on.
   */
  protected void fireEditingStopped() {
    restoreFireOnFocusLost();
    super.fireEditingStopped();
  }

  protected void fireEditingCanceled() {
    restoreFireOnFocusLost();
    super.fireEditingCanceled();
  }

  protected void restoreFireOnFocusLost() {
    if (getInnerEditor() instanceof SwingStringEditor) {
      ((SwingStringEditor) getInnerEditor()).setFireOnFocusLost(true);
    }
  }

  // -------------------------- OTHER METHODS --------------------------


  // extension point
  public SwingEditorSupport getInnerEditor() {
    return myInnerEditor;
  }

  /**
   * <p>Performs action after extension button is pressed.</p>
   * This default implementation turns off <code>fireOnFocusLost</code> of the return value of
   * {@link #getInnerEditor()}, which is used to prevent double <code>editingStopped()</code>
   * call.
   */
  protected void doAction() {
    java.beans.PropertyEditor pe = getInnerEditor();
    if (pe instanceof SwingStringEditor) {
      ((SwingStringEditor) pe).setFireOnFocusLost(false);
    }
  }

  protected java.awt.Component getRootComponent() {
    // Only meaningful after getCustomEditor() has created the panel.
    return SwingUtilities.getRoot(panel);
  }

  private void init() {
    ActionListener smart = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        doAction();
      }
    };
    // Stop and cancel events of the inner editor pass through editingStopped and editingCanceled
    // here before reaching this editor's listeners.
    myInnerEditor.addCellEditorListener(this);
    if (myInnerEditor.supportsCustomEditor()) {
      final Component customEditor = myInnerEditor.getCustomEditor();
      if (customEditor != null) {
        // Focus requests on the wrapper go to the inner component, so focusing the cell lands in
        // the field itself.
        panel = new JPanel() {
          public void requestFocus() {
            customEditor.requestFocus();
          }
        };
        panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
        // The smart listener routes presses of the extension button to doAction.
        panel.add(new ExtendedControl(this.getChooserType(), customEditor, smart));
      }
    }
    else {
      // Inner editors without a custom editor get an empty panel.
      panel = new JPanel();
    }
  }
}
