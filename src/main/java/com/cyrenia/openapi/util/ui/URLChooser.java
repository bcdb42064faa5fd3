/*
 * A modal dialog for editing a URL or file path in a text field. A browse button fills the field
 * from a file chooser, and two radio buttons switch the text between a path relative to the active
 * project file's directory and an absolute path. show() builds the dialog and blocks until OK,
 * Cancel or the window is closed, then returns whether OK was pressed; getUrl() and getDirectory()
 * give the results afterwards. Each edit of the text re-runs selectRadioButton, and myLastCommand
 * records the current mode so the radio listener rewrites the text only when the mode actually
 * changes.
 */
package com.cyrenia.openapi.util.ui;

import com.cyrenia.openapi.ide.IdeAccess;
import com.cyrenia.openapi.ide.config.IdeConfig;
import com.cyrenia.openapi.ide.message.IdeMessageManagerAccess;
import com.cyrenia.openapi.ide.project.IdeProject;
import com.cyrenia.openapi.ide.project.IdeProjectManagerAccess;
import com.cyrenia.openapi.ide.resource.IdeResourceManagerAccess;
import com.cyrenia.openapi.ide.window.IdeDialogButtonGroup;
import com.cyrenia.openapi.ide.window.IdeDialogButtonPanel;
import com.cyrenia.openapi.ide.window.IdeFileChooser;
import com.cyrenia.openapi.vfs.VirtualFile;
import com.cyrenia.openapi.vfs.VirtualFileManager;
import com.cyrenia.openapi.vfs.VirtualFileManagerAccess;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 *  Dialog window to select url.
 */
public class URLChooser implements ActionListener {

  /**
   *  Constructor.
   *
   *  @param title  dialog title
   *  @param url    initial url
   *  @param directory url base directory or null for default
   */
  public URLChooser(String title, String url, String directory) {
    // The constructor only stores values; the dialog and its controls are built later, on each
    // call to show().
    myTitle = title;
    myUrl = url;
    myCurrentDirectory = directory;
  }

  /**
   *  Constructor.
   *
   *  @param url    initial url
   *  @param directory url base directory or null for default
   */
  public URLChooser(String url, String directory) {
    // The title comes from the IDE text manager, looked up by message key.
    this(IdeResourceManagerAccess.getTextManager()
        .getMessage("[patch/title_chooseURL]"), url, directory);
  }

  /**
   *  Show dialog.
   *
   *  @return true if the dialog was accepted
   */
  public boolean show() {
    // myDialog must exist before createButtonPane runs, because the OK button is registered as
    // this dialog's default button.
    myDialog = IdeAccess.getWindowManager().createDialog(null);
    myDialog.setTitle(myTitle);
    myDialog.setModal(true);

    DialogHelper.bindEscapeKeyAction(myDialog, this);
    DialogHelper.bindEnterKeyAction(myDialog, this);

    // The content pane is built before the radio group, so text set while building it reaches
    // selectRadioButton while myRButtonGroup is still null and is ignored there.
    myDialog.getContentPane().add(createContentPane(), BorderLayout.NORTH);
    myDialog.getContentPane().add(createRadioButtonGroup(), BorderLayout.WEST);
    myDialog.getContentPane().add(createButtonPane(), BorderLayout.SOUTH);

    myDialog.addWindowListener(new WindowAdapter() {
      public void windowOpened(WindowEvent e) {
        myTextField.requestFocus();
      }

      // Closing the window counts as a cancel, so show() returns false.
      public void windowClosing(WindowEvent e) {doCancel();}
    });

    myDialog.pack();
    // On a modal dialog this call blocks until dispose() hides it, so the result below reflects
    // the button that ended the dialog.
    myDialog.setVisible(true);

    return !isCanceled;
  }


  /**
   *  Return selected url.
   *
   *  @return url
   */
  public String getUrl() {return myUrl;}

  /**
   *  Return current directory as it was at the last time.
   *
   *  @return current directory
   */
  public String getDirectory() {
    return myCurrentDirectory;
  }

  /**
   *  Action listener for dialog buttons.
   */
  public void actionPerformed(ActionEvent evt) {
    // Only "ok" copies the field into myUrl, so after a cancel getUrl() still returns the URL
    // passed to the constructor; other commands are ignored.
    final String actionCommand = evt.getActionCommand();
    if ("cancel".equals(actionCommand)) {
      doCancel();
    } else if ("ok".equals(actionCommand)) {
      myUrl = myTextField.getText();
      isCanceled = false;
      dispose();
    }
  }

  /**
   *  Dispose dialog.
   */
  private void dispose() {
    myDialog.setVisible(false);
    myDialog.dispose();
    myDialog = null;
  }

  /**
   *  Cancel dialog.
   */
  final void doCancel() {
    isCanceled = true;
    dispose();
  }

  /**
   *  Create button pane (ok and cancel buttons).
   *
   *  @return panel
   */
  private JPanel createButtonPane() {
    IdeDialogButtonGroup buttonGroup =
       IdeAccess.getWindowManager().createButtonGroup();

    JButton okButton =
      (JButton)(IdeAccess.getWindowManager()
        .setupStandardButton(new JButton(), "ok"));
    DialogHelper.setDefaultButton(myDialog, okButton);
    okButton.addActionListener(this);

    AbstractButton cancelButton =
      IdeAccess.getWindowManager()
        .setupStandardButton(new JButton(), "cancel");
    cancelButton.addActionListener(this);

    buttonGroup.add(okButton);
    buttonGroup.add(cancelButton);

    IdeDialogButtonPanel panel = new IdeDialogButtonPanel(buttonGroup);
    return panel;
  }

  /**
   *  Create content pane for dialog.
   *
   *  @return panel
   */
  private JPanel createContentPane() {
    myTextField = new JTextField(myUrl, 40);
    // The listener given here runs the browse action, which opens a file chooser starting at
    // myCurrentDirectory.
    myExtendedControl = new ExtendedControl(1,
                                            myTextField,
                                            new ActionListener(){
      public void actionPerformed(ActionEvent evt) {
        final IdeFileChooser fileChooser =
          IdeAccess.getWindowManager()
            .createFileChooser(myCurrentDirectory);

        fileChooser.setDialogType(0);

        final int option = fileChooser.showDialog(myDialog);

        if (option == JFileChooser.APPROVE_OPTION) {
          try {
            // The chooser's directory is remembered for getDirectory() and as the starting point
            // of the next browse.
            myCurrentDirectory =
                fileChooser.getCurrentDirectory().getCanonicalPath();
            String text = fileChooser.getSelectedFile().getCanonicalPath();
            // Example: relative mode with a canonical choice inside the project directory stores
            // the path relative to that directory, and the setText below then re-selects the
            // relative button through the document hooks.
            if (myRelativeButton.isSelected()) {
                text = getRelativePath(text);
            }
            myTextField.setText(text);
            myTextField.selectAll();
          } catch (IOException exception) {
            // A failed canonical path lookup only prints a message, and the field keeps its old
            // text.
            IdeMessageManagerAccess.printMessage
                (2,
                 IdeResourceManagerAccess.getTextManager()
                 .getMessage("[patch/urlChooserCanNotBuildUrl]"));
          }
        }
      }
    });

    // Keep the radio buttons in sync with the text being edited
    myTextField.setDocument(new PlainDocument() {
            public void insertString(int offs, String str, AttributeSet attrs)
                    throws BadLocationException {
                // super is called first so that getText() already holds the edited text when the
                // mode is re-evaluated.
                super.insertString(offs, str, attrs);
                String text = URLChooser.this.myTextField.getText();
                selectRadioButton(text);
            }

            public void remove(int offs, int len) throws BadLocationException {
                super.remove(offs, len);
                String text = URLChooser.this.myTextField.getText();
                selectRadioButton(text);
            }
        });

    // The text given to the constructor at 181 lived in the replaced document, so it has to be set
    // again on the new one.
    myTextField.setText(myUrl);
    myTextField.selectAll();

    myExtendedControl.setBorder(new EmptyBorder(12, 0, 0, 0));
    return myExtendedControl;
  }

    /**
     * A string that fails to parse as a URL, such as a bare path like "docs/a.txt", counts as a
     * file; only a parsed URL with a protocol other than "file" returns false.
     */
    private boolean isFile(String url){
        try {
            URL realUrl = new URL(url);
            String protocol = realUrl.getProtocol();
            return ("file".equals(protocol));
        } catch (MalformedURLException e) {
            return true;
        }
    }

    final void selectRadioButton(String url){
        // Guards calls made before createRadioButtonGroup has created the buttons.
        if (myRButtonGroup == null) {
            return;
        }

        // The path modes do not apply to non-file URLs, so both buttons are disabled and the
        // selected button is left as it was.
        if (!isFile(url)) {
            enableRadioButtons(false);
            return;
        }
        VirtualFile vFile = null;
        // The selected mode depends only on whether the text is an absolute path.
        boolean isAbsolute = myVirtualFileManager.isAbsolutePath(url);

        if (isAbsolute) {
            vFile = myVirtualFileManager.getVirtualFile(url);
        } else {
            VirtualFile projectFileParent = getProjectFileParent();
            if (projectFileParent != null) {
                vFile = projectFileParent.getChild(url);
            }
        }

        // This re-enables the buttons in case earlier text was a non-file URL.
        enableRadioButtons(true);

        // setSelected fires no ActionEvent, so this does not trigger the path rewrite in the radio
        // listener; the remembered mode is kept in step by hand.
        if (isAbsolute) {
            myAbsoluteButton.setSelected(true);
        } else {
            myRelativeButton.setSelected(true);
        }
        myLastCommand = isAbsolute ? ABSOLUTE_RBUTTON_COMMAND : RELATIVE_RBUTTON_COMMAND;
    }

    private void enableRadioButtons(boolean state){
        myAbsoluteButton.setEnabled(state);
        myRelativeButton.setEnabled(state);
    }

    /**
     * Returns null when there is no active project; otherwise returns the directory that holds the
     * project file, which is the base for relative paths.
     */
    private VirtualFile getProjectFileParent(){
        IdeProject activeProject = IdeProjectManagerAccess.getProjectManager().getActiveProject();
        if (activeProject == null) {
            return null;
        }
        String pName = activeProject.getFileName();
        VirtualFile vFile = VirtualFileManagerAccess.getVirtualFileManager().getVirtualFile(pName);
        return vFile.getParent();
    }

    /**
     * Without an active project, or for text that is already absolute, the input is returned
     * unchanged; relative text is resolved as a child of the project directory.
     */
    private String getAbsolutePath(String absOrRelPath){
        VirtualFile projectFileParent = getProjectFileParent();
        if (projectFileParent == null) {
            return absOrRelPath;
        }
        if (!myVirtualFileManager.isAbsolutePath(absOrRelPath)) {
            VirtualFile vFile = projectFileParent.getChild(absOrRelPath);
            return vFile.getFullName();
        } else {
            return absOrRelPath;
        }

    }

    /**
     * Without an active project the input is returned unchanged, so relative mode then keeps the
     * text absolute.
     */
    private String getRelativePath(String absOrRelPath){
        VirtualFile projectFileParent = getProjectFileParent();
        if (projectFileParent == null) {
            return absOrRelPath;
        }
        VirtualFile vFile = myVirtualFileManager.getVirtualFile(absOrRelPath);
        return vFile.getPathRelativeTo(projectFileParent);
    }

    /**
     * This project configuration supplies the default for the relative-path setting read in
     * createRadioButtonGroup.
     */
    private IdeConfig myConfig =  IdeAccess.getConfigManager().getConfig("$project");

    private VirtualFileManager myVirtualFileManager = VirtualFileManagerAccess.getVirtualFileManager();
    /**
     * The flag starts as true, so only the "ok" branch makes show() return true.
     */
    private boolean isCanceled = true;
    private ExtendedControl myExtendedControl;
    JTextField myTextField;
    private String myCurrentDirectory;
    private String myUrl;
    private String myTitle;
    private JDialog myDialog;

    /**
     * These buttons stay null until createRadioButtonGroup runs; selectRadioButton checks the
     * group before it touches them.
     */
    private JRadioButton myRelativeButton = null;
    private JRadioButton myAbsoluteButton = null;
    private ButtonGroup myRButtonGroup = null;
    // the mode of the selected radio button, "" before one is selected
    private String myLastCommand = "";


    private final static String RELATIVE_PATHS_CONFIG_PROPERTY =
                               "urlchooser.relativePath";

    private final static String RELATIVE_RBUTTON_LABEL =
    IdeResourceManagerAccess.getTextManager().getMessage("[patch/projectRelative]");

    private final static String ABSOLUTE_RBUTTON_LABEL =
      IdeResourceManagerAccess.getTextManager().getMessage("[patch/absolute]");

    private static final String RELATIVE_RBUTTON_COMMAND =
      "Relative";

    private static final String ABSOLUTE_RBUTTON_COMMAND =
      "Absolute";



    /**
     *  Create the project relative / absolute path radio buttons.
     *
     *  @return panel
     */
    private JPanel createRadioButtonGroup() {
      myRelativeButton = new JRadioButton(RELATIVE_RBUTTON_LABEL);
      myRelativeButton.setMnemonic(KeyEvent.VK_R);
      myRelativeButton.setActionCommand(RELATIVE_RBUTTON_COMMAND);
      myAbsoluteButton = new JRadioButton(ABSOLUTE_RBUTTON_LABEL);
      myAbsoluteButton.setMnemonic(KeyEvent.VK_A);
      myAbsoluteButton.setActionCommand(ABSOLUTE_RBUTTON_COMMAND);

      myRButtonGroup = new ButtonGroup();
      myRButtonGroup.add(myRelativeButton);
      myRButtonGroup.add(myAbsoluteButton);

      // The stored default is "true", and any other value leaves the relative button unselected.
      // When myUrl is a file path, the call below then overrides this choice, so the setting only
      // stands when the buttons are disabled.
      String propertyValue =
        myConfig.getProperty(RELATIVE_PATHS_CONFIG_PROPERTY, "true");
      boolean result = propertyValue.equals("true");
      myRelativeButton.setSelected(result);

      selectRadioButton(myUrl);

      JPanel radioPanel = new JPanel();
      radioPanel.add(myRelativeButton, BorderLayout.WEST);
      radioPanel.add(myAbsoluteButton, BorderLayout.CENTER);

      ActionListener radioListener = new ActionListener(){
        // Clicking the button of the text's current mode does nothing.
        public void actionPerformed(ActionEvent e) {
          String command = e.getActionCommand();
          if (myLastCommand.equals(command)) {
            return;
          }
          String text = myTextField.getText();
          // The mode is recorded before setText. The setText fires selectRadioButton, which
          // replaces myLastCommand with the mode of the rewritten text. Example: with no active
          // project, choosing relative leaves absolute text unchanged, so the absolute button is
          // selected again and myLastCommand returns to "Absolute".
          myLastCommand = command;
          if (ABSOLUTE_RBUTTON_COMMAND.equals(command)) {
            myTextField.setText(getAbsolutePath(text));
          } else if (RELATIVE_RBUTTON_COMMAND.equals(command)) {
            myTextField.setText(getRelativePath(text));
          }
        }
      };
      myRelativeButton.addActionListener(radioListener);
      myAbsoluteButton.addActionListener(radioListener);

      return radioPanel;
    }
}
