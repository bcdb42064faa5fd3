package com.cyrenia.openapi.vfs.event;

/**
 * Listener which is notified when a change to the virtual
 * filesystem has been vetoed.
 *
 * @see VirtualFileListener
 */
public interface VirtualFileVetoListener extends VirtualFileListener {

    /**
     * Like filesystemChanged, this method declares no checked exception and cannot refuse
     * anything.
     */
    public void filesystemChangeVetoed(VirtualFileEvent event);

}
