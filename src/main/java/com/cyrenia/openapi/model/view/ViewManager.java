package com.cyrenia.openapi.model.view;

import com.cyrenia.openapi.model.elements.ReferenceCollection;

import java.util.Enumeration;

/**
 * The view manager should manage the creation and the display of
 * the view of the collection referenced by this instance of object.
 *
 */
public interface ViewManager {

    /**
     * Registers a new view factory.
     *
     * @param viewFactory global view factory.
     */
    void registerViewFactory(ViewFactory viewFactory);

    /**
     * Unregisters a viewFactory.
     *
     * @param viewFactory global view factory.
     */
    void unregisterViewFactory(ViewFactory viewFactory);

    /**
     * Determines whether the view manager can create a view of the
     * given type on the given collection.
     * This method does not create the view.
     *
     * @param collection the reference collection that is viewed.
     * @param type       one of the view types returned by
     *                   <code>getViewTypes</code>.
     * @return <code>true</code> if the view manager can create the view for the
     *         input reference collection and view type.
     */
    boolean canCreateView(ReferenceCollection collection, ViewType type);

    /**
     * Creates a view of the given type on the given reference collection.
     *
     * @param collection a reference collection that is viewed.
     * @param type       one of the view types returned by
     *                   <code>getViewTypes</code>
     * @return the view created, or null if the view type is not supported.
     * @throws IllegalArgumentException if <code>canCreateView</code>
     *                                  would return false for the input arguments.
     */
    View createView(ReferenceCollection collection, ViewType type);

    /**
     * This is the counterpart of the <code>createView</code> method.
     * The view manager gives the factory a view created by it to dispose of.
     * Implementer should unregister the view as an event listener, remove it from  any  state-holding lists, and
     * <p/>
     * do anything else necessary for garbage collection.
     * The view manager expects the garbage collection of the view to follow
     * this operation.
     *
     * @param view the view to dispose of.
     */

    void disposeView(View view);

    /**
    * Gets an enumeration of types this ViewManager can create.
    * @return an Enumeration with view types.
    */
    Enumeration viewTypes();
}
