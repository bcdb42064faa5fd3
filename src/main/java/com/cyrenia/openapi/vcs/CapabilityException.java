/*
 * Thrown when a provider cannot handle a command; the message names the command.
 */
package com.cyrenia.openapi.vcs;

public class
CapabilityException extends VcsProviderException {
    public
    CapabilityException(String commandName) {
        super("The provider is incapable to handle the command: "+commandName);
    }
}
