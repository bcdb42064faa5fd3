package com.cyrenia.openapi.ide.message;

/**
 * Message types.
 * @see IdeMessageView#printMessage(int,java.lang.String)
 * @exclude
 */
public interface IdeMessageType {

    /**
     * @see IdeMessageView#printMessage(int,java.lang.String)
     * @exclude
     */
    public static final int INFORMATION = 1;

    /**
     * @see IdeMessageView#printMessage(int,java.lang.String)
     * @exclude
     */
    public static final int WARNING = 2;

    /**
     * @see IdeMessageView#printMessage(int,java.lang.String)
     * @exclude
     */
    public static final int ERROR = 3;

    /**
     * @see IdeMessageView#printMessage(int,java.lang.String)
     * @exclude
     */
    public static final int CRITICAL = 4;

    /**
     * @see IdeMessageView#printMessage(int,java.lang.String)
     * @exclude
     */
    public static final int MODAL = 0x100;

    /**
     * @see IdeMessageView#printMessage(int,java.lang.String)
     * @exclude
     */
    public static final int INFORMATION_MODAL = INFORMATION | MODAL;

    /**
     * @see IdeMessageView#printMessage(int,java.lang.String)
     * @exclude
     */
    public static final int WARNING_MODAL = WARNING | MODAL;

    /**
     * @see IdeMessageView#printMessage(int,java.lang.String)
     * @exclude
     */
    public static final int ERROR_MODAL = ERROR | MODAL;

    /**
     * @see IdeMessageView#printMessage(int,java.lang.String)
     * @exclude
     */
    public static final int CRITICAL_MODAL = CRITICAL | MODAL;
}
