/*
 * Int codes 0 to 5 for the kind of dialog, from plain through critical to question.
 */
package com.cyrenia.openapi.ide.window;

public interface IdeDialogType {

    public static final int PLAIN = 0;
    public static final int INFORMATION = 1;
    public static final int WARNING = 2;
    public static final int ERROR = 3;
    public static final int CRITICAL = 4;
    public static final int QUESTION = 5;

}
