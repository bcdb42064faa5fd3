package com.cyrenia.openapi.vfs;

import java.util.Enumeration;

/**
 * Enumeration which can also enumerate virtual files.
 */
public interface VirtualFileEnumeration extends Enumeration {
    /**
     * Returns a VirtualFile directly, unlike the untyped nextElement inherited from Enumeration.
     */
    public VirtualFile nextVirtualFile();
}
