/*
 * A base page that stores the title and page count and answers the navigation questions with fixed
 * defaults. It keeps ChangeListeners in a Vector. Subclasses must supply getNextPage and can call
 * fireChangeEvent to notify every registered listener with one shared event.
 */
package com.cyrenia.openapi.ide.window;

import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public abstract class IdeExpertPageSupport implements IdeExpertPage {

    public IdeExpertPageSupport(String pageTitle, int totalPages) {
        myPageTitle = pageTitle;
        myTotalPages = totalPages;
    }

    public String getPageTitle() {
        return myPageTitle;
    }

    public int getTotalPages() {
        return myTotalPages;
    }

    /**
     * These defaults say a page is never the last, can always move on or finish, and has no help
     * URL and no expert listener. A subclass overrides whichever of them it needs to change.
     */
    public boolean isLastPage() {
        return false;
    }

    public boolean canGetNextPage() {
        return true;
    }

    public boolean canFinish() {
        return true;
    }

    public String getHelpURL() {
        return null;
    }

    public IdeExpertListener getExpertListener() {
        return null;
    }

    public abstract Object getNextPage();

    /**
     * Vector allows duplicates, so a listener added twice hears each event twice, and
     * removeElement drops only the first copy.
     */
    public void addChangeListener(ChangeListener listener) {
        myListeners.addElement(listener);
    }

    public void removeChangeListener(ChangeListener listener) {
        myListeners.removeElement(listener);
    }

    protected void fireChangeEvent() {
        // Returns early so that no clone is made when nobody is listening.
        if (myListeners.size() == 0) {
            return;
        }
        // Iterates over a clone, so a listener that adds or removes listeners inside stateChanged
        // neither changes who hears this event nor breaks the index loop.
        Vector copy = (Vector)myListeners.clone();
        for (int i = 0; i < copy.size(); i++) {
            ((ChangeListener)copy.elementAt(i)).stateChanged(myChangeEvent);
        }
    }

    private String myPageTitle;
    private int myTotalPages;
    private Vector myListeners = new Vector();
    /**
     * One ChangeEvent, whose source is this page, is reused for every notification.
     */
    private ChangeEvent myChangeEvent = new ChangeEvent(this);

}
