package com.cyrenia.openapi.modelnavigator;

/**
 * Shape type name passed to ViewService.createNode to get a folder node in the navigator.
 */
public interface NavigatorConstants {

    /**
     * Shape type for show folders in Navigator
     *
     * @see com.cyrenia.openapi.model.view.ViewService#createNode(String shapeType)
     */
    String NAVIGATOR_COLLECTION_SHAPETYPE = "NavigatorCollection";
}
