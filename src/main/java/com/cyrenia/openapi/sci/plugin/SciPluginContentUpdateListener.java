package com.cyrenia.openapi.sci.plugin;

/**
 * Listener interface for update events on the contents of a plugin.
 *
 */
public interface SciPluginContentUpdateListener {
  /**
   * This method is called, when a member, a class, a variable or a function was changed.
   * @param event the event containing more information
   */
  public void elementChanged (SciPluginContentUpdateEvent event);

  /**
   * This event is fired when the content has changed somehow.
   */
  public void contentChanged();
}
