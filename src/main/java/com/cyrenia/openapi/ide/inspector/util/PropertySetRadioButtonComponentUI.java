/*
 * Shows the visible Boolean properties of a property set as a row or column of radio buttons in
 * one ButtonGroup, so at most one button is selected. synchronizeUI builds the buttons from
 * getVisibleProperties and runs again on the event thread whenever the set reports a
 * "visibleProperties" change. A user selection writes the new Boolean of each button whose state
 * changed inside ModelAccess.runCommand. Switching buttons therefore writes FALSE to the old
 * property and TRUE to the new one, and a refused write restores the selection held in
 * lastSelected.
 */
package com.cyrenia.openapi.ide.inspector.util;

import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;
import com.cyrenia.openapi.ide.inspector.IdeInspectorPropertySetComponent;
import com.cyrenia.openapi.ide.util.UIComponentService;
import com.cyrenia.openapi.model.elements.ModelAccess;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

/** This class implements control, which preliminary functionality is to let user select exactly one property from "set" of properties.
 * It represents each property as a pair: JRadioButton and Display Name.
 */
public class PropertySetRadioButtonComponentUI extends JPanel implements UIComponentService, PropertyChangeListener {

  private IdeInspectorPropertySetComponent myInspectorPropertySetComponent;
  /**
   * Model of the button whose property last accepted TRUE, used to roll back a refused change.
   */
  private ButtonModel lastSelected;
  private ButtonGroup myButtonGroup;

  /** Constructs control and synchronizes its state. */
  public PropertySetRadioButtonComponentUI(IdeInspectorPropertySetComponent inspectorPropertySetComponent) {
    // Defaults to a horizontal row.
    this(inspectorPropertySetComponent, BoxLayout.X_AXIS);
  }

  /** Constructs control and synchronizes its state. */
  public PropertySetRadioButtonComponentUI(IdeInspectorPropertySetComponent inspectorPropertySetComponent, int boxLayoutAxisDirection) {
    super();
    myInspectorPropertySetComponent = inspectorPropertySetComponent;
    // Refreshed before the listener is added and the buttons are built, so the first build uses
    // the current visible properties.
    myInspectorPropertySetComponent.update();
    myInspectorPropertySetComponent.addPropertyChangeListener(this);

    setLayout(new BoxLayout(this, boxLayoutAxisDirection));

    synchronizeUI();
  }

  public Component getUIComponent() {
    return this;
  }

  /** Enables to get list of embedded JRadioButtons. */
  public Enumeration getButtons() {
    // The group is replaced on every rebuild, so this lists the buttons of the latest build only.
    return myButtonGroup.getElements();
  }

  public void propertyChange(final PropertyChangeEvent e) {
    // Only changes to the visible set trigger a rebuild; changes to single property values do not.
    if (!"visibleProperties".equals(e.getPropertyName())) {
      return;
    }
    SwingUtilities.invokeLater(
        new Runnable() {
          public void run() {
            synchronizeUI();
          }
        }
    );
  }

  protected void synchronizeUI() {
    // The old buttons and group are discarded together, so each rebuild starts from an empty
    // panel.
    removeAll();

    myButtonGroup = new ButtonGroup();

    final IdeInspectorProperty[] visibleProperties = myInspectorPropertySetComponent.getVisibleProperties();
    JRadioButton activeButton = null;

    for (int i = 0; i < visibleProperties.length; i++) {
      final IdeInspectorProperty nextProperty = visibleProperties[i];
      // A non-Boolean property aborts the build with the panel partly filled.
      if (Boolean.class != nextProperty.getValueType()) {
        throw new IllegalArgumentException("Type should be Boolean");
      }

      final JRadioButton nextRadioButton = new JRadioButton(" " + nextProperty.getDisplayName() + " ");
      ItemListener itemListener = new ItemListener() {

        public void itemStateChanged(final ItemEvent e) {
          final Object newValue = nextRadioButton.isSelected() ? Boolean.TRUE : Boolean.FALSE;
          ModelAccess.runCommand(new Runnable() {
            public void run() {
              // lastSelected moves only when a selection is accepted, so a later refusal returns
              // to the last accepted button.
              if (nextProperty.isWritable() && nextProperty.canSetValue(newValue)) {
                nextProperty.setValue(newValue);
                if (e.getStateChange() == ItemEvent.SELECTED) {
                  lastSelected = nextRadioButton.getModel();
                }
              }
              else {
                myButtonGroup.setSelected(lastSelected, true);
              }
            }
          });
        }
      };

      myButtonGroup.add(nextRadioButton);

      add(nextRadioButton);

      // A second TRUE property is rejected, because a button group can show only one selection.
      if (Boolean.TRUE.equals(nextProperty.getValue())) {
        if (activeButton != null) {
          throw new IllegalArgumentException("There can be only one property whose value is TRUE !");
        }
        activeButton = nextRadioButton;
        myButtonGroup.setSelected(activeButton.getModel(), true);
      }

      // The listener is attached after the initial selection, so that selection does not write
      // back to the active property.
      nextRadioButton.addItemListener(itemListener);
    }

    if (activeButton != null) {
      lastSelected = activeButton.getModel();
    }
    // Needed after adding and removing children so that the layout is recomputed.
    revalidate();
  }
}
