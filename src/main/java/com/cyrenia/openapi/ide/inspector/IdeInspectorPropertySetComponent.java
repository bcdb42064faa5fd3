package com.cyrenia.openapi.ide.inspector;

import com.cyrenia.openapi.ide.IdeContext;
import com.cyrenia.openapi.model.elements.ModelAccess;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Enumeration;
import java.util.Vector;

/**
 * IdeInspectorPropertySetComponent represents a component consisting of set of properties which form 
 * a whole entity that represents inspecting element's data.
 * 
 * For each property a condition may be defined that should be satisfied in order this property
 * to be visible. If single property has no condition, then this property will always be visible.
 * 
 * Each property also has a weight. Visible properties are stored in
 * myVisibleProperties ordered by ascending weight.
 *
 */
public class IdeInspectorPropertySetComponent extends IdeInspectorComponent implements PropertyChangeListener {
    /**
     * This is name of the property which is a viewer of the whole collection of visible properties.
     * property change listeners that was appended to this property should process 
     * change of set of visible properties. 
     */
    public static final String PROP_VISIBLE_PROPERTIES = "visibleProperties";
    
    //  -- 
    //  Current IDE context - used for evaluating visibility conditions.
   protected IdeContext myContext;
    //  Current set of the visible properties. The smaller is weight
   //  the earlier property appears in collection
   protected Vector myVisibleProperties = new Vector();
   //  -- 
   //  Collection of possible properties for this fields set.
   //  For any possible property should be defined both a object of property and the condition
   //  for this property to be visible, and weight.
   protected Vector myProperties = new Vector();
   /**
    * myProperties, myConditions and myWeights are parallel. Index i in each belongs to the same
    * property, so every add and remove must change all three at the same index.
    */
   protected Vector myConditions = new Vector();
   protected Vector myWeights = new Vector(); // Of the doubles
   /**
    * Next automatic weight, used and then incremented by addProperty(property, condition). Three
    * such calls give weights 0.0, 1.0 and 2.0 and leave 3.0 here.
    */
   protected double myMaxWeight = 0.0; 
  
   //  --
   //  Listeners support.  
   private PropertyChangeSupport myPropertyChangeSupport =  new PropertyChangeSupport(this);
  
  //  --
  //  ModelPropertyNamesService support - collection of all names of all properties
  private ModelPropertyNamesServiceImpl myPropertyNamesService = new ModelPropertyNamesServiceImpl();
  
  //  --
  //  Collects the model property names of all added properties
  private class ModelPropertyNamesServiceImpl implements ModelPropertyNamesService {
    
    
    public Enumeration getModelPropertyNames() {
      return myModelPropertyNames.elements();
    }
    
    public void addModelPropertyName(String propertyName) {
      // Null and duplicate names are ignored, so each model property name is listed once.
      if ( propertyName != null && !myModelPropertyNames.contains(propertyName)) 
        myModelPropertyNames.add(propertyName);
    }
    
    public void removeModelPropertyName(String propertyName) {
      if ( propertyName == null ) 
        return;
      // A name still used by a contained property stays listed.
      for ( int i = 0; i < myProperties.size(); i++ ) {
        if ( propertyName.equals(((IdeInspectorProperty)myProperties.elementAt(i)).getModelPropertyName()) )
          return;
      }
      myModelPropertyNames.remove(propertyName);
    }

    private Vector myModelPropertyNames = new Vector();
  }

  //  --
  //  Constructor --
  public IdeInspectorPropertySetComponent(IdeContext context) {
    myContext = context;
    
    // The ModelPropertyNamesService class is loaded by name on first construction and cached in a
    // static field. If it cannot be found, the constructor throws NoClassDefFoundError.
    setService(modelPropertyNamesServiceClass == null
               ? (modelPropertyNamesServiceClass = loadClass("com.cyrenia.openapi.ide.inspector.ModelPropertyNamesService"))
               : modelPropertyNamesServiceClass, myPropertyNamesService);
  }
  
  // -------------------------------------------------------------
  //  -- Properties support --
  
  /**
   * Returns current collection of the visible properties.
   * This is collection of properties that will be displayed.
   * They properties in this collection arranged in order of their weight.
   *
   * @return array of properties
   * @see #update()
   */
  public IdeInspectorProperty[] getVisibleProperties() {
     IdeInspectorProperty[] visibleProperties = null;
     
     // The array is copied under the Vector's lock, so the caller gets a snapshot that later
     // rebuilds do not change.
     synchronized ( myVisibleProperties ) {
       visibleProperties = new IdeInspectorProperty[myVisibleProperties.size()];
       myVisibleProperties.copyInto(visibleProperties);
     }
     
     return visibleProperties;
  }
  
  // -------------------------------------------------------------
  
  /**
   * Rebuilds the collection of visible properties from the conditions and weights,
   * updates every visible property unless the update is broken, and fires
   * a change of PROP_VISIBLE_PROPERTIES.
   *
   * @see #getVisibleProperties()
   */
  public void update() 
  {
    // The flag stays TRUE during the rebuild and is set back to FALSE on both the normal exit and
    // the broken exit.
    setValue("updateInProgress", Boolean.TRUE);
    for ( int i = 0; i < myProperties.size(); i++ ) {
      passRebuildCommand((IdeInspectorProperty)myProperties.elementAt(i));
    }
    // This snapshot is taken before the collection is cleared, so listeners receive the previous
    // set as oldValue.
    IdeInspectorProperty[] oldValue = getVisibleProperties();
    
    //  First, rebuild visible fields collection
    myVisibleProperties.removeAllElements();
    // Holds the weights in the same positions as myVisibleProperties, so insertion can find its
    // place.
    Vector weights = new Vector();
    for ( int i = 0; i < myProperties.size(); i++ ) {
      Condition condition = (Condition)myConditions.elementAt(i);
      // A null condition means the property is always visible.
      if ( condition != null && !condition.execute(myContext) ) continue;
      
      double weight = ((Double)myWeights.elementAt(i)).doubleValue();   
      //  Find the first position with a greater weight
      int j;
      // Stops at the first strictly greater weight, so equal weights keep the order in which they
      // were added. With visible weights 1, 2, 2, a new 2 goes to index 3 and a new 1.5 goes to
      // index 1.
      for ( j = 0; j < weights.size(); j++ ) {
        double weight1 = ((Double)weights.elementAt(j)).doubleValue();
        if ( weight < weight1 ) {
          break;
        }
      }
      myVisibleProperties.insertElementAt(myProperties.elementAt(i), j);
      weights.insertElementAt(myWeights.elementAt(i), j);
    }
  
  
    // When updateBroken is set, the method returns without firing. getVisibleProperties already
    // shows the rebuilt set, but listeners are not told.
    for ( int i = 0; i < myVisibleProperties.size(); i++ ) {
      // allow breaking of update
      if (Boolean.TRUE.equals(getValue("updateBroken")))
      {
        setValue("updateInProgress", Boolean.FALSE);
        return;
      }
      ((IdeInspectorProperty)myVisibleProperties.elementAt(i)).update();
    }
    
    IdeInspectorProperty[] newValue = getVisibleProperties(); 
    // PropertyChangeSupport fires only when oldValue and newValue differ. Two separately built
    // arrays are never equal under Object.equals, so this event always fires.
    firePropertyChange(PROP_VISIBLE_PROPERTIES, oldValue, newValue);
    setValue("updateInProgress", Boolean.FALSE);
  }

  /**
   * Gets array of all properties, both invisible and visible.
   *
   * If there are p1 with weight w1 and p2 with weight w2,
   * and w1 < w2, then p1 will appear in collection of the visible properties earlier than p2
   * if both p1 and p2 satisfy their conditions of visibility.
   *
   * @see #getCondition(IdeInspectorProperty)
   * @see #getWeight(IdeInspectorProperty)
   */

  public IdeInspectorProperty[] getProperties() {
    // The copy is in insertion order, not weight order, and includes properties whose condition
    // fails.
    IdeInspectorProperty[] properties = new IdeInspectorProperty[myProperties.size()];
    myProperties.copyInto(properties);
  
    return properties;
  }
  
  /**
   * Finds property with specified name.
   *
   * @param name a name of property being returned
   * @return found property, or null if there is no such property
   */
  public IdeInspectorProperty findProperty(String name) {
    if ( name == null ) {
      return null;
    }  
    
    IdeInspectorProperty property = null;
    for ( int i = 0; i < myProperties.size(); i++ ) {
      property = (IdeInspectorProperty)myProperties.elementAt(i);
      // The first property with a matching name wins. A property with a null name never matches.
      if ( name.equals(property.getName()) ) {
        return property;
      }
    }
    
    return null;
  }

  /**
   * Returns the visibility condition associated with property.
   *
   * @param property a property contained in this component
   * @return condition of the property, may be null
   * @throws IllegalArgumentException there is no such property
   */
  public Condition getCondition(IdeInspectorProperty property) {
    IdeInspectorProperty property1;
    
    for ( int i = 0; i < myProperties.size(); i++ ) {
      property1 = (IdeInspectorProperty)myProperties.elementAt(i);
      // A property that is not contained, including null, ends in IllegalArgumentException.
      if ( property1.equals(property) )
        return (Condition)myConditions.elementAt(i);
    }
    
    throw new IllegalArgumentException();
  }
  
  /**
   * Returns a weight associated with property.
   *
   * @throws IllegalArgumentException there is no such property
   * @see #getProperties()
   */
  public double getWeight(IdeInspectorProperty property)
  {
    IdeInspectorProperty property1;
    for ( int i = 0; i < myProperties.size(); i++ ) {
      property1 = (IdeInspectorProperty)myProperties.elementAt(i);
      if ( property1.equals(property) )
        return ((Double)myWeights.elementAt(i)).doubleValue();
    }
    
    throw new IllegalArgumentException();
  }

  /**
   * Adds a property with the current maximal weight, which is then incremented.
   *
   * @param property added property
   * @param condition condition for visibility of this property. If condition null, then this
   * property will be always visible
   */
  public void addProperty(IdeInspectorProperty property, Condition condition) 
  {
    // The three-argument overload never raises myMaxWeight. An automatic weight can therefore
    // equal or fall below explicit weights added earlier.
    addProperty(property, condition, myMaxWeight++);
  }

  /**
   * Adds a property. Does nothing if a property with the same name is already contained.
   *
   * @param property added property
   * @param condition condition for visibility of this property
   * @param weight weight of this property
   */
  public void addProperty(IdeInspectorProperty property, Condition condition, double weight)
  {
    // A name already present makes the whole call a no-op, dropping the condition and weight.
    // Through the two-argument form, myMaxWeight has still been incremented. A null property
    // throws NullPointerException.
    if ( findProperty(property.getName()) != null ) {
      return;
    }
  
    myProperties.add(property);
    myConditions.add(condition);
    myWeights.add(new Double(weight));
    
    passRebuildCommand(property);
    // A change of the property's value rebuilds the set, see propertyChange.
    property.addPropertyChangeListener(this);
  
   myPropertyNamesService.addModelPropertyName(property.getModelPropertyName());
  }

  /**
   * A critical property receives the component's rebuild command, at add time and again at each
   * update, so a command set on the component after the property was added reaches it too.
   */
  private void passRebuildCommand(IdeInspectorProperty property) {
    if (Boolean.TRUE.equals(property.getValue(IdeInspectorProperty.Options.CRITICAL))
        && getValue(IdeInspectorProperty.Options.REBUILD_INSPECTOR_COMMAND) != null)
    {
      property.setValue(IdeInspectorProperty.Options.REBUILD_INSPECTOR_COMMAND,
                        getValue(IdeInspectorProperty.Options.REBUILD_INSPECTOR_COMMAND));
    }  
  }

  public void removeProperty(IdeInspectorProperty property) 
  {
    if ( property == null ) {
      return;
    }
    
    // A null property returns quietly, but an unknown property throws. indexOf matches with
    // equals.
    int index = myProperties.indexOf(property);
    if ( index < 0 ) {
      throw new IllegalArgumentException();
    }
    
    myProperties.removeElementAt(index);
    myConditions.removeElementAt(index);
    double weight = ((Double)myWeights.elementAt(index)).doubleValue();
    myWeights.removeElementAt(index);
    // Recomputed only when the removed weight equals myMaxWeight. The result is the largest
    // remaining weight, never below 0.0, and the next automatic add reuses that value.
    if ( weight == myMaxWeight ) {
      myMaxWeight = 0.0;
      for ( int i = 0; i < myWeights.size(); i++ ) {
        myMaxWeight = Math.max(myMaxWeight, ((Double)myWeights.elementAt(i)).doubleValue());
      }
    }

    property.removePropertyChangeListener(this);
    myPropertyNamesService.removeModelPropertyName(property.getModelPropertyName());
  }
  
  //  -- Listeners support --
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    myPropertyChangeSupport.addPropertyChangeListener(listener);
  }
  
  public void removePropertyChangeListener(PropertyChangeListener listener) {
    myPropertyChangeSupport.removePropertyChangeListener(listener);
  }
  
  // --------------------------------------------------------
  //  -- Protected zone -----------------------------
  protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    myPropertyChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
  }
  
  
  // --------------------------------------------------------
  /**
   * Processes property change event.
   * If the new value is not null and differs from the old one, the update of this
   * component is run as a model command.
   *
   * @param e PropertyChangeEvent object describing the event source  and the property that has changed.
   * @see #update()
   */
  public void propertyChange(final PropertyChangeEvent e) {
    // A null new value or an unchanged value causes no update. Otherwise the rebuild runs through
    // ModelAccess.runCommand.
    if (e.getNewValue() != null && !e.getNewValue().equals(e.getOldValue())) {
      ModelAccess.runCommand(new Runnable() {
      public void run() {
        // this property has been changed, run update of inspector
         IdeInspectorPropertySetComponent.this.update();
        }
      });
    }
  }
  
  // --------------------------------------------------------
  static Class modelPropertyNamesServiceClass;
  
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Turns the checked exception into an Error, so callers such as the constructor need no
      // throws clause.
      throw (NoClassDefFoundError) new NoClassDefFoundError(e.getMessage());
    }
  }
}
