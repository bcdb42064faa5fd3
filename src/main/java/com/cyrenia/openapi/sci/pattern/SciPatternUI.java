package com.cyrenia.openapi.sci.pattern;

import java.awt.Component;

/**
*  This interface describes a UI component that can be used by patterns.
*  A pattern UI consists of one or more pages, one of which is current
*  at a time. Patterns which do not need several pages can use the 
*  implementation of this interface known as <code>SinglePagePatternUI
*  </code>; <code>InspectorPatternUI</code> provides pages taken from
*  an inspector.
*  The dialog showing the pattern UI can pass a <code>ButtonStatus</code>
*  via <code>setNextButtonStatus</code>, which the pattern UI then uses
*  to enable or disable the next button.
* @see ButtonStatus
*/
public interface SciPatternUI {
    /**
     * Returns a <code>java.awt.Component</code> which represents 
     * the current visible page. This method can return 
     * <code>null</code> if there are no visible pages available. 
     * @return <code>java.awt.Component</code>
     */
    public Component getCurrentPage();
    
    /**
     * Sets the current page to the first page.
     */
    public void goFirstPage();

    /**
     * Advances the current page of the <code>SciPatternUI</code>.
     * @return <code>true</code> if the page was successfully advanced
     * and false when it is unable to do so.
     */
    public boolean advancePage();

    /**
     * Makes the previous page of the <code>SciPatternUI</code> current.
     * @return <code>true</code> if the page was successfully updated
     * and <code>false</code> when it is unable to do so.
     */
    public boolean retreatPage();

    /**
     * Provides the <code>SciPatternUI</code> interface with a button
     * status object (which is responsible for enabling or disabling
     * the next button of the wizard dialog).
     * @param status A <code>ButtonStatus</code> object responsible for
     * enabling or disabling the <code>SciPatternUI</code> button.
    */
    public void setNextButtonStatus(ButtonStatus status);
}
