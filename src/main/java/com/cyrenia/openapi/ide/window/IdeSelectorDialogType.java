/*
 * Int codes 0 through 19 for kinds of element-selector dialog. They cover Java, C++ and IDL
 * extends, implements and throws, class and interface picks, and a few others. Each value is
 * distinct, so a new kind should take the next free number to keep them unique.
 */
package com.cyrenia.openapi.ide.window;

public interface IdeSelectorDialogType {

    public static final int JAVA_EXTENDS = 0;
    public static final int CPP_EXTENDS = 1;
    public static final int IDL_EXTENDS = 2;
    public static final int JAVA_IMPLEMENTS = 3;
    public static final int IDL_IMPLEMENTS = 4;
    public static final int ASSOCIATES = 5;
    public static final int INSTANTIATES = 6;
    public static final int JAVA_THROWS = 7;
    public static final int CPP_THROWS = 8;
    public static final int IDL_THROWS = 9;
    public static final int CLASSES = 10;
    public static final int INTERFACES = 11;
    public static final int MULTIPLE_CLASSES = 12;
    public static final int MULTIPLE_INTERFACES = 13;
    public static final int CLASSES_AND_INTERFACES = 14;
    public static final int MULTIPLE_CLASSES_AND_INTERFACES = 15;
    public static final int MESSAGE_OPERATION = 16;
    public static final int OPERATION_PARAMS = 17;
    public static final int DELEGATES = 18;
    public static final int IMPORT = 19;

}
