package com.cyrenia.openapi.uml;

/**
 * This implements a Singleton that enables users to obtain the
 * global UMLModel, i.e. the representation of the currently open
 * TPGM diagram.
 *
 */
public abstract class UmlModelAccess {

    /**
     * Obtain the global UMLModel, i.e. the representation of the currently open
     * TPGM diagram.
     *
     * @return The current diagram, if any. Return null if no diagram is currently open.
     */
    public static UMLModel getModel() {
        // Returns null until setModel has run.
        return myUmlModel;
    }

    /**
     * Obtain the global UMLEnumerationUtility, used to create enumerations,
     *
     * @return The current enumeration utility.
     */
    public static UMLEnumerationUtility getEnumerationUtility() {
        return myEnumerationUtility;
    }

    /**
     * Map a background model element onto a foreground element (on demand and if possible).
     *
     * @param rwiObject The RWI object to map.
     *
     * @return The UML element, if any could be found.
     */
    public static UMLElement getUMLElement(final Object rwiObject) {
        // Throws NullPointerException if no model has been set yet, unlike getModel, which returns
        // null.
        return myUmlModel.getUMLElement(rwiObject);
    } // of getUMLElement

    /**
     * Set the global UMLModel. It can only be set once.
     *
     * @param umlModel The new value of the global UMLModel.
     */
    protected static synchronized void setModel(final UMLModel umlModel) {
        // Only the first non-null model is kept and any later call throws. Passing null leaves the
        // field null, so a later call can still set it.
        if (myUmlModel != null) {
            throw new RuntimeException();
        } else {
            myUmlModel = umlModel;
        }
    } // of setModel

    /**
     * Set the global UMLEnumerationUtility.
     *
     * @param enumerationUtility The new value of the global
     *        UMLEnumerationUtility.
     */ 
    protected static synchronized void setEnumerationUtility
    (final UMLEnumerationUtility enumerationUtility) {
        // Unlike setModel, this may be called any number of times. Each call replaces the previous
        // utility, null included.
        myEnumerationUtility = enumerationUtility;
    }


    // Point the global UMLModel to the representation of the
    // currently displayed TPGM diagram, if any, i.e. if the
    // current spectator is linked to a diagram.
    private static UMLModel myUmlModel = null;

    // The current enumeration utility.
    private static UMLEnumerationUtility myEnumerationUtility = null;

} // of UmlModelAccess
