/*
 * Shows a word-wrapping text area in a dialog. The title, text and read-only flag come from the
 * constructor, and a caret position can be set before showing. Each call to show builds a new
 * dialog and text area. In editable mode, a document listener copies every edit back into the
 * stored text, and the OK and Cancel buttons go through actionPerformed, which records OK before
 * disposing the dialog. Read-only mode has a single Close button and show returns CANCEL.
 */
package com.cyrenia.openapi.util.ui;

import com.cyrenia.openapi.ide.window.IdeDialogButtonGroup;
import com.cyrenia.openapi.ide.window.IdeDialogButtonPanel;
import com.cyrenia.openapi.ide.window.IdeWindowManagerAccess;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 *
 * Displays a text area for a multiline text value input or approving some text.
 */
public class TextAreaDialog implements ActionListener {
  public static final int CANCEL = 0;
  public static final int OK = 1;

  private String myText;
  private int myCurrentCaretPosition = -1;
  private String myTitle;
  private JTextArea myTextArea;
  /**
   * Reset at the start of show, so only an "ok" action during the current showing turns it into
   * OK.
   */
  private int myResult = CANCEL;
  JDialog myDialog;
  private boolean myReadOnly;

  public TextAreaDialog(String title,String text) {
    this(title,text,false);
  }

  public TextAreaDialog(String title,String text,boolean readOnly) {
    myTitle = title;
    setText (text);
    myReadOnly = readOnly;
  }

  public int show (Component parent) {
    // Without this reset, a second show after an earlier OK would report OK even when cancelled.
    myResult = CANCEL;
    myDialog = IdeWindowManagerAccess.getWindowManager().createDialog (parent);
    myDialog.setTitle(myTitle);
    myTextArea = new JTextArea (myText);
    myTextArea.setWrapStyleWord(true);
    myTextArea.setLineWrap(true);
    if (myReadOnly) {
      showReadOnly();
      // Read-only mode returns CANCEL whether the dialog was closed with Close, Escape or Enter.
      return CANCEL;
    }

    JButton okButton = (JButton)IdeWindowManagerAccess.getWindowManager().
                                 setupStandardButton(new JButton(),"ok");
    JButton cancelButton = (JButton)IdeWindowManagerAccess.getWindowManager().
                                    setupStandardButton(new JButton(),"cancel");
    DialogHelper.bindEscapeKeyAction(myDialog,this);
    DialogHelper.setDefaultButton(myDialog,okButton);
    okButton.addActionListener(this);
    cancelButton.addActionListener(this);
    IdeDialogButtonGroup buttonGroup = IdeWindowManagerAccess.getWindowManager().createButtonGroup();
    buttonGroup.add(okButton);
    buttonGroup.add(cancelButton);
    JPanel buttonPanel = new IdeDialogButtonPanel(buttonGroup);
    // The default of -1 leaves the caret where Swing puts it. A set value must lie between 0 and
    // the text length, or JTextArea rejects it.
    if (myCurrentCaretPosition >= 0)
      myTextArea.setCaretPosition(myCurrentCaretPosition);
    // Keeps myText equal to the area's contents after every insert, removal or attribute change,
    // so getText returns the edited value.
    myTextArea.getDocument().addDocumentListener(new DocumentListener() {
        public void insertUpdate (DocumentEvent e) {
          updateText();
        }

        public void removeUpdate (DocumentEvent e) {
          updateText();
        }

        public void changedUpdate (DocumentEvent e) {
          updateText();
        }

        private void updateText () {
          myText = myTextArea.getText();
        }
    }
    );
    JPanel panel = new JPanel (new BorderLayout (0,17));
    panel.add(new JScrollPane(myTextArea),BorderLayout.CENTER);
    panel.add(buttonPanel,BorderLayout.SOUTH);
    panel.setBorder(BorderFactory.createEmptyBorder(11,0,0,0));
    myDialog.getContentPane().add(panel,BorderLayout.CENTER);
    myDialog.setSize (300,200);
    myDialog.setVisible(true);
    // Read after setVisible returns. It is OK only if actionPerformed handled "ok" before this
    // line runs.
    return myResult;
  }

  /**
   * Compares the event's action command with "cancel", "close" and "ok". Any other command is
   * ignored and the dialog stays open.
   */
  public void actionPerformed (ActionEvent evt) {
    String actionCommand = evt.getActionCommand();
    if ("cancel".equals(actionCommand) || "close".equals(actionCommand)) {
      myDialog.setVisible(false);
      myDialog.dispose();
    }
    else if ("ok".equals(actionCommand)) {
      myResult = OK;
      myDialog.setVisible(false);
      myDialog.dispose();
    }
  }

  public void setText (String value) {
    myText = value;
  }

  public String getText() {
    return myText;
  }

  public void setCaretPosition (int n) {
    myCurrentCaretPosition = n;
  }

  private void showReadOnly() {
    myTextArea.setEditable(false);
    // Uses the look-and-feel "control" colour so the uneditable area looks different from an input
    // field.
    myTextArea.setBackground(UIManager.getColor("control"));
    JButton closeButton = (JButton)IdeWindowManagerAccess.getWindowManager().
                                    setupStandardButton(new JButton(),"close");
    DialogHelper.bindEscapeKeyAction(myDialog,this);
    DialogHelper.setDefaultButton(myDialog,closeButton);
    // Enter closes the read-only dialog directly, without going through actionPerformed, so the
    // result stays CANCEL.
    myTextArea.addKeyListener(new KeyAdapter() {
        public void keyPressed (KeyEvent e) {
          if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            myDialog.setVisible(false);
            myDialog.dispose();
          }
        }
    }
    );
    closeButton.addActionListener(this);
    IdeDialogButtonGroup buttonGroup = IdeWindowManagerAccess.getWindowManager().createButtonGroup();
    buttonGroup.add(closeButton);
    JPanel buttonPanel = new IdeDialogButtonPanel(buttonGroup);
    JPanel panel = new JPanel (new BorderLayout (0,17));
    panel.add(new JScrollPane(myTextArea),BorderLayout.CENTER);
    panel.add(buttonPanel,BorderLayout.SOUTH);
    panel.setBorder(BorderFactory.createEmptyBorder(11,0,0,0));
    myDialog.getContentPane().add(panel,BorderLayout.CENTER);
    myDialog.setSize (300,200);
    myDialog.setVisible(true);
  }

}
