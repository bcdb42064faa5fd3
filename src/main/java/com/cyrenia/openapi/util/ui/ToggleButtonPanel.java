package com.cyrenia.openapi.util.ui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.border.AbstractBorder;
import javax.swing.border.TitledBorder;

/**
 *
 * Encapsulates toggle buttons (check boxes or radio buttons), facilitates containment
 * of various toggle buttons not necessarily linked with button groups in one panel.
 */
public class ToggleButtonPanel extends JPanel {
  /**
   * See addCheckBox and addRadioButton methods
   */
  public static final int NONE = 0;
  /**
   * Passing this parameter to addCheckBox or addRadioButton causes a new button to use all
   * available space if no other components in this panel use it this way.
   * @see #addCheckBox
   * @see #addRadioButton
   */
  public static final int RECEIVE_EXTRA_VERTICAL_SPACE = 1;
  /**
   * Passing this parameter to addCheckBox or addRadioButton adds a new button to a
   * shared panel ButtonGroup.
   * @see #addCheckBox
   * @see #addRadioButton
   */
  public static final int ADD_TO_BUTTON_GROUP = 2;

  /**
   * Every child is laid out by this GridBagLayout; see addComponent for the default row
   * constraints.
   */
  private GridBagLayout myGridBag = new GridBagLayout ();
  private ButtonGroup myButtonGroup;

  /**
   * @param title Title for the border.
   */
  public ToggleButtonPanel (String title) {
    // Installs the GridBagLayout before setting the border.
    this ();
    setBorder(createTitledBorder(title));
  }
  /**
   * An empty panel with zero insets.
   * @see #ToggleButtonPanel(java.lang.String)
   */
  public ToggleButtonPanel () {
    setLayout(myGridBag);
  }

  /**
   * Appends a checkbox container.
   * @param label text that the checkbox should display
   * @return a new native JCheckBox instance
   * @see #addCheckBox(java.lang.String, int)
   * @see #addRadioButton(java.lang.String)
   * @see #addRadioButton(java.lang.String, int)
   */
  public JToggleButton addCheckBox (String label) {
    return addToggleButton(label, false);
  }

  /**
   * Appends a checkbox container.
   * @param label component's caption
   * @param params toggle button adjustments
   * @return a new native JCheckBox instance
   * @see #addCheckBox(java.lang.String)
   * @see #addRadioButton(java.lang.String)
   * @see #addRadioButton(java.lang.String, int)
   */
  public JToggleButton addCheckBox (String label,int params) {
    return addToggleButton(label, false, params);
  }

  /**
   * Appends a radio button to the default button group. Equals to addRadioButton(label, ADD_TO_BUTTON_GROUP).
   * @param label text that the radio button should display
   * @return a new native JRadioButton instance
   * @see #addRadioButton(java.lang.String, int)
   * @see #addCheckBox(java.lang.String)
   * @see #addCheckBox(java.lang.String, int)
   */
  public JToggleButton addRadioButton (String label) {
    return addToggleButton(label, true, ADD_TO_BUTTON_GROUP);
  }

  /**
   * Appends a radio button to the panel and ButtonGroup.
   * @param label text that the radio button should display
   * @param params toggle button adjustments
   * @return a new native JRadioButton instance
   * @see #addRadioButton(java.lang.String)
   * @see #addCheckBox(java.lang.String)
   * @see #addCheckBox(java.lang.String, int)
   */
  public JToggleButton addRadioButton (String label, int params) {
    // ADD_TO_BUTTON_GROUP is always added, so radio buttons join the shared group even when params
    // is NONE.
    return addToggleButton(label, true, ADD_TO_BUTTON_GROUP | params);
  }

  /**
   * Appends a child component to this panel.
   */
  public void addComponent(JComponent component, GridBagConstraints gridBagConstraints) {
    myGridBag.setConstraints(component,gridBagConstraints);
    add(component,gridBagConstraints);
  }

  /**
   * Appends a child component to this panel using default constraints:
   * anchor - NORTHWEST, fill - HORIZONTAL, weightx - 1.0.
   */
  public void addComponent(JComponent component) {
    GridBagConstraints gridBagConstraints = new GridBagConstraints ();
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    // REMAINDER ends the row, so each component added here takes a row of its own.
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
    add(component,gridBagConstraints);
  }

  /**
   * Provides access to the button group shared by buttons added with the
   * ADD_TO_BUTTON_GROUP flag.
   * @return shared button group
   * @see #ADD_TO_BUTTON_GROUP
   * @see #addRadioButton
   * @see #addCheckBox
   */
  public ButtonGroup getButtonGroup() {
    // Created lazily on first use. All grouped buttons share this one instance, so selecting one
    // clears the others.
    if (myButtonGroup == null)
      myButtonGroup = new ButtonGroup ();
    return myButtonGroup;
  }

  /**
   * Shrinks the given component's preferred and minimum height by five pixels.
   */
  public static void adjustComponentHeight(JComponent component) {
    // The result is fixed as both preferred and minimum size, so later label or font changes no
    // longer resize the component. For example, a preferred height of 23 becomes 18.
    Dimension dimension = component.getPreferredSize();
    dimension.height -= 5;
    component.setPreferredSize(dimension);
    component.setMinimumSize(dimension);
  }

  private JToggleButton addToggleButton (String label,boolean usesRadioButton) {
    return addToggleButton(label,usesRadioButton,NONE);
  }
  /**
   * params is a bit mask, so the flags combine. For example, RECEIVE_EXTRA_VERTICAL_SPACE |
   * ADD_TO_BUTTON_GROUP (3) does both.
   */
  private JToggleButton addToggleButton (String label,boolean usesRadioButton,int params) {
    JToggleButton button = null;
    if (usesRadioButton)
      button = new JRadioButton(label);
    else
      button = new JCheckBox(label);
    GridBagConstraints gridBagConstraints = new GridBagConstraints ();
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
    gridBagConstraints.weightx = 1.0;
    // If several buttons set this flag, GridBagLayout shares the spare height among them in
    // proportion to their weighty.
    if ((params & RECEIVE_EXTRA_VERTICAL_SPACE) != 0)
      gridBagConstraints.weighty = 1.0;
    // Runs after the label is set, so the shrink starts from a preferred height that already
    // accounts for the label text.
    adjustComponentHeight(button);
    myGridBag.setConstraints(button,gridBagConstraints);
    add(button,gridBagConstraints);
    if ((params & ADD_TO_BUTTON_GROUP) != 0)
      getButtonGroup().add(button);
    return button;
  }

  protected AbstractBorder createTitledBorder (String title) {
    // Inside the etched title border, adds 10 px of padding left and right, 7 px at the bottom and
    // none on top.
    return BorderFactory.createCompoundBorder(
          new TitledBorder(BorderFactory.createEtchedBorder(),title),
          BorderFactory.createEmptyBorder(0,10,7,10));
  }
}
