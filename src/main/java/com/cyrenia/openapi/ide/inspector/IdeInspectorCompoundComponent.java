/*
 * A component that holds its own inner IdeInspector and forwards component adds, removals, updates
 * and path selection to it. On update it flags every inner component, copies its
 * rebuildInspectorCommand value down to inner components that have none, and then runs the inner
 * inspector's update. It registers a ModelPropertyNamesService whose enumeration walks the inner
 * components in weight order and joins the names from each one that offers the same service, so
 * nested compounds contribute their names in turn.
 */
package com.cyrenia.openapi.ide.inspector;

import com.cyrenia.openapi.ide.IdeContext;

import java.util.Enumeration;

/**
 * CompoundComponents can contain custom sub-inspectors
 */
public class IdeInspectorCompoundComponent extends IdeInspectorComponent {

  protected IdeContext myContext;
  protected IdeInspector myInternalInspector;
      

  public IdeInspectorCompoundComponent(IdeContext context) {
    super();
    myContext = context;
    // The inner inspector gets the same context, which it registers as its own IdeContext service.
    myInternalInspector = new IdeInspector(myContext);
    // Registered under the ModelPropertyNamesService class, so that an enclosing compound's
    // enumeration can find it.
    setService((modelPropertyNamesServiceClass == null ? (modelPropertyNamesServiceClass = loadClass("com.cyrenia.openapi.ide.inspector.ModelPropertyNamesService")) : modelPropertyNamesServiceClass),new ModelPropertyNamesServiceImpl());
  }
  
  //**************
  // Methodes
  //**************

  public void addComponent(IdeInspectorComponent component, Condition condition) {
    myInternalInspector.addComponent(component, condition);
  }

  public void addComponent(IdeInspectorComponent component, Condition condition, double weight) {
    myInternalInspector.addComponent(component, condition, weight);
  }  

  public void removeComponent(IdeInspectorComponent component) {
    myInternalInspector.removeComponent(component);
  }  

  public void update() {
    // Inner components are flagged before the inner update, so each of them is updated during the
    // inner visibility pass.
    markComponentsToUpdate();
    setRebuildCommand();
    myInternalInspector.update();
  }
  
  private void setRebuildCommand() {
    IdeInspectorComponent[] components = myInternalInspector.getComponents();
    for (int i=0; i<components.length; i++) {
      Object rebuildInspectorCommand = getValue("rebuildInspectorCommand");
      // Only inner components with no value of their own receive the parent's command; a null
      // parent value changes nothing.
      if ((rebuildInspectorCommand!=null) && (components[i].getValue("rebuildInspectorCommand")==null)) {
        components[i].setValue("rebuildInspectorCommand",rebuildInspectorCommand);
      }
    }
  }

  protected void markComponentsToUpdate() {
    IdeInspectorComponent[] components = myInternalInspector.getComponents();
    
    for (int i=0; i<components.length; i++) {
      components[i].setValue(IdeInspectorComponent.Options.FORCED_UPDATE, Boolean.TRUE);
    }

  
  }

  /**
   * Hands the remaining path elements to the inner inspector, which consumes the next one.
   */
  public void setSelectedComponent(Enumeration path) {
    myInternalInspector.setSelectedComponent(path);
  }

  //*********************
  // Collects the model property names of all sub-components
  //*********************

  private class ModelPropertyNamesServiceImpl implements ModelPropertyNamesService {

    public Enumeration getModelPropertyNames() {
      // A snapshot of the inner components, taken when the enumeration is created; components
      // added or removed later are not seen.
      final IdeInspectorComponent[] components = myInternalInspector.getComponents();
      
      return new Enumeration() {
      
        private Enumeration myCurrentEnumeration = null;
        // Starts at -1 so that the first hasMoreElements moves to component 0.
        private int myCurrentIndex = -1;
        
        public boolean hasMoreElements() {
          // Returns true while the current inner enumeration has elements; otherwise it moves to
          // the next component and recurses, skipping components without the service or with empty
          // enumerations.
          if ((myCurrentEnumeration != null) && myCurrentEnumeration.hasMoreElements()) return true;
          myCurrentIndex++;
          if (myCurrentIndex < components.length) {
            ModelPropertyNamesService nextService = (ModelPropertyNamesService)components[myCurrentIndex].getService((modelPropertyNamesServiceClass == null ? (modelPropertyNamesServiceClass = loadClass("com.cyrenia.openapi.ide.inspector.ModelPropertyNamesService")) : modelPropertyNamesServiceClass));
            if (nextService != null) {
              myCurrentEnumeration = nextService.getModelPropertyNames();
              return hasMoreElements();
            } else {
              myCurrentEnumeration = null;
              return hasMoreElements();
            }
          }
          return false;
        }

        public Object nextElement() {
          // Returns null once exhausted instead of throwing NoSuchElementException.
          return hasMoreElements() ? myCurrentEnumeration.nextElement() : null;
        }
      
      };
    }
  }

  //***************************
  // Class lookup
  //***************************
  
  static Class loadClass(String className) {
    // Turns ClassNotFoundException into NoClassDefFoundError, so callers need no checked handling.
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw (NoClassDefFoundError)new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Caches the ModelPropertyNamesService class, filled on first lookup.
   */
  static Class modelPropertyNamesServiceClass;

}
