/*
 * Declares the contract for a file or directory in the virtual file system, which is itself a
 * property map tied to the VirtualFileManager and VirtualFileContext it was obtained through.
 * Callers walk the tree through parent, child and enumeration methods, read or write content as
 * streams, readers, writers or byte arrays, and create, move, copy or delete the file. Cache
 * methods save, discard or refresh state, and the variants taking a Depth let the caller choose
 * among zero, one and infinity. Listeners register with an int event mask.
 */
package com.cyrenia.openapi.vfs;

import com.cyrenia.openapi.util.propertyMap.PropertyMap;
import com.cyrenia.openapi.vfs.event.VirtualFileListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

public interface VirtualFile extends PropertyMap {
    public VirtualFileManager getVirtualFileManager();

    public void create(VirtualFileType type, boolean exclusive) throws IOException;

    public boolean exists();

    public void delete() throws IOException;

    public VirtualFile move(VirtualFile dest, boolean replace) throws IOException;

    public VirtualFile copy(VirtualFile dest, boolean keepTimestamp) throws IOException;

    public VirtualFile getParent();

    public VirtualFileEnumeration children() throws IOException;

    public VirtualFileEnumeration children(VirtualFileFilter filter) throws IOException;

    public VirtualFile getChild(String shortName);

    public boolean isAncestorOf(VirtualFile file);

    public InputStream getInputStream() throws IOException;

    public Reader getReader() throws IOException;

    public byte[] getArrayOfBytes() throws IOException;

    public OutputStream getOutputStream() throws IOException;

    public Writer getWriter() throws IOException;

    public void setArrayOfBytes(byte[] content) throws IOException;

    public VirtualFileContext getContext();

    public void discardCache() throws IOException;

    public void discardCache(Depth depth) throws IOException;

    public void saveCache() throws IOException;

    public void saveCache(Depth depth) throws IOException;

    public void externalUpdate(Depth depth) throws IOException;

    public void touchContent();

    public boolean isCacheDirty();

    public String getFullName();

    public String getUrl();

    public String getShortName();

    public void setShortName(String name) throws IOException;

    public VirtualFileType getType();

    /**
     * The result is an int; VirtualFilePermission gives READABLE the value 1 and WRITABLE the
     * value 2, so 3 carries both.
     */
    public int getPermission();

    public String getPathRelativeTo(VirtualFile target);

    public boolean hasChild(String shortName);

    public String getExtension();

    public VirtualFile getUniqueChild(String name, String extension) throws IOException;

    /**
     * The mask can be built by OR-ing VirtualFileEventCode values.
     */
    public void addVirtualFileListener(VirtualFileListener listener, int eventMask);

    public void removeVirtualFileListener(VirtualFileListener listener);
}
