package com.cyrenia.openapi.ide.macro;

/**
 *
 *
 * @see IdeMacroProvider
 * @see IdeMacroExpander
 */
public interface IdeMacroProviderFactory {

    /**
     * Gives the expander a provider; factories are added through
     * IdeMacroExpander.registerMacroProviderFactory.
     */
    public IdeMacroProvider createMacroProvider();
}
