/*
 * One character with its colors and font attributes, in public mutable fields, returned by
 * getCharAt.
 */
package com.cyrenia.openapi.ide.editor;

import java.awt.Color;

public class IdeEditorStyledChar {

  public char  symbol;

  public Color textColor;

  public Color backColor;

  public int   fontAttr;

}
