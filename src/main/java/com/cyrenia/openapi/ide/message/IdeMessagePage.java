package com.cyrenia.openapi.ide.message;

/**
 * The IdeMessagePage provides a page which can be added to the message manager.
 * A page contains list of messages with custom tool bar.
 * Page can be added to message manager by openPage and closed by closePage.
 * @exclude
 */
public interface IdeMessagePage extends IdeMessageView {

    /**
     * Sets the title.
     * The title is accessible in page tabs.
     */
    public void setTitle(String title);

    /**
     * Returns the title of the page.
     * The title is accessible in page tabs.
     */
    public String getTitle();

}
