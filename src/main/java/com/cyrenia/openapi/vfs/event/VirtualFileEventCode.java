/*
 * Holds single-bit event codes in three groups: completed changes at bits 1 to 11, queries at bits
 * 13 to 21, and vetoes at bits 22 to 30. Because each code is a distinct bit, codes combine with |
 * into one int mask and can be tested apart with &; for example FILE_CREATED | CONTENTS_CHANGED is
 * 2 + 64 = 66. The highest code, 1 << 30, is 1073741824 and still fits a positive int.
 */
package com.cyrenia.openapi.vfs.event;

public interface VirtualFileEventCode {
    public static final int FILE_CREATED = 1 << 1;
    public static final int FILE_DELETED = 1 << 2;
    public static final int PROPERTY_CHANGED = 1 << 3;
    public static final int INPUT_CLOSED = 1 << 4;
    public static final int OUTPUT_CLOSED = 1 << 5;
    public static final int CONTENTS_CHANGED = 1 << 6;
    public static final int FILE_LOCKED = 1 << 7;
    public static final int FILE_UNLOCKED = 1 << 8;
    public static final int CACHE_SAVED = 1 << 9;
    public static final int CACHE_DISCARDED = 1 << 10;
    public static final int FILE_MOVED = 1 << 11;

    public static final int FILE_CREATE_QUERY = 1 << 13;
    public static final int FILE_DELETE_QUERY = 1 << 14;
    public static final int PROPERTY_GET_QUERY = 1 << 15;
    public static final int PROPERTY_CHANGE_QUERY = 1 << 16;
    public static final int INPUT_OPEN_QUERY = 1 << 17;
    public static final int OUTPUT_OPEN_QUERY = 1 << 18;
    public static final int CACHE_SAVE_QUERY = 1 << 19;
    public static final int CACHE_DISCARD_QUERY = 1 << 20;
    public static final int FILE_MOVE_QUERY = 1 << 21;

    public static final int FILE_CREATE_VETOED = 1 << 22;
    public static final int FILE_DELETE_VETOED = 1 << 23;
    public static final int PROPERTY_GET_VETOED = 1 << 24;
    public static final int PROPERTY_CHANGE_VETOED = 1 << 25;
    public static final int INPUT_OPEN_VETOED = 1 << 26;
    public static final int OUTPUT_OPEN_VETOED = 1 << 27;
    public static final int CACHE_SAVE_VETOED = 1 << 28;
    public static final int CACHE_DISCARD_VETOED = 1 << 29;
    public static final int FILE_MOVING_VETOED= 1 << 30;
}
