/*
 * Renders values with a subclass-supplied inner renderer, then wraps that component in a
 * SimpleExtendedControl with the subclass icon and no action listener.
 */
package com.cyrenia.openapi.ide.inspector.service;

import com.cyrenia.openapi.util.ui.SimpleExtendedControl;

import java.awt.Component;

import javax.swing.Icon;

public abstract class DefaultExtendedRendererService implements ExtendedRendererService {

  public DefaultExtendedRendererService() {
  }

  public Component render(Object[] values) {
    Component innerComponent = getInnerRenderer().render(values);
    SimpleExtendedControl extendedControl = new SimpleExtendedControl(innerComponent, null, getIcon());
    // Not opaque, so whatever lies behind the control shows through.
    extendedControl.setOpaque(false);
    return extendedControl;
  }
  
  public abstract RendererService getInnerRenderer();
  
  public abstract Icon getIcon();
}
