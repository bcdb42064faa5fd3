/*
 * Static holder for the model, set once by a subclass; getModel returns null before that, and any
 * later set throws.
 */
package com.cyrenia.openapi.rwi;

public abstract class RwiModelAccess {

    public static RwiModel getModel() {
        return myRwiModel;
    }

    protected static void setModel(RwiModel model) {
        if (myRwiModel != null) {
            throw new RuntimeException();
        }
        myRwiModel = model;
    }

    private static RwiModel myRwiModel = null;
}
