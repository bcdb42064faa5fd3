/*
 * String identifiers for standard dialog buttons, plus ready-made arrays of them for common
 * choices of buttons.
 */
package com.cyrenia.openapi.ide.window;

public interface IdeButtonType {

    public static final String OK = "ok";
    public static final String CANCEL = "cancel";
    public static final String CLOSE = "close";
    public static final String APPLY = "apply";
    public static final String HELP = "help";
    public static final String NEXT = "next";
    public static final String PREVIOUS = "previous";
    public static final String YES = "yes";
    public static final String NO = "no";
    public static final String RETRY = "retry";
    public static final String IGNORE = "ignore";
    public static final String ADVANCED = "advanced";
    public static final String FINISH = "finish";
    public static final String ALL = "all";

    /**
     * Each array reuses the constants above in a fixed order, for example YES, then NO, then
     * CANCEL. Each array is one shared static instance, so a write into one element is seen by
     * every user of that array.
     */
    public static final String[] YES_NO_BUTTONS = { YES, NO };
    public static final String[] YES_NO_CANCEL_BUTTONS = { YES, NO, CANCEL };
    public static final String[] OK_BUTTONS = { OK };
    public static final String[] OK_CANCEL_BUTTONS = { OK, CANCEL };

}
