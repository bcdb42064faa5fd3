package com.cyrenia.openapi.vcs;

import java.util.Date;

/**
 * Gives an access to objects that represents version related information.
 *
 */
public interface VcsVersionInfo {
  /**
   * Returns version ID.
   */
  String getVersionId();

  /**
   * Returns version comment.
   */
  String getComment();

  /**
   * Returns author.
   */
  String getAuthor();

  /**
   * Returns the date when version was commited into the repository.
   */
  Date getCheckedInDate();

  /**
   * Returns whether item has been checked out
   */
  boolean isCheckedOut();

  /**
   * Returns labels related to this version.
   */
  String[] labels();

  /**
   * Returns subsequent (merged/branched) versions of this item
   */
  VcsVersionInfo[] successors();

  /**
   * Redeclaring equals here does not force an override, because Object already provides equals.
   * Without an override, versions compare by identity. An override also needs a matching hashCode.
   */
  boolean equals(Object obj);
}
