package com.cyrenia.openapi.ide.inspector.service;

/**
 * This service is used to load properties from model.
 * There are two services:
 *        1) is readable
 *        2) loads properties with specified names from the model.
 */
public interface LoaderService {

    /**
     * Checks whether the property is readable or not.
     * @param model the model wich property value should be checked.
     * @param propertyName the property name to be checked.
     * @return true if property is readable and false otherwise.
     */
    public boolean isReadable(Object model, String propertyName);

    /**
     * Returns an array of the property values specified by names.
     * @param model the model wich property values should be loaded.
     * @param propertyName the property name to be loaded from the model.
     * @return array of objects which correspond to the specified property.
     */
    public Object[] loadProperties(Object model, String propertyName);

}
