/*
 * Thrown when a command arrives before the provider's session is started; names the command.
 */
package com.cyrenia.openapi.vcs;

public class
SessionNotStartedException extends VcsProviderException {
    public
    SessionNotStartedException(String commandName) {
        super("Session must be started in order to handle the command: "+commandName);
    }
}
