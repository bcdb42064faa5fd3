/*
 * Keys for IdeTool's string and boolean properties. TITLE stores under "name", so code that reads
 * the raw key must use that string, not "title".
 */
package com.cyrenia.openapi.ide.tools;

public interface IdeToolConstants {

    public static final String TITLE = "name";
    public static final String COMMAND = "command";
    public static final String PARAMETERS = "parameters";
    public static final String UPDATE = "update";
    public static final String OPEN_MESSAGE = "openMessage";
    public static final String ALL_MESSAGES = "allMessages";
    public static final String PROMPT = "prompt";
    public static final String MINIMIZED = "minimized";
    public static final String LANGUAGE = "language";

}
