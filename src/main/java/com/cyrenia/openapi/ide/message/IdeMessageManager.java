package com.cyrenia.openapi.ide.message;

import java.awt.Component;

/**
 * The IdeMessageManager provides an application interface to print user messages.
 * IdeMessageManager is singleton object where messages belongs to message pages.
 * If application wants to print a message from different threads around,
 * then creates a different message pages for each thread.
 * There are 2 types of messages on the message page - standard messages and
 * modal messages. Modal message is identified via IdeMessageType flag.
 * @exclude
 */
public interface IdeMessageManager {

    /**
     * Returns default page of this message manager.
     */
    public IdeMessagePage getDefaultPage();

    /**
     * Opens new message page of this message manager for specified key if not exist.
     */
    public IdeMessagePage openPage(Object key);

    /**
     * Opens new message page of this message manager for specified key if not exist.
     * @param customActions is the custom toolbar of the message page.
     * @param view is the message view of the message page.
     */
    public IdeMessagePage openPage(Object key, Component customActions, IdeMessageView view);

    /**
     * Sets specified page active.
     */
    public void setActivePage(IdeMessagePage page);

    /**
     * Returns current active page of this message manager.
     */
    public IdeMessagePage getActivePage();

    /**
     * Closes specified page.
     */
    public void closePage(IdeMessagePage page);

    /**
     * Find page of this message manager by key.
     */
    public IdeMessagePage findPage(Object key);

    /**
     * Returns visibility state of the message pane.
     */
    public boolean isPaneVisible();

    /**
     * Sets visibility state of the message pane.
     */
    public void setPaneVisible(boolean visible);

    /**
     * Requests focus for the message manager.
     */
    public void requestFocus();

    /**
     * Returns UI component which represents message manager.
     */
    public Component getUIComponent();
}
