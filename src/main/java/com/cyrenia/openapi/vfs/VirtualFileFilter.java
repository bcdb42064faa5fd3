/*
 * Accepts or rejects a child name within a directory for VirtualFile.children.
 */
package com.cyrenia.openapi.vfs;

public interface VirtualFileFilter {
    public boolean accept(VirtualFile dir, String name);
}
