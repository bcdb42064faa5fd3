/*
 * Presents an inspector's visible components as pattern wizard pages, tracking the current page by
 * reference and finding its index again on every call. Whenever the visible components change, or
 * a page is requested or moved, updateStatus replaces a page that is no longer visible with the
 * first visible one. It also enables the next button only when a later page exists.
 */
package com.cyrenia.openapi.sci.pattern;

import com.cyrenia.openapi.ide.inspector.IdeInspector;
import com.cyrenia.openapi.ide.inspector.IdeInspectorComponent;
import com.cyrenia.openapi.ide.util.UIComponentService;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class InspectorPatternUI implements SciPatternUI {
    
    public InspectorPatternUI(final IdeInspector inspector) {
        myInspector = inspector;
        myInspector.update();
        goFirstPage();
        // Re-checks the current page and next button whenever the inspector reports a change to
        // its visible components.
        myInspector.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                if ("visibleComponents".equals(evt.getPropertyName()))
                    updateStatus();
            }
        });
    }

    public Component getCurrentPage() {
        // Runs first, so a page hidden since the last call is replaced before its component is
        // looked up.
        updateStatus();
        if (myCurrentPage == null)
            return null;
        UIComponentService uiService 
                = (UIComponentService)myCurrentPage.getService(UIComponentService.class);
        if (uiService == null)
            return null;
        return uiService.getUIComponent();
    }

    public void goFirstPage() {
        IdeInspectorComponent[] components = myInspector.getVisibleComponents();
        myCurrentPage = (components.length > 0) ? components[0] : null;
        updateStatus();
    }

    public boolean advancePage() {
        updateStatus();
        int currentPageIndex = getCurrentPageIndex();
        // After updateStatus, the index is -1 only when no components are visible.
        if (currentPageIndex < 0)
            return false;
        IdeInspectorComponent[] components = myInspector.getVisibleComponents();
        // With three visible pages, index 1 moves to page 2; at index 2 there is no later page and
        // false is returned.
        if (currentPageIndex < (components.length - 1)) {
            myCurrentPage = components[currentPageIndex + 1];
            updateStatus();
            return true;
        }
        return false;
    }

    public boolean retreatPage() {
        updateStatus();
        int currentPageIndex = getCurrentPageIndex();
        IdeInspectorComponent[] components = myInspector.getVisibleComponents();
        // Index 0 (first page) or -1 (no pages) cannot retreat.
        if (currentPageIndex > 0)  {
            myCurrentPage = components[currentPageIndex - 1];
            updateStatus();
            return true;
        }
        return false;
    }

    public void setNextButtonStatus(ButtonStatus status) {
        myNextButtonStatus = status;
        updateStatus();
    }

    /**
     * Example: if the current page was hidden and two pages remain, the first becomes current and
     * next is enabled because 2 > 1.
     */
    private void updateStatus() {
        IdeInspectorComponent[] components = myInspector.getVisibleComponents();
        int currentPageIndex = getCurrentPageIndex();
        if (currentPageIndex >= 0) {
            if (myNextButtonStatus != null)
                myNextButtonStatus.setEnabled(currentPageIndex < components.length - 1);
        } else {
            // the current page is no longer visible: fall back to the first one
            myCurrentPage = (components.length > 0) ? components[0] : null;
            if (myNextButtonStatus != null)
                myNextButtonStatus.setEnabled(components.length > 1);
        }
    }

    private int getCurrentPageIndex() {
        IdeInspectorComponent[] components = myInspector.getVisibleComponents();
        for (int i = 0; i < components.length; i++) {
            // Matches by reference (==), not equals.
            if (myCurrentPage == components[i])
                return i;
        }
        return -1;
    }
    
    private IdeInspector myInspector;
    private IdeInspectorComponent myCurrentPage;
    /**
     * Stays null until setNextButtonStatus is called; updateStatus skips the button until then.
     */
    private ButtonStatus myNextButtonStatus;
}
