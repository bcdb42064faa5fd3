/*
 * Edits a file path as text, with a button that opens a file chooser. Reading or writing a
 * non-empty path checks the disk and, when absent-file indication is on, paints the field red if
 * the file is missing. Pressing the button turns off focus-loss firing through
 * ExtendedEditor.doAction and opens the chooser at the nearest existing folder of the typed path.
 * It then either commits the chosen path or returns focus to the field. Subclasses change the
 * dialog by overriding choose and getInitalPath.
 */
package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.ide.window.IdeFileChooser;
import com.cyrenia.openapi.ide.window.IdeWindowManagerAccess;
import com.cyrenia.openapi.util.ui.ExtendedControl;

import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * This is an InspectorValue with text editor field and three dots button on the right Provides
 * the same editor with a Dialog<br>
 * Value is supposed to be a String
 */

public class ExtendedFileNameEditor extends com.cyrenia.openapi.ide.inspector.util.editors.ExtendedEditor {
  // -------------------------- INSTANCE VARIABLES --------------------------
  protected boolean myAbsentFileIndicationFlag;
  /**
   * Folder where the chooser opens. For non-blank text, doAction replaces it with the result of
   * getInitalPath, which can be null.
   */
  protected String myInitalPath;
  protected String myTitle;
  protected FileFilter myFileFilter;
  /**
   * Extra filters, added to the chooser's list in the order given. The Vector is created on the
   * first non-null addChoosableFileFilter call.
   */
  protected java.util.Vector myFileFilters; // of javax.swing.filechooser.FileFilter
  /**
   * -1 means no dialog type was set, so choose keeps its default type.
   */
  protected int myFileChooserType = -1;

  // --------------------------- CONSTRUCTORS ---------------------------

  public ExtendedFileNameEditor() {
    super(new InnerEditor());
  }

  public ExtendedFileNameEditor(String initalPath) {
    super(new InnerEditor());
    myInitalPath = initalPath;
  }

  public ExtendedFileNameEditor(String initalPath, FileFilter filter) {
    super(new InnerEditor());
    myInitalPath = initalPath;
    myFileFilter = filter;
  }

  public ExtendedFileNameEditor(String initalPath, FileFilter filter, String title) {
    super(new InnerEditor());
    myInitalPath = initalPath;
    myFileFilter = filter;
    myTitle = title;
    // Only this constructor turns absent-file indication on. The others leave it off until
    // setAbsentFileIndication is called.
    myAbsentFileIndicationFlag = true;
  }

  // ------------------------ CANONICAL METHODS ------------------------

  public void setValue(Object value) {
    // Non-string values, including null, pass to the inner editor without the disk check.
    if (!(value instanceof String)) {
      super.setValue(value);
      return;
    }

    String path = (String) value;
    // An empty path is stored without touching the background, so the previous colour stays.
    if ((path != null) && (!"".equals(path))) {
      java.io.File file = new java.io.File(path);
      setBackground(file.exists());
    }

    super.setValue(path);
  }

  public Object getValue() {
    Object o = super.getValue();
    if (!(o instanceof String)) {
      return o;
    }
    String path = (String) o;
    // Same check as setValue, so text typed since the last setValue is recoloured when read.
    if ((path != null) && (!"".equals(path))) {
      java.io.File file = new java.io.File(path);
      setBackground(file.exists());
    }
    return path;
  }

  // ------------------------ OVERRIDING METHODS ------------------------

  public void doAction() {
    super.doAction();
    Object value = super.getValue();
    // Blank text leaves the previous start folder in place. The cast relies on InnerEditor
    // returning its text field's text.
    if ((value != null) && (((String) value).trim().length() > 0)) {
      myInitalPath = getInitalPath(value);
    }
    String result = choose();
    if (result != null) {
      setValue(result);
      // A chosen file commits the edit at once. A cancelled dialog returns focus to the field and
      // leaves editing open, with focus-loss firing on again.
      fireEditingStopped();
    } else {
      restoreFireOnFocusLost();
      getInnerEditor().getCustomEditor().requestFocus();
    }
  }

  // -------------------------- OTHER METHODS --------------------------

  /**
   * Sets indication whether absence of file on disk has to be denoted
   *
   * @param flags boolean
   */
  public void setAbsentFileIndication(boolean flags) {
    myAbsentFileIndicationFlag = flags;
  }

  protected void setBackground(boolean isSelectedFileExists) {
    if (myAbsentFileIndicationFlag && !isSelectedFileExists) {
      // Red only when indication is on and the file is missing. Otherwise the look-and-feel
      // control colour is used, which also clears an earlier red.
      getCustomEditor().setBackground(java.awt.Color.red);
    } else {
      getCustomEditor().setBackground(javax.swing.UIManager.getColor("control"));
    }
  }

  protected String getInitalPath(Object value) {
    String path = (String) value;
    java.io.File file;

    // Walks up parent paths until one is an existing folder. For "/a/b/c.txt" where only "/a"
    // exists, it checks "/a/b/c.txt", then "/a/b", then returns "/a". A path with no existing
    // ancestor, or a relative name with no parent, ends as null.
    while (path != null) {
      file = new java.io.File(path);
      if (file.isDirectory() && file.exists()) {
        break;
      }
      path = file.getParent();
    }
    return path;
  }

  public int getChooserType() {
    return ExtendedControl.FILE_CHOOSER_BUTTON;
  }

  public void addChoosableFileFilter(FileFilter filter) {
    if (filter == null) {
      return;
    }
    if (myFileFilters == null) {
      myFileFilters = new Vector();
    }
    myFileFilters.add(filter);
  }

  public void setFileChooserType(int dialogType) {
    myFileChooserType = dialogType;
  }

  protected String choose() {
    String initialPath = myInitalPath;
    IdeFileChooser chooser = IdeWindowManagerAccess.getWindowManager().createFileChooser(initialPath);
    // Default dialog type, replaced below when setFileChooserType gave a value other than -1.
    chooser.setDialogType(0);
    chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
    if (myFileFilters != null) {
      for (int i = 0; i < myFileFilters.size(); i++) {
        chooser.addChoosableFileFilter((FileFilter) myFileFilters.elementAt(i));
      }
    }
    if (myFileChooserType != -1) {
      chooser.setDialogType(myFileChooserType);
    }
    // The single filter is set after the list is added, so it becomes the selected filter.
    if (myFileFilter != null) {
      chooser.setFileFilter(myFileFilter);
    }
    if (myTitle != null) {
      chooser.setDialogTitle(myTitle);
    }

    int result = chooser.showDialog(null);
    if (result == JFileChooser.APPROVE_OPTION) {
      java.io.File selectedFile = chooser.getSelectedFile();
      // Only an approved dialog with a selected file gives a path. Every other outcome gives null,
      // which doAction treats as a cancel.
      return (selectedFile == null) ? null : selectedFile.getPath();
    } else {
      return null;
    }
  }

  /**
   * Passes values through unconverted and reads the raw field text, so getValue sees what is typed
   * before any commit.
   */
  private static class InnerEditor extends SwingStringEditor {
    protected Object convertValue(Object value) {
      return value;
    }

    public Object getValue() {
      return getTextField().getText();
    }
  }


}
