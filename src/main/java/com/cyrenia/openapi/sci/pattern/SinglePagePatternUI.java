package com.cyrenia.openapi.sci.pattern;

import java.awt.Component;

/**
 * Provides a simple single-page <code>SciPatternUI</code> implementation.
 * Advancing or retreating never changes the page.
 * @see SciPatternUI
 */

public class SinglePagePatternUI implements SciPatternUI {

/**
 * Empty no-parameter constructor.
 */
    public SinglePagePatternUI() {
    }

/**
 * Constructor which sets the UI component to be displayed.
 * @param component The <code>java.awt.Component</code> to be displayed.
 */
    public SinglePagePatternUI(Component component) {
        // May be null, in which case getCurrentPage returns null, as SciPatternUI allows when no
        // page is available.
        myComponent = component;
    }

/**
 * Specifies the component to be displayed. 
 * @param component The <code>java.awt.Component</code> to be displayed.
 */
    public void setComponent(Component component) {
    	// Changes what the next getCurrentPage call returns. No button state is touched.
    	myComponent = component;
    }

/**
 * Implementation for the modal dialog manager when the next
 * page of the wizard is displayed. Returns <code>false</code> because
 * there are no more pages to proceed to.
 * @see SciPatternUI
 */
    public boolean advancePage() {
        return false; // always the same page...
    }

/**
 * Sets the first of pages to be displayed. Not needed for a single page
 * pattern UI.
 * @see SciPatternUI
 */
    public void goFirstPage() {
    }

/**
 * Implementation for the modal dialog manager when the previous
 * page of the wizard is to be displayed. Returns <code>false</code>.
 * @see SciPatternUI
 */
    public boolean retreatPage() {
        return false;
    }

    /**
     * Returns the component as last set, or null if none was given.
     */
    public Component getCurrentPage() {
        return myComponent;
    }

/**
 * Provides the <code>SciPatternUI</code> interface with a button status
 * object (which is responsible for enabling or disabling the 
 * <code>Next</code> button of the wizard dialog). The next button is
 * always disabled, since there is only one page.
*/
    public void setNextButtonStatus(ButtonStatus status) {
        // A null status is ignored. The status object is not kept, so the button is disabled only
        // at this call.
        if (status != null)
            status.setEnabled(false);
    }

    private Component myComponent;
}
