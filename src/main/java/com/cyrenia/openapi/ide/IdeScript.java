package com.cyrenia.openapi.ide;

/**
 * The interface for a plugin to activate a custom scripting engine.
 */
public interface IdeScript {

	/**
	 * Runs a script based on the context given. 
	 * It is up to implementation to process or reject the context.
	 * @param ctx a context that contains a script to run
	 */
	void run(IdeContext ctx);

}
