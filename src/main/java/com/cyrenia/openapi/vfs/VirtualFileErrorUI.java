/*
 * Declares yes-or-no callbacks asking, per file, whether to retry a failed read or write, or
 * overwrite, reload or keep a modified file.
 */
package com.cyrenia.openapi.vfs;

import java.io.InterruptedIOException;

public interface VirtualFileErrorUI {
    public boolean isRetryFailedRead(VirtualFile file) throws InterruptedIOException;

    public boolean isRetryFailedWrite(VirtualFile file) throws InterruptedIOException;

    public boolean isOverwriteModified(VirtualFile file);

    public boolean isReloadModified(VirtualFile file);

    public boolean isKeepModified(VirtualFile file);
}
