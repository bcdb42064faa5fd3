/*
 * Navigation callbacks for an expert. The five request methods may throw VetoException, while
 * pageSelected declares no exception.
 */
package com.cyrenia.openapi.ide.window;

import com.cyrenia.openapi.util.VetoException;

import java.util.EventListener;

public interface IdeExpertListener extends EventListener {

    public void nextRequested(IdeExpertEvent event) throws VetoException;
    public void previousRequested(IdeExpertEvent event) throws VetoException;
    public void finishRequested(IdeExpertEvent event) throws VetoException;
    public void cancelRequested(IdeExpertEvent event) throws VetoException;
    public void helpRequested(IdeExpertEvent event) throws VetoException;
    public void pageSelected(IdeExpertEvent event);

}
