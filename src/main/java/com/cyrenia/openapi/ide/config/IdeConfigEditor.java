package com.cyrenia.openapi.ide.config;

import com.cyrenia.openapi.util.enum_.StringEnumeration;

import java.awt.Component;
import java.beans.PropertyChangeListener;

/**
 * This interface represents IDE configuration editor - component used for
 * editing IDE configuration using GUI.
 *
 * Platform should implement this interface as GUI service - it should provide
 * component used for editing configuration, and all methods defined by this
 * interface.
 *
 */
public interface IdeConfigEditor {

//-----GUI-Methods-----------------------------------------------------------------------
  /**
   * Returns component with editor. This component is ready for insertion to layout,
   * this insertion has nothing common SaveChanges and DiscardChanges method.
   *
   * @return component with configuration editor
   */
  Component getUIComponent();

//-----Page-Methods----------------------------------------------------------------------
  /**
   * Returns enumeration of all pages currently registered in configuration editor.
   * Here "page" means "sub-GUI", method has nothing common with printing.
   *
   * @return enumeration containing names of all pages
   */
  StringEnumeration pageNames();

  /**
   * Sets page visibility. Changing visibility does not affect order of pages.
   *
   * @param name name of page
   * @param visible is page visible
   */
  void setPageVisible(String name, boolean visible);

  /**
   * Tests if specified page is visible in configuration editor.
   *
   * @param name name of page to test
   * @return true if page is visible
   */
  boolean isPageVisible(String name);

  /**
   * Adds a new configuration page. If component argument is null, then new page
   * should be used as "Show more" button.
   * If page already exist, then this method replace old one and keep page order
   * unchanged.
   *
   * @param component component to show for new page
   * @param name name for new page
   * @param title title of page
   */
  void addPage(Component component, String name, String title);

  /**
   * Sets if configuration editor is in advanced state, or not.
   * State 'advanced' typically affects visibility of some pages.
   *
   * @param advanced configuration editor state
   */
  void setAdvanced(boolean advanced);

  /**
   * Tests if configuration editor is in advanced state, or not.
   *
   * @return configuration editor state
   */
  boolean isAdvanced();

//-----Changes-Methods-------------------------------------------------------------------
  /**
   * Save current changes to the configuration object, associated to this
   * configuration editor.
   */
  void saveChanges();

  /**
   * Restore values of configuration editor to the values of configuration object
   * associated to this configuration editor.
   */
  void discardChanges();

//-----Event-Handling-Methods------------------------------------------------------------
  /**
   * Add listener to be notified for advanced option property changes or any other changes
   * made by the user via the config editor.
   * Plug-ins should register with this so that if they restore some config data
   * from the config editor, the config data isn't overwritten when platform is exiting
   *
   * @param listener listener whom to notify for property change events
   */
  void addPropertyChangeListener(PropertyChangeListener listener);

  /**
   * Removes listener.
   *
   * @param listener listener that should be removed from notification list
   */
  void removePropertyChangeListener(PropertyChangeListener listener);
}
