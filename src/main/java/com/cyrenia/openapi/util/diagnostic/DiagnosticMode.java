package com.cyrenia.openapi.util.diagnostic;

/**
 * For possible mode values of a Diagnostic object.
 */
public interface DiagnosticMode {
	/* TRACE modes */

	/**
	 * Do not print or throw stack trace alert.
	 */
	int TRACE_DISABLED = 0;
	/**
	 * Print trace message only.
	 */
	int TRACE_MESSAGE  = 1;
	/**
	 * Print trace message and stack.
	 */
	int TRACE_STACK    = 2;

	/* ASSERT modes */

	/**
	 * Do not print or throw stack assert alert.
	 */
	int ASSERT_DISABLED = 0;
	/**
	 * Print assert message only (if assert is false, otherwise no output).
	 */
	int ASSERT_MESSAGE  = 1;
	/**
	 * Print assert message and stack.
	 */
	int ASSERT_STACK    = 2;
}
