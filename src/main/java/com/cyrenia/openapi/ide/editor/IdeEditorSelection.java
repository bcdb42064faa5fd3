package com.cyrenia.openapi.ide.editor;

import com.cyrenia.openapi.util.text.TextPosition;

/**
 * This interface represents part of text currently selected in editor pane.
 *
 */
public interface IdeEditorSelection {

  /**
   * Returns position of start of selection.
   *
   * @return start position of selection
   */
  TextPosition getSelectionStart();

  /**
   * Sets position of start of selection
   *
   * @param position start of selection
   */
  void setSelectionStart(TextPosition position);

  /**
   * Returns position of end of selection.
   *
   * @return end position of selection
   */
  TextPosition getSelectionEnd();

  /**
   * Sets position of end of selection.
   *
   * @param position end of selection
   */
  void setSelectionEnd(TextPosition position);
}
