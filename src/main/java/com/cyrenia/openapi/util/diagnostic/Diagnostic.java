package com.cyrenia.openapi.util.diagnostic;

/**
 * Debug trace and assertion definitions. This kind of trace has the following properties:
 * <ul>
 *  <li>Tracing and assertions are controlled individually per category, so each category
 *  can be switched on or off on its own.</li>
 *  <li>Trace modes: disabled, print message, print message and stack (see {@link DiagnosticMode}).</li>
 *  <li>Assert modes: disabled, print message, print message and stack (see {@link DiagnosticMode}).</li>
 * </ul>
 * <p>The following example shows how to use Diagnostic class:
 * <pre>
 *		Diagnostic diaB = DiagnosticAccess.getDiagnostic();
 *		diaB.setTraceMode("Model Builder/", DiagnosticMode.TRACE_STACK);
 *		
 *		String trace = "Model builder executed";
 *		diaB.trace("Model Builder/", trace);
 *		....
 *		
 * 		// ASSERT
 *		diaB.setAssertMode("TEST/", DiagnosticMode.ASSERT_STACK);
 *		diaB.assert_("TEST/", value, "mess");
 * </pre>
 * <p>
 * Note! If you trace with a long string (or object) and tracing is not enabled, you can avoid execution of a
 * (possibly time consuming) toString() method on the object by using:
 * <pre>
 * Diagnostic dia1 = DiagnosticAccess.getDiagnostic();
 * if (dia1.isEnabled()) {
 *   dia1.trace("Model Builder/", longStringOrObject.toString());
 * }
 * </pre>
 */
public interface Diagnostic {

	/**
	 * Trace the given message and store trace in category with given name. It has similar functionality as
	 * println for debug window usage.
	 * @param category name of category, where message should be stored
	 * @param message message, which should be stored in the specified category
	 */
	void trace(String category, String message);
	/**
	 * Trace exception stack trace into trace log with given name.
	 *
	 * @param category name of category, where exception stack trace should be stored
	 * @param e	exception, which stack is used as trace content
	 */
	void trace(String category, Throwable e);
	/**
	 * Assert the given value; if it is false, act according to the assert mode of the category.
	 * @param category name of category, where assertion should be checked
	 * @param value	assert result, true/false as pass/failed assert
	 * @param message optional message, which is stored in category by failed assert
	 * @return false if assert failed (bad value), true otherwise
	 */
	boolean assert_(String category, boolean value, String message);
	/**
	 * Set the trace mode with given name to the specified value (TRACE_DISABLED, TRACE_MESSAGE, TRACE_STACK).
	 * @param category	name of category for new trace mode
	 * @param traceMode	mode for new trace category
	 */
	void  setTraceMode(String category, int traceMode);
	/**
	 * Get the given trace mode.
	 * @param category category to be checked for trace mode
	 * @return if no given category yet, or the trace mode is disabled, then return TRACE_DISABLED.
	 */
	int   getTraceMode(String category);
	/**
	 * Set the assert mode with given name to the specified value (ASSERT_DISABLED, ASSERT_MESSAGE, ASSERT_STACK).
	 * @param category	name of category for new assert mode
	 * @param assertMode	mode for new assert category
	 */
	void  setAssertMode(String category, int assertMode);
	/**
	 * Get the given assert mode.
	 * @param category category to be checked for assert mode
	 * @return if no given category yet, or the assert mode is disabled, then ASSERT_DISABLED
	 */
	int   getAssertMode(String category);

	/**
	 * Find out, if a real diagnostic is available or not
	 * @return	status return value, true if implementation is a real one, otherwise false (dummy variant)
	 */
	boolean isEnabled();
}
