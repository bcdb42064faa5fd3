package com.cyrenia.openapi.vfs.event;

/**
 * Listener which gives its clients a chance to observe a virtual filesystem.
 * It is meant simply for notification purposes.
 *
 * @see VirtualFileListener
 */
public interface VirtualFileNotificationListener extends VirtualFileListener {

    /**
     * Declares no checked exception, so it cannot veto the change.
     */
    public void filesystemChanged(VirtualFileEvent event);

}
