package com.cyrenia.openapi.sci.pattern;

/**
 * Enables or disables a dialog button on behalf of a pattern UI.
 */
public interface ButtonStatus {
    /**
     * Called with true to enable the button and false to disable it.
     */
    void setEnabled(boolean enabled);
}
