package com.cyrenia.openapi.ide.editor;

public interface IdeEditorStyledCharSource {

  /**
   * Each call yields one symbol with its colors and font attributes.
   */
  IdeEditorStyledChar getCharAt(int cellOffset);
  /**
   * @return length in symbols
   */
  int getLength();
}
