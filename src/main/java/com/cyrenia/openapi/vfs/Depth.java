/*
 * Fixed set of three depth values, zero, one and infinity, passed to VirtualFile cache and update
 * calls.
 */
package com.cyrenia.openapi.vfs;

public class Depth {
    private String tag;

    private Depth(String tag) {
        this.tag = tag;
    }

    public String toString() {
        return tag;
    }

    public static final Depth ZERO = new Depth("zero");
    public static final Depth ONE = new Depth("one");
    public static final Depth INFINITY = new Depth("inf");
}
