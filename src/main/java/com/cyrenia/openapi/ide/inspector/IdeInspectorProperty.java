package com.cyrenia.openapi.ide.inspector;

import com.cyrenia.openapi.util.Key;

import java.beans.FeatureDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.util.Hashtable;

/**
 * IdeInspectorProperty is a base class for implementation of property for 
 * <code>{@link IdeInspector}</code> view.
 *
 * A property is described by the class of its value, and the property value is
 * represented by an object of this type.
 * All specific operations with value are provided by the property's editor.
 * Editor can be defined as a class or as an instance.
 *
 * IdeInspectorProperty declares generic methods that concrete implementor should redefine
 * for defining property behaviour.
 *
 * It is possible that property (it's value) changes as a result of modifying other
 * component of inspector fields set. In this case, append listener for firing of property
 * change event.
 *
 * For testing of ability of setting some value to property, use method <code>canSetValue</code>.
 *
 * @declaration public abstract class IdeInspectorProperty
 */
public abstract class IdeInspectorProperty extends FeatureDescriptor {
    /**
     * Constant representing property name that allows to set and to handle
     * change of property's value.
     */
  public static final String PROP_VALUE = "value";
    /**
     * Key under which the value for a multiple property is stored.
     */
  public static final String MULTI_VALUE_TAG = "value";

    /**
     * Special value that represents absence of any value.
     */
  public static final Object UNDEFINED_VALUE = new Key("UNDEFINED_VALUE");


  private Class myValueType;
  private Class myEditorClass;
  /**
   * Cached editor. Once it is set, by getPropertyEditor or setPropertyEditor, the editor class and
   * the value type are no longer consulted.
   */
  private PropertyEditor myEditor = null;
  private PropertyChangeSupport myPropertyChangeSupport = new PropertyChangeSupport(this);

    /**
     * Basic constructor for property.
     * Define type of property's value.
     * Any value for this property should be specifiable by this class.
     *
     * @param valueType a class which value is assigned to this property
     */
  public IdeInspectorProperty(Class valueType) 
  {
    // A null editor class means getPropertyEditor looks up the editor registered for the value
    // type.
    this(valueType, null);
  }

    /**
     * Basic constructor for property.
     * Define type of property's value and property's editor.
     * Any value representing actual property value should be specifiable by valueType.
     * Editor represents class that will be instantiated in <code>getPropertyEditor</code> method.
     *
     * @param valueType a class which value is assigned to this property
     * @param editorClass a class of editor used for displaying and editing
     * property value
     * @see #getPropertyEditor()
     */
  public IdeInspectorProperty(Class valueType, Class editorClass)
  {
    myValueType = valueType;
    myEditorClass = editorClass;
  }

  /**
   * Method that return property value.
   *
   * @return value of property
   * @see #update()
   */
  public abstract Object getValue();

    /**
     * Method that sets new value.
     *
     * @param value new value to be set to property
     */
  public abstract void setValue(Object value);

  /**
   * Lets callers test a candidate value before calling setValue. Each implementation decides which
   * values it accepts.
   */
  public abstract boolean canSetValue(Object value);

    /**
     * @return true if property is readable, otherwise false.
     */
  public abstract boolean isReadable();

    /**
     * @return true if property is writable, otherwise false.
     */
  public abstract boolean isWritable();

  /**
   * Gets property PropertyEditor.
   * If no editor is set, an instance of the editor class is created, or, if there is
   * no editor class, the editor registered for the value type is looked up.
   *
   * @return PropertyEditor for this property or null if there is no editor for this property
   */
  public PropertyEditor getPropertyEditor() {
    // The editor is built or looked up only while the cache is empty, so later calls return the
    // same instance.
    if ( myEditor == null ) {
      if ( myEditorClass != null ) {
        try {
          // A class that is not a PropertyEditor throws ClassCastException here, which is not
          // caught. The two caught failures return null and leave the cache empty, so the next
          // call tries again.
          myEditor = (PropertyEditor) myEditorClass.newInstance();
        } catch (IllegalAccessException iae) {
          return null;
        } catch ( InstantiationException ive ) {
          return null;
        } 
      } else {
        // findEditor returns null when no editor is registered for the type. The cache then stays
        // empty and the lookup repeats on every call.
        myEditor = PropertyEditorManager.findEditor(getValueType());
      }   
    }
    
    return myEditor;
  }
  
  /**
   * Sets property PropertyEditor.
   */
  public void setPropertyEditor( PropertyEditor propertyEditor ) {
    // Replaces any cached editor. Passing null makes the next getPropertyEditor build or look up
    // an editor again.
    myEditor = propertyEditor;
  }

  /**
   * Gets class of property's value.
   *
   * @return class of property's value
   */
  public Class getValueType() {
    return myValueType;
  }
  
  //  -- Update support --
    /**
     * Updates the property. Does nothing by default.
     */
  public void update() {}

  //  -- Listener support --
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    myPropertyChangeSupport.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener) {
    myPropertyChangeSupport.removePropertyChangeListener(listener);
  }
  
  /**
   * Returns name of property from model.
   * By default, this method returns <code>null</code>.
   *
   * @return name of model's property or null if it's not indicated.
   */
  public String getModelPropertyName() {
    return null;
  }

  // --------------------------------------------------------------------------------------  
  //  -- Protected zone --
  protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    myPropertyChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
  }

  // --------------------------------------------------------------------------------------  
  //  -- Services --
  public Object getService(Class clazz) {
    // Returns null when no service is registered for the class. Hashtable throws
    // NullPointerException for a null key.
    return myServices.get(clazz);
  }

  public void setService(Class clazz, Object service) {
    // Hashtable rejects a null class or a null service, so a service cannot be cleared by putting
    // null. A second call with the same class replaces the earlier service.
    myServices.put(clazz, service);
  }
  private Hashtable myServices = new Hashtable();
  
  
  /**
   * Defines keys that are used for defining attributes of a property.
   *
   */
  public interface Options {
    
    /**
     * Marks a property as critical.
     */
    public static final String CRITICAL = "critical";

    /**
     * Key of the command used to rebuild the inspector for a critical property.
     *
     */
    public static final String REBUILD_INSPECTOR_COMMAND = "rebuildInspectorCommand";
  }
}
