/*
 * An empty IdeExpertListener, so a subclass overrides only the callbacks it needs. None of these
 * methods throws VetoException, so by default no request is vetoed.
 */
package com.cyrenia.openapi.ide.window;

import com.cyrenia.openapi.util.VetoException;

public class IdeExpertAdapter implements IdeExpertListener {

    public void nextRequested(IdeExpertEvent event) throws VetoException {}
    public void previousRequested(IdeExpertEvent event) throws VetoException {}
    public void finishRequested(IdeExpertEvent event) throws VetoException {}
    public void cancelRequested(IdeExpertEvent event) throws VetoException {}
    public void helpRequested(IdeExpertEvent event) throws VetoException {}
    public void pageSelected(IdeExpertEvent event) {}

}
