/*
 * Keeps one static ExpertManager: setManager on any subclass instance replaces it, and getManager
 * returns it, null until set.
 */
package com.cyrenia.openapi.baseexpert;

/**
 * This is class for internal SDK use.
 **/
public abstract class ExpertManagerAccess {
    protected static ExpertManager myExpertManager;

    protected ExpertManagerAccess() {
    }

    public static ExpertManager getManager() {
        return myExpertManager;
    }

    public void setManager(ExpertManager expertManager) {
        myExpertManager = expertManager;
    }

}
