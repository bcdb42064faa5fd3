package com.cyrenia.openapi.util.ui;

import com.cyrenia.openapi.ide.IdeAccess;
import com.cyrenia.openapi.ide.window.IdeDialogButtonGroup;
import com.cyrenia.openapi.ide.window.IdeDialogButtonPanel;
import com.cyrenia.openapi.ide.window.IdeWindowManagerAccess;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;

/**
 * Base class for dialog implementations.
 * Makes standard button processing and show/hide functionality. Use by abstract implementation.
 */
public abstract class AbstractDialog implements ActionListener {
  protected JButton myOkButton;
  protected JDialog myDialog;
  private WindowAdapter myWindowAdapter;


  /**
   * Creates new instance of AbstractDIalog class.
   */
  public AbstractDialog() {
    // init calls createContentPane from inside this constructor, before subclass field
    // initializers run; subclasses that need their own fields first use the withoutInit
    // constructor and call init themselves.
    init();
  }

  /**
   * Leaves myDialog and myOkButton null until init is called.
   */
  protected AbstractDialog(boolean withoutInit) {
  }

  protected void init() {
    // The dialog must exist before createButtonPane, which passes it to DialogHelper.
    myDialog = IdeAccess.getWindowManager().createDialog(null);
    myDialog.getContentPane().add(createContentPane(), BorderLayout.CENTER);
    myDialog.getContentPane().add(createButtonPane(), BorderLayout.SOUTH);
    myDialog.setModal(true);
    addWindowAdapter();
    final JComponent contentPane = (JComponent)myDialog.getContentPane();
    // Shift+Alt+F1 dumps the focus owner hierarchy to the console
    contentPane.registerKeyboardAction(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        printFocusOwnerIerarchy();
      }
    }, "printFocusOwnerIerarchy", KeyStroke.getKeyStroke(KeyEvent.VK_F1, InputEvent.SHIFT_MASK | InputEvent.ALT_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
  }

  /**
   * Makes dilaog modal or nonmodal.
   *
   * @param val true to set dialog modal, false otherwise.
   */
  public void setModal(boolean val) {
    myDialog.setModal(val);
  }

  /**
   * Shows dialog.
   */
  public void show() {
    myDialog.pack();
    myDialog.setVisible(true);
  }

  /**
   * Sets dialog title.
   */
  public void setTitle(String title) {
    myDialog.setTitle(title);
  }

  /**
   * Retuns OK button type.
   *
   * @return OK button type.
   */
  protected String getOkButtonType() {
    return "ok";
  }

  /**
   * Retuns OK button title. This method is used in <code>setupOkButton</code> after OK button style is set.
   * Subclasses can override it to set OK button title differently than IDE standard one.
   *
   * @return OK button title. If <code>null</code> then standard IDE Ok button title is used.
   */
  protected String getOkButtonText() {
    return null;
  }

  /**
   * Must be overriden by subclassess.
   */
  protected abstract void doOk();

  /**
   * May be overriden by subclassess. Default implementation does nothing.
   */
  protected void doCancel() {
  }

  /**
   * Must be overriden by subclassess.
   */
  protected abstract JComponent createContentPane();

  /**
   * Returns help location used byt IDE context help. May be override in subclasses to support IDE help.
   * Default implementation returns empty string.
   *
   */
  protected String getHelpLocation() {
    return "";
  }

  /**
   * Processes OK button action. If OK button is enabled disposes the dialog, calls doOk and then dispose.
   */
  public void okAction() {
    // A disabled OK button ignores the ok command whichever way it arrives. The window is closed
    // before doOk runs, and dispose then drops the dialog reference.
    if(myOkButton.isEnabled()) {
      myDialog.dispose();
      doOk();
      dispose();
    }
  }

  /**
   * Processes Cancel button action. Disposes the dialog, calls doCancel and then dispose.
   */
  public void cancelAction() {
    // Also reached from the window-closing handler.
    myDialog.dispose();
    doCancel();
    dispose();
  }

  /**
   * Retuns <code>true</code>if OK button is enabled
   * @return true if OK button is enabled
   */
  public boolean isOkEnabled() {
    return myOkButton.isEnabled();
  }

  /**
   * Enables or disables OK button
   */
  public void setOkEnabled(boolean satate) {
    myOkButton.setEnabled(satate);
  }

  /**
   * Sets IDE standard sytle to OK button: ok type and command. Adds this class as actionlistener
   *
   * @return OK button with IDE standard style.
   * @see #getOkButtonText
   * @see #getOkButtonType
   */
  protected JButton setupOkButton(JButton b) {
    // Passing the current button again changes nothing; a replaced button loses this listener, so
    // it no longer triggers okAction.
    if(b != myOkButton) {
      if(myOkButton != null) {
        myOkButton.removeActionListener(this);
      }
      myOkButton = b;
      if(myOkButton != null) {
        // The window manager's result replaces the passed button, so text, command and listener go
        // on the returned one.
        myOkButton = (JButton)IdeWindowManagerAccess.getWindowManager().setupStandardButton(myOkButton, getOkButtonType());
        String text = getOkButtonText();
        if(text != null) {
          myOkButton.setText(text);
        }
        // actionPerformed routes by this command, so it is set after styling and text.
        myOkButton.setActionCommand("ok");
        myOkButton.addActionListener(this);
      }
    }
    return myOkButton;
  }

  /**
   * Disposes resources after dialog closed.
   */
  public void dispose() {
    // A second call does nothing. Afterwards myDialog is null, so show, setTitle and the OK or
    // Cancel actions must not be used again.
    if(myDialog != null) {
      // Must run before myDialog is cleared, since removeWindowAdapter needs the dialog.
      removeWindowAdapter();
      myDialog = null;
    }
  }

  /**
   * Creates default Button group: OK, CANCEL and HELP buttons.
   *
   * @return group with standard dialog buttons.
   */
  protected JPanel createButtonPane() {
    IdeDialogButtonGroup myButtonGroup = IdeAccess.getWindowManager().createButtonGroup();
    setupOkButton(new JButton());
    DialogHelper.setDefaultButton(myDialog, myOkButton);
    myButtonGroup.add(myOkButton);

    JButton cancelButton = (JButton)IdeWindowManagerAccess.getWindowManager().setupStandardButton(new JButton(), "cancel");
    DialogHelper.bindEscapeKeyAction(myDialog, this);
    // No action command is set here; actionPerformed routes this button by the command it already
    // carries.
    cancelButton.addActionListener(this);
    myButtonGroup.add(cancelButton);

    JButton helpButton = (JButton)IdeWindowManagerAccess.getWindowManager().setupStandardButton(new JButton(), "help");
    helpButton.addActionListener(this);
    myButtonGroup.add(helpButton);

    IdeDialogButtonPanel bp = new IdeDialogButtonPanel(myButtonGroup);
    bp.setBorder(new EmptyBorder(17,0,0,0));
    return bp;
  }

  public void actionPerformed(ActionEvent evt) {
    String actionCommand = evt.getActionCommand();
    if("cancel".equals(actionCommand)) {
      cancelAction();
    }
    else if("ok".equals(actionCommand)) {
      okAction();
    }
    else if("help".equals(actionCommand)) {
      IdeAccess.getIdeManager().openApplicationHelp(getHelpLocation(), myDialog);
    }
  }

  private void printFocusOwnerIerarchy() {
    Component c = myDialog.getFocusOwner();
    System.out.println("Focus owner:");
    System.out.println(c);
    // With no focus owner only null is printed; otherwise each ancestor goes on its own line, two
    // more spaces deeper per level.
    if(c == null)
      return;
    String ident = "  ";
    for(Container parent = c.getParent(); parent != null; parent = parent.getParent()) {
      System.out.print(ident);
      System.out.println(parent);
      ident += "  ";
    }
  }

  protected void addWindowAdapter() {
    myWindowAdapter = new WindowAdapter() {
      // Closing the window from its frame counts as Cancel.
      public void windowClosing(WindowEvent e) {
        cancelAction();
      }
    };
    myDialog.addWindowListener(myWindowAdapter);
  }

  protected void removeWindowAdapter() {
    if(myDialog != null) {
      myDialog.removeWindowListener(myWindowAdapter);
    }
  }
}
