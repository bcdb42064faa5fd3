package com.cyrenia.openapi.util.diagnostic;

/**
 * Access abstraction base for {@link Diagnostic} object. Only the {@link Diagnostic} object 
 * is widely accessible; implementation is hidden.
 */
public abstract class DiagnosticAccess {

	/* Access methods */

	/**
	 * Get Diagnostic Object from DiagnosticAccess. Used for diagnostic trace.
	 * @return	Diagnostic object reference for diagnostic purposes
	 */
	public static Diagnostic getDiagnostic() {
		// Throws NullPointerException until setImplementation has stored an implementation, since
		// the field starts as null.
		return ourImplementation.getDiagnosticObject();
	}

	/* Implementation methods. */

	/**
	 * To get Diagnostic Object from DiagnosticAccess. Used for diagnostic trace.
	 * @return	Diagnostic object reference for diagnostic purposes
	 */
	protected abstract Diagnostic getDiagnosticObject();

	/**
	 * Set the real implementation for diagnostic purposes.
	 * @param imp	static implementation instance
	 */
	protected static void setImplementation(DiagnosticAccess imp) {
		// A later call replaces the earlier implementation; there is no once-only check here.
		ourImplementation = imp;
	}


	/* Implementation */

	private static DiagnosticAccess ourImplementation = null;
}
