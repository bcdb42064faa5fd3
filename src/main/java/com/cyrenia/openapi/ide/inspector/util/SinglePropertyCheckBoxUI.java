package com.cyrenia.openapi.ide.inspector.util;

import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;
import com.cyrenia.openapi.ide.util.UIComponentService;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

/** This class implements control, which is corresponding with single {@link IdeInspectorProperty property}.
 * It represents itself as a JCheckBox. It propagates user actions to corresponding property and
 * listens to property change events notifying change in property state. Reflects each property state reacting to property change events.
 */
public class SinglePropertyCheckBoxUI extends JCheckBox implements UIComponentService, PropertyChangeListener {
  private IdeInspectorProperty myInspectorProperty;
  /**
   * True while the UI copies the property state, so the item listener does not write that state
   * back.
   */
  private boolean myResponseFromProperty;

  /** Constructs control and synchronizes its state. */
  public SinglePropertyCheckBoxUI(IdeInspectorProperty inspectorProperty, String name) {
    super(name);
    // The value type must be Boolean or a subtype.
    if (!Boolean.class.isAssignableFrom(inspectorProperty.getValueType())) {
      throw new IllegalArgumentException("Type should be Boolean");
    }

    myInspectorProperty = inspectorProperty;
    myInspectorProperty.addPropertyChangeListener(this);

    ItemListener itemListener = new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        if (myResponseFromProperty) {
          return;
        }
        Boolean newValue = isSelected() ? Boolean.TRUE : Boolean.FALSE;
        // A refused value makes the check box show the property state again.
        if (myInspectorProperty.canSetValue(newValue)) {
          myInspectorProperty.setValue(newValue);
        } else {
          myResponseFromProperty = true;
          synchronizeUI();
          myResponseFromProperty = false;
        }
      }
    };

    // Attached after the first synchronization, so a TRUE initial value is not written back.
    synchronizeUI();
    addItemListener(itemListener);
  }

  public Component getUIComponent() {
    return this;
  }

  public void propertyChange(PropertyChangeEvent e) {


    // must work in Event Dispatching Thread
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        // The flag covers only this synchronization on the event dispatch thread.
        myResponseFromProperty = true;
        synchronizeUI();
        myResponseFromProperty = false;
      }
    });
  }

  /** Synchronizes the UI to the values of property. */
  private void synchronizeUI() {
    setEnabled(myInspectorProperty.isWritable());
    // The value must be a non-null Boolean, or the cast or unboxing fails.
    setSelected(((Boolean) myInspectorProperty.getValue()).booleanValue());
  }
}
