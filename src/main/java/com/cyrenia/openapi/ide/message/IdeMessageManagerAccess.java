package com.cyrenia.openapi.ide.message;

import com.cyrenia.openapi.ide.IdeAccess;
import com.cyrenia.openapi.ide.IdeLocalDiagnostic;

/**
 * @exclude
 */
public abstract class IdeMessageManagerAccess {

    /**
     * Returns the default application IdeMessageManager.
     * @exclude
     */
    public static IdeMessageManager getMessageManager() {
        return IdeAccess.getMessageManager();
    }

    /**
     * @exclude
     */
    public static IdeMessageManagerFactory getMessageManagerFactory() {
        // Stays null until setMessageManagerFactory has run.
        return myFactory;
    }

    /**
     * Prints the message to the default message page.
     * @see IdeMessageManager
     * @see IdeMessageView#printMessage
     * @exclude
     */
    public static void printMessage(int type, String text, String sourceURL, String helpURL) {
        getMessageManager().getDefaultPage().printMessage(type, text, sourceURL, helpURL);
    }

    /**
     * Prints the message to the default message page.
     * @see IdeMessageManager
     * @see IdeMessageView#printMessage
     * @exclude
     */
    public static void printMessage(int type, String text) {
        getMessageManager().getDefaultPage().printMessage(type, text);
    }

    /**
     * @exclude
     */
    public static IdeMessageManager createMessageManager() {
        // Throws NullPointerException if called before setMessageManagerFactory has stored a
        // factory.
        return myFactory.createMessageManager();
    }

    protected static void setMessageManager(IdeMessageManager messageManager) {
        // Always reports an assertion failure and stores nothing, because getMessageManager reads
        // from IdeAccess instead.
        IdeLocalDiagnostic.assert_(false, "Cannot set IdeMessageManager instance");
    }

    protected static void setMessageManagerFactory(IdeMessageManagerFactory factory) {
        // The factory is stored only when assert_ reports it still unset, so the first factory set
        // stays in place.
        if(IdeLocalDiagnostic.assert_(myFactory == null, "Cannot set IdeMessageManagerFactory instance more than once")) {
            myFactory = factory;
        }
    }

    private static IdeMessageManager myIdeMessageManager = null;
    private static IdeMessageManagerFactory myFactory = null;

}
