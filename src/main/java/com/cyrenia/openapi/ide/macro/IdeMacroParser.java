package com.cyrenia.openapi.ide.macro;

import com.cyrenia.openapi.ide.IdeContext;

/**
  * Used by {@link ide::macro::IdeMacroExpander IdeMacroExpander} for breaking down the original expression into
  * the particular macros to be evaluated.
  *
  * @see IdeMacroProvider
  * @see IdeMacroExpander
  */
public interface IdeMacroParser {

    /**
     * Breaks the expression into macros for the provider; strict means the same as in
     * IdeMacroExpander.expand.
     */
    String expand(IdeContext context, String expression, IdeMacroProvider provider, boolean strict) throws InvalidContextError;

}
