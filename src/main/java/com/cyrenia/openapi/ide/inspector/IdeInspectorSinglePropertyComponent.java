package com.cyrenia.openapi.ide.inspector;

import com.cyrenia.openapi.util.enum_.SingleEnumeration;

import java.util.Enumeration;

/**
 * Inspector component holding a single property.
 *
 * @declaration public class IdeInspectorSinglePropertyComponent extends IdeInspectorComponent
 */
public class IdeInspectorSinglePropertyComponent
  extends IdeInspectorComponent 
{
  private IdeInspectorProperty myProperty;
  private ModelPropertyNamesServiceImpl myModelPropertyNamesService;
  
  
  public IdeInspectorSinglePropertyComponent(IdeInspectorProperty property) {
    myProperty = property;
    // The model property name is read once here. A later change in the property's
    // getModelPropertyName is not reflected.
    myModelPropertyNamesService = new ModelPropertyNamesServiceImpl(property.getModelPropertyName());
    
    // Caches the service class in this class's own static field, separate from the one in
    // IdeInspectorPropertySetComponent.
    setService(modelPropertyNamesServiceClass == null
             ? (modelPropertyNamesServiceClass = loadClass("com.cyrenia.openapi.ide.inspector.ModelPropertyNamesService"))
             : modelPropertyNamesServiceClass, myModelPropertyNamesService);
  }
    
    
  /**
   * Updates the property
   */
  public void update() 
  {
      myProperty.update();
  }
  
  private class ModelPropertyNamesServiceImpl implements ModelPropertyNamesService {
  
    public ModelPropertyNamesServiceImpl(String propertyName) {
      myPropertyName = propertyName;
    }
  
    public Enumeration getModelPropertyNames() {
      // Always reports just the one name captured at construction.
      return new SingleEnumeration(myPropertyName);
    }
  
    private String myPropertyName;
  }
  
  //  --
  //  ide services
  /**
   * Gets service object.
   *
   * @param clazz class of the service
   * @return service object or null if there is no appropriate service object
   */
  public Object getService(Class clazz) 
  {
    // Delegates unchanged to the inherited lookup.
    return super.getService(clazz);
  }

  static Class modelPropertyNamesServiceClass;

  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError(e.getMessage());
    }
  }
}
