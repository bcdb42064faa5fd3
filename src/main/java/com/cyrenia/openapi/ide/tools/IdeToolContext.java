/*
 * String values passed to IdeTool.setContexts to say where a tool applies, for example files,
 * directories or the main menu.
 */
package com.cyrenia.openapi.ide.tools;

public interface IdeToolContext {

    // Context
    public static final String FILE = "file";
    public static final String DIRECTORY= "directory";
    public static final String SOURCE = "source";
    public static final String ELEMENT = "element";
    public static final String MAIN_MENU = "mainMenu";
}
