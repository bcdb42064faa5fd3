package com.cyrenia.openapi.vcs;

import java.util.Date;

/**
 * VCS Commit Info.
 */
public interface VcsCommitInfo {
  /**
   * Gets Checked in files.
   */
  String[] checkedInFiles();

  /**
   * Gets file failed to be checked in.
   */
  String failedToCheckInFile();

  /**
   * Gets the owner of working resource.
   */
  String workingResourceOwner();

  /**
   * Gets the date when file was checked in.
   */
  Date checkOutDate();
}
