/*
 * Bit flags for permissions: READABLE is 1 and WRITABLE is 2, together 3.
 */
package com.cyrenia.openapi.vfs;

public interface VirtualFilePermission {
    public static final int READABLE = 1 << 0;
    public static final int WRITABLE = 1 << 1;
}
