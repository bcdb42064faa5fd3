/*
 * Turns one line of tool output into an IdeErrorInfo. setMode takes MODE_ONLY_ERRORS (0) or
 * MODE_ALL_MESSAGES (1).
 */
package com.cyrenia.openapi.ide.tools;

import com.cyrenia.openapi.ide.IdeErrorInfo;

public interface IdeToolFilter {
    public static final int MODE_ONLY_ERRORS   = 0;
    public static final int MODE_ALL_MESSAGES  = 1;

    public String getName();
    public void setMode(int mode);
    public IdeErrorInfo getErrorInfo(String line);
}
