package com.cyrenia.openapi.ide.message;

/**
 * The IdeMessageView provides a message view which can be free-standing or
 * can be part of IdeMessagePage.
 * @exclude
 */
public interface IdeMessageView {

    /**
     * Prints a message to the message page.
     * @param type is the type of the message. Number from the IdeMessageType scope.
     * @see IdeMessageType
     * @param text is the message text.
     * @param sourceURL is the URL of the source related to the message.
     * @param helpURL is the URL of the help related to the message.
     * @exclude
     */
    public void printMessage(int type, String text, String sourceURL, String helpURL);

    /**
     * Prints a message to the message page.
     * @param type is the type of the message. Number from the IdeMessageType scope.
     * @see IdeMessageType
     * @param text is the message text.
     * @exclude
     */
    public void printMessage(int type, String text);

}
