package com.cyrenia.openapi.model.view;

import com.cyrenia.openapi.model.elements.ReferenceCollection;

import java.util.Enumeration;

/**
 * A class for creating views of a specific type on a
 * reference collection.
 * <code>ViewFactory</code> implementation should implement this interface.
 *
 */
public interface ViewFactory {
    /**
     * Determines whether the factory can create a view of the
     * given type on the given collection.
     * This method does not create the view.
     *
     * @param collection the reference collection that is viewed.
     * @param type       one of the type in <code>SupportedViewTypes</code>.
     *
     * @return <code>true</code> if the factory can create the view for the
     * input reference collection and view type.
     */
    boolean canCreateView(ReferenceCollection collection, ViewType type);

    /**
     * Creates a view of the given type on the given reference collection.
     *
     * @param collection the reference collection that should be viewed.
     * @param type       one of the view types returned by
     *                   <code>supportedViewTypes</code>
     *
     * @return the view created, or null if the view type is not supported.
     * @throws IllegalArgumentException if <code>canCreateView</code>
     *                                  would return false for the input arguments.
     */
    View createView(ReferenceCollection collection, ViewType type);

    /**
     * Gets an enumeration with the types of views that this factory supports.
     *
     * @return an enumeration of <code>ViewType</code>
     */
    Enumeration supportedViewTypes();

    /**
     * This is the counterpart of the <code>createView</code> method.
     * The view manager gives the factory a view created by it to dispose of.
     * Implementer should unregister the view as an event listener, remove it from  any  state-holding lists, and
     *<p/>
     * do anything else necessary for garbage collection.
     * The view manager expects the garbage collection of the view to follow
     * this operation.
     *
     * @param view the view to dispose of.
     */
    void disposeView(View view);
}
