package com.cyrenia.openapi.ide.inspector.util.table;

/**
 * This interface provides mechanism for extending rendering the property value.
 * It can be used for providing additional value which will be rendered.
 * For instance if property value is <code>DockspaceElement</code> object
 * rendering value can be path to this component which is <code>String</code> object.
 */
public interface RenderingValueProvider {

  /**
   * Returns value which will be rendered.
   *
   * @param elementValue the property value.
   * @return rendering value
   */
  Object getRenderingValue (Object elementValue);

}
