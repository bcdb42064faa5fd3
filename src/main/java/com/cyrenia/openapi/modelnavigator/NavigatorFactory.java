package com.cyrenia.openapi.modelnavigator;

import com.cyrenia.openapi.model.elements.ReferenceCollection;

/**
 * Single factory instance, installed by a subclass through setInstance.
 */
public abstract class NavigatorFactory {

    /**
     * Creates <CODE>ReferenceCollection</CODE> object.
     *
     * @param name <CODE>String</CODE> object that specifies the name of the collection to be created.
     * @return The <CODE>ReferenceCollection</CODE> object.
     */
    public abstract ReferenceCollection createReferenceCollection(String name);

    /**
     * Returns the instance of the <CODE>NavigatorFactory</CODE> class to be used in an extension.
     *
     * @return The <CODE>NavigatorFactory</CODE> object.
     */
    public static NavigatorFactory getInstance() {
        // Null until setInstance has run, so extensions must handle null.
        return ourInstance;
    }

    /**
     * Overwrites any earlier factory without a check; only the last call counts.
     */
    protected static void setInstance(NavigatorFactory modifier) {
        ourInstance = modifier;
    }

    static private NavigatorFactory ourInstance = null;
}
