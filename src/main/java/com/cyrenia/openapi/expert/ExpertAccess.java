/*
 * Holds the expert factory and the expert component factory in static fields that a subclass may
 * set once each; the public getters return null until then.
 */
package com.cyrenia.openapi.expert;

public abstract class ExpertAccess {


    /**
     * Returns the <code>ExpertFactory</code> of the IDE-connection.
     *
     * @return the <code>ExpertFactory</code>
     */
    static public ExpertFactory getExpertFactory() {
        return myExpertFactory;
    }

    static public ExpertComponentFactory getExpertComponentFactory() {
        return myExpertComponentFactory;
    }

    static protected void setExpertComponentFactory(ExpertComponentFactory expertComponentFactory) {
        // A second set throws even when passing the same object, but setting null first leaves the
        // slot open for a later set.
        if (myExpertComponentFactory != null) throw new RuntimeException();
        myExpertComponentFactory = expertComponentFactory;
    }

    static protected void setExpertFactory(ExpertFactory ExpertFactory) {
        if (myExpertFactory != null) throw new RuntimeException();
        myExpertFactory = ExpertFactory;
    }

    static private ExpertFactory myExpertFactory = null;
    static private ExpertComponentFactory myExpertComponentFactory = null;
}
