package com.cyrenia.openapi.ide.editor;

public interface IdeEditorVisibleArea {
  /**
   * Returns @ref number of lines displayed in this editor.
   *
   * @return number of lines displayed in this editor
   */
  int getHeight();

  /**
   * Returns @ref number of characters displayed in this editor.
   *
   * @return number of characters displayed in this editor
   */
  int getWidth();

  /**
   * Edges of the visible text; getHeight and getWidth above give its size in lines and characters.
   */
  int getFirstLine();

  void setFirstLine(int line);

  int getFirstColumn();

  void setFirstColumn(int column);

  int getLastLine();

  void setLastLine(int line);

  int getLastColumn();

  void setLastColumn(int column);

}
