package com.cyrenia.openapi.ide.macro;

import com.cyrenia.openapi.ide.IdeContext;

import java.util.HashMap;

/**
 * This class is responsible to expand macros during runtime.
 * It is the task of the registered macro expander to find a corresponding macro provider.
 *
 *
 * @see IdeMacroProviderFactory
 * @see IdeMacroExpander
 */
public interface IdeMacroProvider {

    /** Expands a macro and replaces its context (if available)
     *
     * @param context the context the macro shall be applied to
     * @param macroKey the macro name
     * @param parameters A map of macro parameters
     * @throws InvalidContextError thrown when context does not comply with the macro
     */
    public void expand(IdeContext context,String macroKey, HashMap parameters) throws InvalidContextError;

    /**
     * Expands a macro
     *
     * @param context the context the macro shall apply to
     * @param macroKey the macro name
     * @throws InvalidContextError thrown when context does not comply with the macro
     */
    public void expand(IdeContext context,String macroKey) throws InvalidContextError;


    /**
     * Gets the results of the macro expansion
     * @return result the result of the macro expansion
     */
    public Object[] getResult();

    /**
     * Names of the macros this provider handles, so the expander can pick a provider. The expand
     * methods return nothing, and their output is read afterwards through getResult.
     */
    public String[] getSupportedMacros();
}
