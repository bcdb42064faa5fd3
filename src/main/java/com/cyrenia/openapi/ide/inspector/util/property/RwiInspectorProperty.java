package com.cyrenia.openapi.ide.inspector.util.property;

import com.cyrenia.openapi.ide.IdeAccess;
import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;
import com.cyrenia.openapi.ide.inspector.util.CacheableProperty;
import com.cyrenia.openapi.rwi.RwiElement;
import com.cyrenia.openapi.rwi.RwiPropertyMap;

import javax.swing.SwingUtilities;

/**
 * Abstract inspector property backed by one or more RWI property maps.
 * Subclasses load the value from the maps and store it back.
 *
 * @see RwiPropertyMap
 * @see CacheableProperty
 */
public abstract class RwiInspectorProperty extends IdeInspectorProperty implements CacheableProperty {

  protected RwiPropertyMap[] myRwiPropertyMaps;
  protected String myPropertyName;
  protected Object myValue;

  protected boolean myReadableFlag;
  protected boolean myWritableFlag;
  protected boolean myEnforceReadOnly;

  /**
   * An instance of {@link IdeInspectorProperty} with an array of properties and
   * an alias.
   * @param rwiPropertyMaps An array of initial properties
   * @param propertyName An alias of all properties
   * @param valueType The type of the value
   */
  protected RwiInspectorProperty(RwiPropertyMap[] rwiPropertyMaps, String propertyName, Class valueType) {
    super(valueType);
    myRwiPropertyMaps = rwiPropertyMaps;
    myPropertyName = propertyName;
    setName(propertyName);
    // loadValue runs here, before any subclass constructor body or field initializer, so overrides
    // may rely only on fields set by this constructor.
    loadValue();
  }

  /**
   * Same as above, but the editor class is passed through to the base property.
   */
  protected RwiInspectorProperty(RwiPropertyMap[] rwiPropertyMaps, String propertyName, Class valueType, Class editorClass) {
    super(valueType, editorClass);
    myRwiPropertyMaps = rwiPropertyMaps;
    myPropertyName = propertyName;
    setName(propertyName);
    loadValue();
  }

  protected abstract void loadValue();

  protected abstract void storeValue();

  public void update() {
    loadValue();
    // The editor is refreshed later on the Swing event thread, and only if an editor exists.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        if (getPropertyEditor() != null)
          getPropertyEditor().setValue(myValue);
      }
    });
  }

  public Object getValue() {
    return myValue;
  }

  public void setValue(Object value) {
    final Object oldValue = myValue;
    myValue = value;
    // doSet is null-safe: null to null is unchanged, and null to "x" or "x" to null is a change.
    boolean doSet = (oldValue != null ? !oldValue.equals(value) : value != null);

    // an unchanged string value needs no store
    if ((myValue instanceof String) && !doSet)
      return;

    // Convert empty string to null storage of object
    if ("".equals(myValue))
      myValue = null;

    // The rebuild command is read now, so the queued command uses the one set when setValue was
    // called.
    final Object rebuildInspectorCommand = getValue("rebuildInspectorCommand");

    // Storing, rebuilding and notifying run later through the IDE command queue. The event carries
    // myValue as it is when the command runs.
    IdeAccess.getIdeManager().addCommandToQueue(new Runnable() {
        public void run() {
          storeValue();
          if (rebuildInspectorCommand instanceof Runnable)
            ((Runnable) rebuildInspectorCommand).run();
          firePropertyChange("value", oldValue, myValue);
        }
      }, new StringBuffer("change ").append(getDisplayName()).toString());
  }

  public boolean isReadable() {
    return myReadableFlag;
  }

  public boolean isWritable() {
    // enforceReadOnly wins over the loaded writable flag, and nothing here clears it again.
    return !myEnforceReadOnly && myWritableFlag;
  }

  public void enforceReadOnly() {
    myEnforceReadOnly = true;
  }

  /**
   * @return the property name
   */
  public String getModelPropertyName() {
    return myPropertyName;
  }

  /**
   * returns true if the property is part of an rwi map that is deleted.
   */
  protected boolean isDeleted(RwiPropertyMap map) {
    // Only RwiElement maps can be deleted. A deleted one also sets "propertyHasDeletedElement" on
    // this property.
    if (map instanceof RwiElement) {
      boolean result = ((RwiElement) map).isDeleted();
      if (result)
        setValue("propertyHasDeletedElement", Boolean.TRUE);
      return result;
    }
    return false;
  }

}
