/*
 * Describes the inspector view as a ViewType with two properties: a fixed name and an inspector id
 * set at construction. The no-argument constructor uses the main inspector id.
 */
package com.cyrenia.openapi.ide.inspector;

import com.cyrenia.openapi.model.view.ViewType;

public class InspectorViewType implements ViewType {
  public InspectorViewType() {
    this(MAIN_INSPECTOR_ID);
  }
  
  /**
   * A null id is stored as is, so hasProperty still reports the id while getProperty returns null
   * for it.
   */
  public InspectorViewType(String inspectorID) {
    INSPECTOR_ID_VALUE = inspectorID;
  }
  
  public boolean hasProperty(String propertyName) {
    return (NAME_PROPERTY.equals(propertyName) || INSPECTOR_ID.equals(propertyName));
  }
  
  /**
   * Example: on MAIN_INSPECTOR_VIEW, "name" gives "Inspector" and "inspector_id" gives "Main". Any
   * other name gives null.
   */
  public Object getProperty(String propertyName) {
    String result = NAME_PROPERTY.equals(propertyName) ? NAME_VALUE : null;
    if (result == null) {
      result = INSPECTOR_ID.equals(propertyName) ? INSPECTOR_ID_VALUE : null;
    }
    return result;
  }
  
  public static final InspectorViewType MAIN_INSPECTOR_VIEW = new InspectorViewType(InspectorViewType.MAIN_INSPECTOR_ID);

  public static final String MAIN_INSPECTOR_ID = "Main";
  public static final String INSPECTOR_ID = "inspector_id";
  private String INSPECTOR_ID_VALUE = null;
  private static final String NAME_PROPERTY = "name";
  private static final String NAME_VALUE = "Inspector";
}
