package com.cyrenia.openapi.ide.message;

/**
 * @exclude
 */
public interface IdeMessageManagerFactory {

    /**
     * @exclude
     */
    public IdeMessageManager createMessageManager();

}
