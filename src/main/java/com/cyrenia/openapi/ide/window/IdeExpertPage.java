/*
 * One page of a multi-page expert. It reports its title, page count, navigation state and next
 * page, and accepts ChangeListeners.
 */
package com.cyrenia.openapi.ide.window;

import javax.swing.event.ChangeListener;

public interface IdeExpertPage {

    public String getPageTitle();
    public int getTotalPages();
    public boolean isLastPage();
    public Object getNextPage();
    public boolean canGetNextPage();
    public boolean canFinish();
    public String getHelpURL();
    public IdeExpertListener getExpertListener();
    public void addChangeListener(ChangeListener listener);
    public void removeChangeListener(ChangeListener listener);

}
