/*
 * Static holder for one shared VirtualFileManager, null until a subclass or same-package class
 * calls setVirtualFileManager.
 */
package com.cyrenia.openapi.vfs;

public class VirtualFileManagerAccess {

    private static VirtualFileManager ourInstance;

    public static VirtualFileManager getVirtualFileManager() {
        return ourInstance;
    }

    protected static void setVirtualFileManager(VirtualFileManager manager) {
        ourInstance = manager;
    }

}
