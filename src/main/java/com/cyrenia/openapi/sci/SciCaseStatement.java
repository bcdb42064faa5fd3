package com.cyrenia.openapi.sci;

/**
 *   This interface represents a CaseStatement in the source code model.
 */
public interface SciCaseStatement extends SciStatement  {
  /**
   * The case label expression; a ranged label may use the CASE_TO kind.
   */
  SciExpression getExpression();
}
