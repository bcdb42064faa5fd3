package com.cyrenia.openapi.expert;

/**
 * Interface for components capable to get focus. It uses
 * for components which take action to gain focus on some event
 * by itself.
 */
public interface ExpertFocusableComponent {

    /**
     * Gives the focus to current component.
     */
    public boolean requestFocus();
}
