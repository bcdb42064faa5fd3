package com.cyrenia.openapi.vcs;

import java.util.Date;

/**
 * VCS Update Info.
 */
public interface VcsUpdateInfo {
  /**
   * Gets files that had conflicts during update.
   */
  String[] conflictFiles();

  /**
   * Gets merged files.
   * Those files were modified.
   */
  String[] mergedFiles();

  /**
   * Gets files that were fetched from repository.
   */
  String[] fetchedFiles();

  /**
   * Gets files that were removed.
   */
  String[] removedFiles();

  /**
   * Gets file failed to be checked out.
   */
  String failedToCheckOutFile();

  /**
   * Gets the owner of working resource.
   */
  String workingResourceOwner();

  /**
   * Gets the date when file was checked out.
   */
  Date checkOutDate();
}
