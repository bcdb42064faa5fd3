package com.cyrenia.openapi.vfs.event;

import com.cyrenia.openapi.vfs.VirtualFile;

/**
 * Event which describes a change of a virtual file.
 *
 * @see VirtualFile
 * @see VirtualFileListener
 * @see VirtualFileNotificationListener
 */
public interface VirtualFileEvent {
    public static final String FILE_OLD_NAME = "FILE_OLD_NAME";
    public static final String FILE_NEW_NAME = "FILE_NEW_NAME";
    public static final String FILE_MOVING = "FILE_MOVING";

    public VirtualFile getVirtualFile();

    /**
     * Compare the result against the VirtualFileEventCode constants.
     */
    public int getCode();

    /**
     * The property name is typed Object, not String, so compare it with equals and do not cast to
     * String.
     */
    public Object getPropertyName();

    public Object getOldPropertyValue();

    public boolean isExternal();

    public String getExternalEventInfo(String name);

}
