package com.cyrenia.openapi.ide.diagram;

import com.cyrenia.openapi.ide.diagram.enum_.IdeDiagramElementEnumeration;

/**
 * This interface represents event initiated by IdeDiagram.
 *
 * This interface is used for propagating each diagram change from IdeDiagram to
 * whom otherit wants - via IdeDiagramListener interface.
 *
 */
public interface IdeDiagramEvent {

//-----Diagram-Access--------------------------------------------------------------------
  /**
   * Returns diagram which initiate this event.
   *
   * @return diagram which has sent this event
   */
  IdeDiagram getDiagram();

//-----Elements-Access-------------------------------------------------------------------
  /**
   * Returns enumeration of diagram elements effected by this event.
   *
   * @return enumeration of elements effected by event
   */
  IdeDiagramElementEnumeration elements();
}
