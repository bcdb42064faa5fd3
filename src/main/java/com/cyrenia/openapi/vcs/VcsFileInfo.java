package com.cyrenia.openapi.vcs;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Extends Serializable, so every field an implementation keeps must itself be serializable or
 * transient, or writing the info out fails with NotSerializableException.
 */
public interface VcsFileInfo extends Serializable {
  /**
   * These are fixed string keys; changing a value breaks any code or stored data that still uses
   * the old text.
   */
  static final String PROVIDER_TYPE = "providerType";
  static final String CVS_PROVIDER_TYPE = "cvsProviderType";
  static final String SERVER = "server";
  static final String PROTOCOL = "protocol";
  static final String REPOSITORY = "repository";
  static final String ROOT_REPOSITORY = "rootRepository";
  static final String PORT = "port";
  static final String SERVER_COMMAND = "serverCommand";
  static final String TAG = "tag";
  static final String GLOBAL_TAG = "globalTag";

  /**
   * Gets the path that was passed to
   *
   * @see VcsProvider#execGetFileInfo(java.lang.String[], boolean, boolean, java.util.List)
   */
  String getPath();

  String getLocalPath();

  /**
   * The returned value can combine several FILE_STATUS_* bits, so test it with a bit mask rather
   * than with equality.
   */
  int getStatus();

  String getComment();

  String getAuthor();

  Date modified();

  /**
    @see #getCurrVersionId
    @see #getCurrTagId
  */
  String currVersionId();

   /**
    @see #getCurrVersionId
    @see #getCurrTagId
    @see #getGlobalTagID
  */
  String currTagId();

  Date getModifiedDate();

  String getCurrVersionId();

  String getCurrTagId();

  String getGlobalTagID();


  boolean isDirectory();

  int getType();

  /**
   * Returns additional file info properties that may come from advanced VCS settings
   */
  String getProperty(String name, String defaultValue);

  /**
   * Replaces property with the specified name in the File Info Property Set
   */
  Object setProperty(String name, String value);

  /**
   * Returns substream corresponding to the file - stream is already open, no need to open it
   */
  InputStream getContent() throws FileNotFoundException;

  /**
   * Returns items with specific values concerning the file info, the ones
   * defined as 'specific' by the provider.
   * @return List of items containing specific column titles and values for files
   * @see com.cyrenia.openapi.vcs.VcsProviderType#getSpecificColumnTitles()
   */
  List getSpecificValues();

}
