/*
 * Static holder for the inspector manager, service manager and factory, which start as null and
 * are set through protected setters. Loading the class also registers editors with
 * java.beans.PropertyEditorManager for Boolean, Integer, Float and String, and for the boolean,
 * int and float primitives, so that PropertyEditorManager.findEditor returns them afterwards. The
 * editor classes are resolved by name and cached in static Class fields.
 */
package com.cyrenia.openapi.ide.inspector;

import java.beans.PropertyEditorManager;

public class IdeInspectorManagerAccess {

  //******************
  // Field definitions
  //******************

  private static IdeInspectorManager ourInspectorManager = null;
  private static InspectorServiceManager ourServiceManager = null;
  private static InspectorFactory ourFactory = null;

  /**
   * Lazily filled Class caches for the static initializer; each editor class is loaded only once,
   * even when it is registered for both the wrapper and the primitive type.
   */
  static Class booleanClass;  
  static Class swingBooleanEditorClass;
  static Class integerClass;  
  static Class swingIntegerEditorClass;
  static Class floatClass;  
  static Class swingNumberEditorClass;
  static Class stringClass;  
  static Class swingStringEditorClass;

  //**************
  // Property Editors registration
  //**************

  static {
    // A missing editor class makes loadClass throw NoClassDefFoundError from the static
    // initializer, so this class fails to initialize and none of its accessors can be used.
    PropertyEditorManager.registerEditor( (booleanClass == null ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass), (swingBooleanEditorClass == null ? (swingBooleanEditorClass = loadClass("com.cyrenia.openapi.ide.inspector.util.editors.SwingBooleanEditor")) : swingBooleanEditorClass));
    PropertyEditorManager.registerEditor(boolean.class, (swingBooleanEditorClass == null ? (swingBooleanEditorClass = loadClass("com.cyrenia.openapi.ide.inspector.util.editors.SwingBooleanEditor")) : swingBooleanEditorClass));
    PropertyEditorManager.registerEditor( (integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass), (swingIntegerEditorClass == null ? (swingIntegerEditorClass = loadClass("com.cyrenia.openapi.ide.inspector.util.editors.SwingIntegerEditor")) : swingIntegerEditorClass));
    PropertyEditorManager.registerEditor(int.class, (swingIntegerEditorClass == null ? (swingIntegerEditorClass = loadClass("com.cyrenia.openapi.ide.inspector.util.editors.SwingIntegerEditor")) : swingIntegerEditorClass));
    PropertyEditorManager.registerEditor( (floatClass == null ? (floatClass = loadClass("java.lang.Float")) : floatClass), (swingNumberEditorClass == null ? (swingNumberEditorClass = loadClass("com.cyrenia.openapi.ide.inspector.util.editors.SwingNumberEditor")) : swingNumberEditorClass));
    PropertyEditorManager.registerEditor(float.class, (swingNumberEditorClass == null ? (swingNumberEditorClass = loadClass("com.cyrenia.openapi.ide.inspector.util.editors.SwingNumberEditor")) : swingNumberEditorClass));
    // String has no primitive counterpart, so it is registered only once.
    PropertyEditorManager.registerEditor( (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), (swingStringEditorClass == null ? (swingStringEditorClass = loadClass("com.cyrenia.openapi.ide.inspector.util.editors.SwingStringEditor")) : swingStringEditorClass));
  }

  //**************
  // Access
  //**************

  public static IdeInspectorManager getInspectorManager() {
    // Returns null until setInspectorManager has been called.
    return ourInspectorManager;
  }

  /**
   * Protected, so only subclasses or classes in this package can install the manager; a later call
   * replaces the earlier one.
   */
  protected static void setInspectorManager(IdeInspectorManager inspectorManager) {
    ourInspectorManager = inspectorManager;
  }

  public static InspectorServiceManager getServiceManager() {
    return ourServiceManager;
  }

  protected static void setServiceManager(InspectorServiceManager serviceManager) {
    ourServiceManager = serviceManager;
  }

  public static InspectorFactory getFactory() {
    return ourFactory;
  }

  protected static void setFactory(InspectorFactory factory) {
    ourFactory = factory;
  }

  //***************************
  // Class lookup
  //***************************

  static Class loadClass(String className) {
    // Turns ClassNotFoundException into NoClassDefFoundError, so the static initializer needs no
    // checked handling.
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw (NoClassDefFoundError)new NoClassDefFoundError(ex.getMessage());
    }
  }

}
