package com.cyrenia.openapi.ide.inspector.service;

import java.awt.Component;

/**
 * This service is used to render one or several property values.
 */
public interface RendererService {

    /**
     * Returns a component for rendering the specified values.
     * @param values the values to be rendered.
     * @return the component to be used to render the specified property values.
     */
    public Component render(Object[] values);

}
