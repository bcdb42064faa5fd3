/*
 * Checked exception for provider failures that can wrap a cause, kept for getOriginalException.
 */
package com.cyrenia.openapi.vcs;

public class VcsProviderException extends java.lang.Exception {

  public VcsProviderException() {
    super();

    originalException = null;
  }

  public VcsProviderException(String str) {
    super(str);

    originalException = null;
  }

  public VcsProviderException(String str, Exception e) {
    // Message becomes str, a colon, then the cause's message.
    super(str + ": " + e.getMessage());

    originalException = e;
  }

  public Exception getOriginalException() {
    return originalException;
  }

  Exception originalException;
}
