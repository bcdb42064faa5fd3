package com.cyrenia.openapi.vcs;

import java.io.File;

public interface VcsProviderEvent {
  /**
   * VcsProviderEventSupport passes 1 when it builds a started event and 2 when it builds a
   * finished event.
   */
  static final int EVENT_VCS_OPERATION_STARTED = 1;
  static final int EVENT_VCS_OPERATION_FINISHED = 2;

  VcsProvider getVcsProvider();
  String getVcsCommandName();
  String[] getFiles();
  File getWorkDirectory();

  long getTimestamp();

  /**
   * Gets an operation ID. This is an unique string that can be used
   * for associating EVENT_VCS_OPERATION_STARTED and
   * EVENT_VCS_OPERATION_FINISHED events.
   */
  String getOperationID();
}
