package com.cyrenia.openapi.ide.editor;

import com.cyrenia.openapi.util.text.TextPosition;

/**
 * This interface represents currently open editor in IDE.
 *
 */
public interface IdeEditor {

//-----Source-Information----------------------------------------------------------------
  /**
   * Returns absolute name of file currently opened in this editor.
   *
   * @return absolute name of file currently opened in this editor
   */
  String getFile();

  /**
   * Sets the file to be edited by this editor. Can be used if editor provider supports
   * this functionality.
   *
   * @param file file name.
   */
  void setFile(String file);

  /**
   * Returns whole text currently contained in this editor.
   *
   * @return text currently contained in this editor.
   */
  String getText();

  /**
   * Sets the whole text in this editor.
   *
   * @param text text to be set
   */
  void setText(String text);

//-----Editor-operations-----------------------------------------------------------------
  /**
   * Returns rectangle of currently visible text in editor pane.
   *
   * @return rectangle of currently visible text in editor pane
   */
  IdeEditorVisibleArea getVisibleArea();

  /**
   * Returns selection of specified type.
   *
   * @param type selection type, see IdeEditorSelectionType
   * @return selection of specified type
   */
  IdeEditorSelection getSelection(String type);

  /**
   * Returns number of characters in specified line.
   */
  int getLineLength(int line);

  /**
   * Returns number of lines of text in this editor.
   */
  int getLineCount();

  /**
   * Caret as a TextPosition cell; use getPositionConverter to turn it into a character offset.
   */
  TextPosition getCaretPosition();
  /**
   * Takes a TextPosition cell, not an offset; convert an offset first with offsetToCell from
   * getPositionConverter.
   */
  void setCaretPosition(TextPosition tp);

  /**
   * Converts between flat character offsets and TextPosition cells, so code that works on offsets
   * can read and set the caret and selections.
   */
  IdeEditorPositionConverter getPositionConverter();

  /**
   * Returns name of highlighting scheme for this editor.
   */
  String getHighligtingScheme();

  /**
   * Selects highlighting scheme for this editor.
   *
   * @param name name of scheme file (platfor-relative path)
   */
  void setHighligtingScheme(String name);

  /**
   * Saves current content of editor to the file.
   */
  void save();

  /**
   * Acsess to text data with character-level styles
   */
  IdeEditorStyledCharSource getStyledCharSource();

  /**
   * Querry default tab size.
   *
   * @return tab size;
   */
  int getTabSize();

}
