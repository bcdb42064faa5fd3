package com.cyrenia.openapi.ide;

/**
 * Provides common context for Diagnostic tracing and ASSERT conditions in the current module.
 */
public class IdeLocalDiagnostic {
	/**
	 * Normal, exception and assertion output share one category, so a single trace setting covers
	 * all three.
	 */
	private static final String myNormalCategory = "openapi.ide";
	private static final String myExceptionCategory = "openapi.ide";
    private static final String myAssertCategory = "openapi.ide";
	/**
	 * Not-implemented reports go to their own category, apart from ordinary assertions.
	 */
	private static final String myNotImplementedCategory = "openapi.ide_notImplemented";

	/**
	 * Checks whether the diagnostic trace mode for the predefined category is "ON".
	 * @return true if the trace mode is ON
	 */
	public static boolean isTraceEnabled(){
		// Any non-zero trace mode counts as enabled.
		return 0 != getDiagnostic().getTraceMode(myNormalCategory);
	}

	/**
	 * Writes a diagnostic trace message to the predefined category.
	 *	@param str trace message
	 */
	public static void trace(String str){
		getDiagnostic().trace(myNormalCategory, str);
	}

	/**
	 * Writes the stack trace of a throwable object to the diagnostic trace messages.
	 *	@param e throwable object
	 */
	public static void trace(Throwable e){
		getDiagnostic().trace(myExceptionCategory, e);
	}

	/**
	 * Evaluates the expression. If the value is <code>false</code>,
	 * a message is written to the diagnostic trace messages.
	 * @param message the assertion message
	 * @param assertion the value to be evaluated
	 * @return the result of the diagnostic assertion
	 */
	public static boolean assert_(boolean assertion, String message){
		return getDiagnostic().assert_(myAssertCategory, assertion, message);
	}

	/**
	 * Evaluates the expression. If the value is <code>false</code>,
	 * a message is written to the diagnostic trace messages with the caller's stack line.
	 * @param assertion the value to be evaluated
	 * @return the result of the diagnostic assertion
	 */
	public static boolean assert__2(boolean assertion) {
		// Level 2 skips three lines: the exception header, the getStackLine frame and this
		// method's frame. The next line is the caller's frame.
		String stackLine = getStackLine(2);
		return getDiagnostic().assert_(myAssertCategory, assertion, "Assertion failed:\n"+stackLine);
	}

	/**
	 * Writes a message to the diagnostic trace if the method called is not implemented yet.
	 */
	public static void notImplemented() {
		String stackLine = getStackLine(2);
		// Always passes false, so every call is reported as a failed assertion.
		getDiagnostic().assert_(myNotImplementedCategory, false, "Method not implemented yet:\n"+stackLine);
	}

	/**
	 * Writes a logging message with a location information anywhere where a trace message is expected.
	 * @param message trace message
	 */
	public static void locatedTrace(String message) {
		String stackLine = getStackLine(2);
		getDiagnostic().trace(myNormalCategory, message + " : " +stackLine);
	}

	// private help method - returns the shared diagnostic object
	private static com.cyrenia.openapi.util.diagnostic.Diagnostic getDiagnostic() {
		return com.cyrenia.openapi.util.diagnostic.DiagnosticAccess.getDiagnostic();
	}

	// private help method - generates and returns a line from the stack
	private static String getStackLine(int level) {
		java.io.Writer writer= new java.io.StringWriter();
		(new Exception("")) .printStackTrace(new java.io.PrintWriter(writer));
		try{
			// Closing a StringWriter has no effect, but Writer.close declares IOException, so the
			// catch is needed.
			writer.close();
		}
		catch (java.io.IOException ioe) {}
		String stack = writer.toString(); 
		// Both CR and LF act as delimiters, and empty lines between them are skipped, so each
		// token is one stack line.
		java.util.StringTokenizer st = new java.util.StringTokenizer(stack, "\n\r");
		// If the stack has fewer than level+2 lines, nextToken throws NoSuchElementException.
		for (int j = 0; j < level+1; j++) 
			st.nextToken();
		return (st.nextToken()); 
	}
}
