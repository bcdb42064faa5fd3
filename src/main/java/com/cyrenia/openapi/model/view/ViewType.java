package com.cyrenia.openapi.model.view;

/**
 * A type of view of a reference collection.
 * An instance of this type can be seen as a view creator in context of ViewFactory implementation.
 * It provides a way to create a view using one of the view factory, and provides additional information about the view
 * <p/>
 * A view type has a basic set of properties that
 * provide a name and a description for the view type.
 *
 */
public interface ViewType {

    /**
     * The name of a view type.
     */
    String NAME = "name";

    /**
     * An applet-compatible icon object (e.g. a URL) to
     * display in toolbars etc. as an icon of the view type.
     */
    String ICON = "icon";

    /**
     * The description of a view type.
     */
    String DESCRIPTION = "description";

    /**
     * Determines  whether a view type has a given property.
     *
     * @param propertyName name of the property to query.
     * @return true if the view type has the given property.
     */
    boolean hasProperty(String propertyName);

    /**
     * Gets the value of a view type property.
     *
     * @param propertyName name of a property.
     * @return the value of the given property in this view type.
     */
    Object getProperty(String propertyName);
}
