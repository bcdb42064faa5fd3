package com.cyrenia.openapi.ide.progress;

/**
 * @exclude
 */
public interface IdeProgressIndicatorFactory {

    /**
     * @exclude
     */
    public IdeProgressIndicator createProgressIndicator();

}
