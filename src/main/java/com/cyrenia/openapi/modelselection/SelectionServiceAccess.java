package com.cyrenia.openapi.modelselection;

/**
 * Holds the one selection access object, installed by a subclass through setInstance.
 */
public abstract class SelectionServiceAccess {

    protected SelectionServiceAccess() {
    }

    /**
     * Returns the single instance of this class.
     *
     * @return this class instance.
     */
    public static SelectionServiceAccess getInstance() {
        // Null until a subclass has called setInstance, so callers must handle null.
        return myInstance;
    }

    /**
     * Overwrites any earlier instance without a check; only the last call counts.
     */
    protected static void setInstance(SelectionServiceAccess service) {
        myInstance = service;
    }

    /**
     * Returns the <CODE>SelectionService</CODE> instance used by a window of the type specified.
     * The method can be applied to any built-in or custom view type.
     *
     * @param viewTypeName The view type name.
     * @return Thee <CODE>SelectionService</CODE> object.
     */
    public abstract SelectionService getSelectionService(String viewTypeName);

    static private SelectionServiceAccess myInstance = null;
}
