package com.cyrenia.openapi.vfs.event;

import com.cyrenia.openapi.util.VetoException;

/**
 * Listener which gives its clients a chance to veto changes
 * to the virtual filesystem. It is not meant for notification
 * purposes only.
 *
 * @see VirtualFileListener
 */
public interface VirtualFileIntentionListener extends VirtualFileListener {

    /**
     * Called before the change. Throwing VetoException is how a listener refuses it.
     */
    public void filesystemWillChange(VirtualFileEvent event)
            throws VetoException;

}
