package com.cyrenia.openapi.model.view;

import com.cyrenia.openapi.model.elements.ReferenceCollection;
import com.cyrenia.openapi.model.elements.ReferenceDelta;

/**
 * The View interface is the interface that all views must implement.
 *
 */
public interface View {
    /**
     * Gets this view's instance of <code>Reference Collection</code>.
     *
     * The same ReferenceCollection should be produced by
     * the ModelAccess methods create, expand and fromURI.
     * @return the reference collection that this View displays.
     */
   ReferenceCollection getReferenceCollection();

    /**
     * Allows displaying the reference collection that this view represents according to a difference between two reference collections.
     *
     * @param delta difference (<code>ReferenceDelta</code>) between two reference collections.
     */
   void update(ReferenceDelta delta);

    /**
     * Allows this view to expose additional services to the application.
     * Each <code>View</code> implementation can decide what services this <code>View</code> provides through this method.
     */
   Object getService(Class type);
}
