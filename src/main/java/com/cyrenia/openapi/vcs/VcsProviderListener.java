package com.cyrenia.openapi.vcs;

/**
 * This listener listen to VCS operations event.
 */
public interface VcsProviderListener {
  /**
   * VcsProviderEventSupport calls these methods while iterating over a copy of its listener set,
   * so a listener may remove itself here.
   */
  void vcsOperationStarted(VcsProviderEvent event);
  void vcsOperationFinished(VcsProviderEvent event);
}
