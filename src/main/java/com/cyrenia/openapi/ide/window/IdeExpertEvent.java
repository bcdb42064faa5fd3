/*
 * An event for expert pages that carries an old page and a new page. The new page is also the
 * EventObject source.
 */
package com.cyrenia.openapi.ide.window;

import java.util.EventObject;

public class IdeExpertEvent extends EventObject {

    /**
     * Passes the same page as both the old and the new page. Because EventObject rejects a null
     * source, page must not be null.
     */
    public IdeExpertEvent(IdeExpertPage page) {
        this(page, page);
    }

    public IdeExpertEvent(IdeExpertPage oldPage, IdeExpertPage newPage) {
        // EventObject throws IllegalArgumentException for a null source, so newPage must be
        // non-null, while oldPage may be null.
        super(newPage);
        myOldPage = oldPage;
        myNewPage = newPage;
    }

    public IdeExpertPage getOldPage() {
        return myOldPage;
    }

    public IdeExpertPage getNewPage() {
        return myNewPage;
    }

    private IdeExpertPage myOldPage;
    private IdeExpertPage myNewPage;

}
