package com.cyrenia.openapi.ide.macro;

/**
 * One static expander shared by all callers; getMacroExpander returns null until one is set.
 */
public class IdeMacroExpanderAccess {

	/** gets the registered macro expander
   @return the current <code>IdeMacroExpander</code> instance
   */
	public static IdeMacroExpander getMacroExpander() {
		return myMacroExpander;
	}

	protected void setMacroExpander(IdeMacroExpander expander) {
		myMacroExpander = expander;
	}

	private static IdeMacroExpander myMacroExpander = null;

}
