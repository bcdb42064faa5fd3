package com.cyrenia.openapi.ide.inspector.service;

import javax.swing.Icon;

/**
 * A renderer that shows an inner renderer's output together with an icon.
 */
public interface ExtendedRendererService extends RendererService {
  /**
   * @return inner renderer for this renderer
   */
    public RendererService getInnerRenderer();

    public Icon getIcon();
}
