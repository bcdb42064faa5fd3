package com.cyrenia.openapi.ide.config;

/**
 * This interface represents IDE constants for configuration editor mode.
 */

public interface IdeConfigEditorMode {

//-----Mode-Constants--------------------------------------------------------------------
  /**
   * It means that showConfigEditor should not block the owner thread, GUI will appear
   * "asynchronously".
   */
  int NO_WAIT = 1;

  /**
   * It means that showConfigEditor should block the owner thread.
   */
  int WAIT = 2;
}
