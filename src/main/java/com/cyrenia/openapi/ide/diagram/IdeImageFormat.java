/*
 * Image format names as lowercase strings; saveImage takes its format as a String.
 */
package com.cyrenia.openapi.ide.diagram;

public interface IdeImageFormat {
  String GIF = "gif";
  String WMF = "wmf";
  String SVG = "svg";
}
