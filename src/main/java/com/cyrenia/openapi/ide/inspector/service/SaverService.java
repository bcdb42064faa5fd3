package com.cyrenia.openapi.ide.inspector.service;

/**
 * This service is used to update properties of a model specified by names and set new values of the properties.
 * There are three services:
 *        1) is writable
 *        2) checks whether new values can be saved
 *        3) sets new values to properties specified by names.
 */
public interface SaverService {

    /**
     * Checks the property specified by name for ability of to be changed/set.
     * @param model the model wich properties values should be checked.
     * @param propertyName the property name to be check.
     * @return true if the property is writable and false otherwise.
     */
    public boolean isWritable(Object model, String propertyName);

    /**
     * Checks whether the specified values could be applied to the properties specified by the names.
     * @param model the model wich properties values should be checked.
     * @param propertyName the property name to be check.
     * @param values the property values to be checked.
     * @return true if the values can be saved and false otherwise.
     */
    public boolean canSaveProperties(Object model, String propertyName, Object[] values);

    /**
     * Sets the specified values to the properties specified by names.
     * @param model the model wich properties values should be changed.
     * @param propertyName the property name to be changed.
     * @param values the property values to be set.
     */
    public void saveProperties(Object model, String propertyName, Object[] values);

}
