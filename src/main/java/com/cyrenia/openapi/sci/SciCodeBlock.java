package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.enum_.SciStatementEnumeration;

/**
 * This interface represents a <i>Code Block</i> in the source code model.
 */
public interface SciCodeBlock extends SciScope {
	
  /**
   * Statements of this block; nested blocks are reached through compound statements.
   */
  SciStatementEnumeration statements();
  
  /**
   * Returns owner object of this block
   */
  SciObject getOwner();
}
