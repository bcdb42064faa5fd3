/*
 * Converts an editor's character offsets to TextPosition cells and cells back to offsets.
 */
package com.cyrenia.openapi.ide.editor;

import com.cyrenia.openapi.util.text.TextPosition;

public interface IdeEditorPositionConverter {
  TextPosition offsetToCell(int offset);

  int cellToOffset(TextPosition cell);
}
