/*
 * Declares the entry point of the virtual file system. It resolves files from an identifier,
 * optionally relative to another path and within a context, or from a parent and short name, and
 * mounts URLs as volumes. It also acts across all files, listing unsaved ones, saving or
 * discarding every cache and applying external updates. It holds the error UI, the listener
 * registry and a factory for new file contexts.
 */
package com.cyrenia.openapi.vfs;

import com.cyrenia.openapi.util.propertyMap.PropertyMap;
import com.cyrenia.openapi.vfs.event.VirtualFileListener;

import java.io.IOException;

public interface VirtualFileManager {

    public VirtualFile getVirtualFile(String fileId);

    public VirtualFile getVirtualFile(String fileId, VirtualFileContext context);

    public VirtualFile getVirtualFile(String fileId, String relativeTo, VirtualFileContext context);

    public VirtualFile getVirtualFile(VirtualFile parent, String shortName);

    public VirtualFileEnumeration unsavedFiles(VirtualFileContext context);

    public void saveAllCaches(VirtualFileContext context) throws IOException;

    public void discardAllCaches(VirtualFileContext context) throws IOException;

    public void externalUpdate(VirtualFile file, boolean add) throws IOException;

    public void externalUpdateAll(VirtualFileContext context) throws IOException;

    public void setErrorUI(VirtualFileErrorUI ui);

    public VirtualFileErrorUI getErrorUI();

    public VirtualFileContext createFileContext();

    public VirtualFileContext createFileContext(PropertyMap map);

    public VirtualFileManagerContext getContext();

    public void addVirtualFileListener(VirtualFileListener listener);

    public void removeVirtualFileListener(VirtualFileListener listener);

    public VirtualFileVolume mount(String url);

    public boolean isAbsolutePath(String url);

    public VirtualFileEnumeration unsavedFiles();

}
