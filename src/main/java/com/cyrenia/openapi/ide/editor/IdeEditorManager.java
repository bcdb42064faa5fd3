package com.cyrenia.openapi.ide.editor;

import com.cyrenia.openapi.ide.editor.enum_.IdeEditorEnumeration;

/**
 * This interface represents editors IDE component, and should be implemented by
 * platform open editors.
 *
 * Plugins use this interface for invoking common IDE action and for manipulation
 * of editors. These are things like getting active editor, opening new editor,
 * closing existing, etc.
 *
 */
public interface IdeEditorManager
{
//-----Editor-Information----------------------------------------------------------------
  /**
   * Returns enumeration of all editors currently opened in IDE.
   *
   * @return enumeration of all editors currently opened
   */
  IdeEditorEnumeration editors();

  /**
   * Finds IdeEditor associated to file name specified.
   *
   * @param file absolute name of file to search editor for
   * @return IdeEditor associated to specified file if exist, null otherwise
   */
  IdeEditor findEditor(String file);

  /**
   * Returns currently active editor in IDE.
   *
   * @return IdeEditor currently active in IDE
   */
  IdeEditor getActiveEditor();

  /**
   * Sets a new active editor to IDE.
   * If null is passed to this method, then no active editor is current.
   * If passed IdeEditor does not exist within IDE, then this method do nothing.
   *
   * @param editor IdeEditor to set as active.
   */
  void setActiveEditor(IdeEditor editor);

//-----Default-editor--------------------------------------------------------------------

  /**
   * Returns default editor in IDE.
   *
   * @return IdeEditor used as default in IDE
   */
  IdeEditor getDefaultEditor();

  /**
   * Sets default editor of IDE.
   *
   * @param editor IdeEditor to set as default.
   */
  void setDefaultEditor(IdeEditor editor);

//-----Editor-Operation------------------------------------------------------------------
  /**
   * Open a new editor. The platform should create it and initialize with all
   * necessary properties.
   *
   * @return IdeEditor for created editor
   */
  IdeEditor openEditor();

  /**
   * Closes specified IdeEditor. If IdeEditor is not open, then this method does nothing.
   *
   * @param editor IdeEditor to close
   */
  void closeEditor(IdeEditor editor);


//-----GUI-operations--------------------------------------------------------------------
  /**
   * Show/hide editor pane
   *
   * @param visible is editor pane visible
   */
  void setPaneVisible(boolean visible);
  /**
   * Concerns the editor pane as a whole, not a single IdeEditor, so it says nothing about which
   * editors are open.
   */
  boolean isPaneVisible();

  /**
   * Give focus to editor pane and restore it if iconified
   */
  void requestFocus();
}
