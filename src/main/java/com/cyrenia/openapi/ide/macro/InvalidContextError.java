package com.cyrenia.openapi.ide.macro;

/**
 * Thrown by macro expander when its context is invalid.
 *
 *
 * @see ide::macro::IdeMacroProvider
 * @see ide::macro::IdeMacroExpander
 */

public class InvalidContextError extends RuntimeException{
}
