package com.cyrenia.openapi.modelnavigator;

import com.cyrenia.openapi.model.view.ViewType;

/**
 * Navigator view type
 */
public class NavigatorViewType implements ViewType {

    /**
     * Value of the only property this view type supports.
     */
    private static final String NAME_VALUE = "Navigator";

    /**
     * Check supported properties:
     * <CODE>name</CODE>
     *
     * @return <CODE>true</CODE> if the specified property is supported.
     * @see com.cyrenia.openapi.model.view.ViewType#hasProperty(java.lang.String)
     */
    public boolean hasProperty(String propertyName) {
        if ("name".equals(propertyName)) {
            return true;
        }

        // Any other name gives false, including null, because the literal is the receiver of
        // equals.
        return false;
    }

    /**
     * Returns properties:
     * <CODE>name</CODE>
     *
     * @return The property value, or <CODE>null</CODE> (if there's no such value).
     * @see com.cyrenia.openapi.model.view.ViewType#getProperty(java.lang.String)
     */
    public Object getProperty(String propertyName) {
        if ("name".equals(propertyName)) {
            return NAME_VALUE;
        }

        // Unsupported names, null included, give null, matching hasProperty.
        return null;
    }
}
