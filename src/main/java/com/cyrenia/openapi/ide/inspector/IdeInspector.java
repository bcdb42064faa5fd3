/*
 * Holds an ordered list of inspector components, each paired by index with an optional Condition
 * and a weight, and works out which of them are visible for the current IdeContext. Three parallel
 * Vectors are kept sorted by ascending weight, so index i refers to the same entry in each.
 * update() reads the context back from the service table, flags every component for a forced
 * update, recomputes the visible list and fires a visibleComponents event. Selecting a component
 * updates it lazily if it is still flagged, then fires selectedComponent.
 */
package com.cyrenia.openapi.ide.inspector;

import com.cyrenia.openapi.ide.IdeContext;
import com.cyrenia.openapi.model.elements.ModelAccess;

import java.beans.FeatureDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class IdeInspector extends FeatureDescriptor {

  public static final String PROP_VISIBLE_COMPONENTS = "visibleComponents";
  public static final String PROP_SELECTED_COMPONENT = "selectedComponent";

  //******************
  // Field definition
  //******************

  protected IdeContext myContext;

  /**
   * The subset of myComponents whose conditions passed on the last visibility pass, kept in weight
   * order.
   */
  protected Vector myVisibleComponents = new Vector();
  /**
   * Entry i of components, conditions and weights describes one component, so every insert and
   * removal must touch all three lists at the same index.
   */
  protected Vector myComponents = new Vector();
  protected Vector myConditions = new Vector();
  protected Vector myWeights = new Vector();
  /**
   * Next default weight: the no-weight addComponent takes it and then adds one, and an explicit
   * weight above it raises it to that weight plus one.
   */
  protected double myMaxWeight = 0.0d;

  private PropertyChangeSupport myPropertyChangeSupport = new PropertyChangeSupport(this);
  private Hashtable myServices = new Hashtable(); /* (Class,ServiceObject) */
  private IdeInspectorComponent mySelectedComponent = null;
  /**
   * Static, so generated names differ across all inspector instances, not only within one.
   */
  private static int myComponentNameCount = 0;
  private static final String DEFAULT_COMPONENT_NAME = "_DefaultComponentName:";

  //******************************
  // Constructors and initializers
  //******************************

  public IdeInspector(IdeContext context) {
    myContext = context;
    if (context != null) {
      // Registers the context as a service keyed by the IdeContext class; update() reads it back
      // from there, so replacing that service changes the context the conditions see.
      setService((ideContextClass == null ? (ideContextClass = loadClass("com.cyrenia.openapi.ide.IdeContext")) : ideContextClass), context);
    }
  }

  /**
   * Besides the components, this drops every service, including the context, and replaces the
   * PropertyChangeSupport, so listeners added earlier get no further events.
   */
  public void clear() {
    myVisibleComponents.removeAllElements();
    myComponents.removeAllElements();
    myConditions.removeAllElements();
    myWeights.removeAllElements();
    myMaxWeight = 0.0d;
    myServices.clear();
    myContext = null;
    myPropertyChangeSupport = new PropertyChangeSupport(this);
    mySelectedComponent = null;
  }

  //**************
  // Methods
  //**************

  public IdeInspectorComponent[] getVisibleComponents() {
    // Returns a copy, which lets update() compare before and after snapshots of the visible list.
    IdeInspectorComponent[] components = new IdeInspectorComponent[myVisibleComponents.size()];
    myVisibleComponents.copyInto(components);
    return components;
  }

  public void update() {
    //take the context from the registered services
    myContext = (IdeContext)getService((ideContextClass == null ? (ideContextClass = loadClass("com.cyrenia.openapi.ide.IdeContext")) : ideContextClass));

    // Flags every component, so the visibility pass below calls update() on each one, whether it
    // ends up visible or not.
    markComponentsToUpdate();
    IdeInspectorComponent[] oldValue = getVisibleComponents();
    calculateVisibleComponents();
    IdeInspectorComponent[] newValue = getVisibleComponents();
    // PropertyChangeSupport drops events only when old and new values are equal, and arrays
    // compare by identity, so this event fires on every update even if the visible set is
    // unchanged.
    firePropertyChange(PROP_VISIBLE_COMPONENTS, oldValue, newValue);
  }

  private void calculateVisibleComponents() {

    myVisibleComponents.removeAllElements();

    for (int i=0; i<myComponents.size(); i++) {

      IdeInspectorComponent nextComponent = (IdeInspectorComponent)myComponents.get(i);

      //resets information about updatebility
      nextComponent.setValue(IdeInspectorComponent.Options.NEEDS_UPDATE, Boolean.TRUE);

      //Force update if desired.
      if (Boolean.TRUE.equals(nextComponent.getValue(IdeInspectorComponent.Options.FORCED_UPDATE))) {
        // The update runs directly; it clears the NEEDS_UPDATE flag set just above unless the
        // update was marked broken, so only components that skipped the forced update are updated
        // later, on selection.
        updateComponent(nextComponent, false);
      }

      // Relies on myConditions being index-aligned with myComponents.
      Condition condition = (Condition)myConditions.elementAt(i);

      // A component is visible when there is no context, no condition, or the condition returns
      // true; for example, a null condition shows the component for any context.
      boolean visible = ((myContext == null || condition == null) || (condition.execute(myContext) == true));

      if (visible) {

        myVisibleComponents.add(nextComponent);

      }

    }

  }

  public IdeInspectorComponent[] getComponents() {
    IdeInspectorComponent[] components = new IdeInspectorComponent[myComponents.size()];
    myComponents.copyInto(components);
    return components;
  }

  /**
   * Linear search by name over all components, visible or hidden, where the first match wins; a
   * null name throws NullPointerException because name.equals is called.
   */
  public IdeInspectorComponent findComponent(String name) {
    for (int i=0; i<myComponents.size(); i++) {
      IdeInspectorComponent component = (IdeInspectorComponent)myComponents.elementAt(i);
      if (name.equals(component.getName())) {
        return component;
      }
    }
    return null;
  }


  /**
   * Matches with equals() and returns the condition at the same index, which may be null; an
   * unknown component throws IllegalArgumentException.
   */
  public Condition getCondition(IdeInspectorComponent component) {
    for (int i=0; i<myComponents.size(); i++) {
      IdeInspectorComponent component1 = (IdeInspectorComponent)myComponents.elementAt(i);
      if (component1.equals(component)) {
        return (Condition)myConditions.elementAt(i);
      }
    }
    throw new IllegalArgumentException();
  }

  /**
   * Same index lookup as getCondition, unboxing the stored Double; an unknown component throws
   * IllegalArgumentException.
   */
  public double getWeight(IdeInspectorComponent component) {
    for (int i=0; i<myComponents.size(); i++) {
      IdeInspectorComponent component1 = (IdeInspectorComponent)myComponents.elementAt(i);
      if (component1.equals(component)) {
        return ((Double)myWeights.elementAt(i)).doubleValue();
      }
    }
    throw new IllegalArgumentException();
  }

  /**
   * Every stored weight is at most myMaxWeight, so this places the component after all current
   * entries; for example, with myMaxWeight at 3.0 the component gets 3.0 and myMaxWeight becomes
   * 4.0.
   */
  public void addComponent(IdeInspectorComponent component, Condition condition) {
    double weight = myMaxWeight;
    myMaxWeight += 1.0d;
    addComponent(component, condition, weight);
  }

  public void addComponent(IdeInspectorComponent component, Condition condition, double weight) {
    int posNewComponent = 0;

    // if componentName is not set, generate a name
    if (component.getName() == null) {
      // Generated names join a prefix and the shared counter, so the first one is
      // _DefaultComponentName:0.
      component.setName(generateComponentName());
    }

    //find the insert position, keeping the components ordered by weight
    for (; posNewComponent < myComponents.size(); posNewComponent++) {
      double nextWeight = ((Double)myWeights.elementAt(posNewComponent)).doubleValue();
      // The loop stops at the first strictly larger weight, so equal weights keep insertion order;
      // for example, adding 1.0 to the weights 0.0, 1.0, 2.0 inserts at index 2.
      if (nextWeight > weight) {
        break;
      }
    }

    // All three lists insert at the same index to stay aligned.
    myComponents.insertElementAt(component, posNewComponent);
    myConditions.insertElementAt(condition, posNewComponent);
    myWeights.insertElementAt(new Double(weight), posNewComponent);
    if (weight > myMaxWeight) {
      myMaxWeight = weight + 1.0d;
    }
  }

  private String generateComponentName() {
    return DEFAULT_COMPONENT_NAME + (myComponentNameCount++);
  }


  public void removeComponent(IdeInspectorComponent component) {
    // indexOf matches with equals(); an unknown component throws IllegalArgumentException.
    int index = myComponents.indexOf(component);
    if (index >= 0) {
      myComponents.removeElementAt(index);
      myConditions.removeElementAt(index);
      // The weight is read before its element is removed further down.
      double weight = ((Double)myWeights.elementAt(index)).doubleValue();

      //remove selected component if it is removed from the inspector
      if (component.equals(mySelectedComponent)) {
        mySelectedComponent = null;
      }

      myWeights.removeElementAt(index);
      // myMaxWeight is recomputed only when the removed entry could have set it, as the largest
      // remaining weight plus one, or 0.0 if none remain; for example, removing 4.0 from the
      // weights 1.0 and 4.0 with myMaxWeight at 5.0 leaves 2.0.
      if (weight + 1.0d >= myMaxWeight) {
        myMaxWeight = 0.0d;
        for (int i=0; i<myWeights.size(); i++) {
          double nextMaxWeight = ((Double)myWeights.elementAt(i)).doubleValue();
          myMaxWeight = Math.max(myMaxWeight, nextMaxWeight + 1.0d);
        }
      }
    } else {
      throw new IllegalArgumentException();
    }
  }

  public IdeInspectorComponent getSelectedComponent() {
    return mySelectedComponent;
  }

  public void setSelectedComponent(IdeInspectorComponent component) {

    IdeInspectorComponent oldComponent = mySelectedComponent;

    if (oldComponent!=null) {
      // If the previous selection is in the middle of updating, it is marked broken, so
      // updateComponent leaves its NEEDS_UPDATE true and it is updated again when next selected.
      if (Boolean.TRUE.equals(oldComponent.getValue("updateInProgress"))) {
        oldComponent.setValue("updateBroken", Boolean.TRUE);
      }
    }

    // A null argument does nothing: the old selection stays and no event fires.
    if (component!=null) {
      mySelectedComponent = component;
  
      if (Boolean.TRUE.equals(mySelectedComponent.getValue(IdeInspectorComponent.Options.NEEDS_UPDATE))) {
        updateComponent(mySelectedComponent);
      }
  
      // Selecting the current component again fires nothing, since PropertyChangeSupport drops
      // events whose old and new values are equal.
      firePropertyChange(PROP_SELECTED_COMPONENT, oldComponent, mySelectedComponent);
    }
  }

  public void setSelectedComponent(Enumeration path) {
    if (path.hasMoreElements()) {

      // Consumes one path element, turned into a String, as the component name at this level.
      String nextSelectedComponentName = String.valueOf(path.nextElement());
      IdeInspectorComponent nextSelectedComponentObj = findComponent(nextSelectedComponentName);
      // A name that is unknown or belongs to a hidden component falls back to the first visible
      // component; with no visible components nothing is selected.
      if (myVisibleComponents.contains(nextSelectedComponentObj)==false) {
        nextSelectedComponentObj = null;
      }
      if ((nextSelectedComponentObj == null) && (myVisibleComponents.size() > 0)) {
        nextSelectedComponentObj = (IdeInspectorComponent)myVisibleComponents.get(0);
      }

      if (nextSelectedComponentObj!=null) {
        setSelectedComponent(nextSelectedComponentObj);
        // The same enumeration is passed on, so the next path element selects within the compound
        // component's inner inspector.
        if (nextSelectedComponentObj instanceof IdeInspectorCompoundComponent) {
          ((IdeInspectorCompoundComponent)nextSelectedComponentObj).setSelectedComponent(path);
        }
      }

    }
  }
  

  public void addPropertyChangeListener(PropertyChangeListener listener) {
    myPropertyChangeSupport.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener) {
    myPropertyChangeSupport.removePropertyChangeListener(listener);
  }

  protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    myPropertyChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
  }

  /**
   * Only sets the flag; the updates themselves happen in calculateVisibleComponents.
   */
  protected void markComponentsToUpdate() {
    for (int i=0; i<myComponents.size(); i++) {
      IdeInspectorComponent component = (IdeInspectorComponent)myComponents.get(i);
      component.setValue(IdeInspectorComponent.Options.FORCED_UPDATE, Boolean.TRUE);
    }
  }

  public boolean isVisible() {
    return true;
  }

  //**************
  // Access
  //**************

  // Services

  public Object getService(Class clazz) {
    // Keys are Class objects, so a lookup needs the exact class used at registration; Hashtable
    // rejects a null key or a null service with NullPointerException.
    return myServices.get(clazz);
  }

  public void setService(Class clazz, Object service) {
    myServices.put(clazz, service);
  }

  //**************
  // Intern Update
  //**************

  private void updateComponent(final IdeInspectorComponent component, boolean inSeparateCommand) {

    // When inSeparateCommand is true, the update is wrapped in a model command through
    // ModelAccess.runCommand; otherwise it runs directly.
    if (inSeparateCommand) {

      ModelAccess.runCommand(
        new Runnable() {
          public void run() {
            updateComponent(component);
          }
        }
      );

    } else {

      updateComponent(component);
    
    }
  }  

  private void updateComponent(IdeInspectorComponent component) {
    component.update();
    // NEEDS_UPDATE ends false unless a selection change set updateBroken during this update, in
    // which case it stays true so that the next selection retries.
    component.setValue(IdeInspectorComponent.Options.NEEDS_UPDATE, (Boolean.TRUE.equals(component.getValue("updateBroken")) ? Boolean.TRUE : Boolean.FALSE));

    // Clears the broken flag so that it affects only one update.
    component.setValue("updateBroken", Boolean.FALSE);
  }
  
  //***************************
  // Class lookup
  //***************************
  
  static Class loadClass(String className) {
    try {
      // Turns ClassNotFoundException into NoClassDefFoundError, so callers need no checked
      // handling.
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw (NoClassDefFoundError)new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Caches the IdeContext class, filled on first use by the constructor or update().
   */
  static Class ideContextClass;

}
