/*
 * Declares a mounted volume as returned by VirtualFileManager.mount, giving a root file per
 * context, availability checks and unmounting; registered CacheControl objects answer, per file or
 * for the structure, whether input or output caches are needed.
 */
package com.cyrenia.openapi.vfs;

public interface VirtualFileVolume {
    public VirtualFileVolumeContext getContext();
    public VirtualFile getRoot(VirtualFileContext context);
    public void addCacheControl(CacheControl ctrl);
    public void removeCacheControl(CacheControl ctrl);
    public boolean unmount();
    public boolean isAvailable();
    public boolean isAvailable(boolean quick, VirtualFileContext context);
    
    public interface CacheControl {
        public boolean needsPropertyMapInputCache(VirtualFile file);
        public boolean needsPropertyMapOutputCache(VirtualFile file);
        public boolean needsContentInputCache(VirtualFile file);
        public boolean needsContentOutputCache(VirtualFile file);
        public boolean needsStructureInputCache();
        public boolean needsStructureOutputCache();
    }
}
