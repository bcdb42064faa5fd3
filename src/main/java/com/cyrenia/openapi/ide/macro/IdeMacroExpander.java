package com.cyrenia.openapi.ide.macro;

import com.cyrenia.openapi.ide.IdeContext;

/**
 * Is in charge of expanding macro entries of the form $(FOO), $(FOO.BAR.baz) or ${someCustomMarker}.
 * New macros may be added by registering new implementations of <code>ide::macro::IdeMacroProviderFactory</code>.
 * Macro expansion may either be selective by providing the <code>strict</code> parameter in
 * {@link ide::macro::IdeMacroExpander#expand IdeMacroExpander.expand()} or less cautious by simply omitting it.
 *
 * @see IdeMacroProviderFactory
 * @see IdeMacroProvider
 * @see IdeMacroExpanderAccess
 */

public interface IdeMacroExpander {

    /**
     * Expands all macros of a certain expression
     *
     * @param context the context the expression applies to
     * @param expression the expression that contains macros to be expanded
     * @param strict switches if macro evaluation shall halt at the first
     *            erroneous element or, if false, ignore errors and continue by keeping the already expanded macro
     *            entry as-is in the expression
     * @return the expanded macro expression
     * @throws InvalidContextError in cases of non-existing or illegal macro entries
     * @see IdeMacroProvider
     */
    public String expand(IdeContext context, String expression, boolean strict) throws InvalidContextError;

    /**
     * Registers a macro factory to enrich the IDE's set of supported macros
     *
     * @param factory the factory to be registered
     */
    public void registerMacroProviderFactory(IdeMacroProviderFactory factory);

    /**
     * Unregisters a macro factory
     *
     * @see #registerMacroProviderFactory
     * @param factory the factory to be unregistered
     */
    public void unregisterMacroProviderFactory(IdeMacroProviderFactory factory);

    /**
     * Sets the macro parser (which carries out the actual analysis of macro expressions)
     *
     * @param parser the parser used to analyze string expressions for macros
     */
    public void setMacroParser(IdeMacroParser parser);
}
