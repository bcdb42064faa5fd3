package com.cyrenia.openapi.vfs.event;

/**
 * Basic listener for observing virtual file events. To understand
 * the different listener types read the document on the interfaces
 * and methods.
 *
 * @see VirtualFile
 * @see PropertyMap
 * @see VirtualFileEvent
 * @see VetoException
 * @see VirtualFileNotificationListener
 * @see VirtualFileVetoListener
 * @see VirtualFileIntentionListener
 */
public interface VirtualFileListener {

}
