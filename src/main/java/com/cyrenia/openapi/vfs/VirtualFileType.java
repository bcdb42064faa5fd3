/*
 * Fixed set of three file kinds, directory, file and not existing, each printing its tag; the
 * protected constructor lets subclasses define more.
 */
package com.cyrenia.openapi.vfs;

public class VirtualFileType {
    private String tag;

    protected VirtualFileType(String tag) {
        this.tag = tag;
    }

    public String toString() {
        return tag;
    }

    public static final VirtualFileType DIRECTORY = new VirtualFileType("directory");
    public static final VirtualFileType FILE = new VirtualFileType("file");
    public static final VirtualFileType NOT_EXIST = new VirtualFileType("not exist");
}
