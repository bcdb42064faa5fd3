package com.cyrenia.openapi.ide.editor;

/**
 * Values for the type argument of IdeEditor.getSelection; each string names its own selection in
 * that editor.
 */
public interface IdeEditorSelectionType {
  /**
   * Primary selection. E.g user selection on a given editor.
   */
  String PRIMARY = "primary";

  /**
   * Found text. E.g. if find action is invoked, then found text should be
   * marked with this tag.
   */
  String FIND = "find";

  /**
   * Navigation selection. E.g. if navigation was invoked, then selected location
   * should be marked with this tag.
   */
  String NAVIGATION = "navigation";

  /**
   * User selection. Each IdeEditor should produce 'active' event for these
   * selection - after that this selection can be displayed. It it not displayed, then
   * it must big better identified (it should be more robust) in sence of working
   * with files. And it correspondinly should work even after editor is recreated
   * ...
   */
  String USER = "user";
}
