package com.cyrenia.openapi.vcs;

/**
 * Constants only. Command names are matched as exact strings, status and type values as bits, and
 * results as plain codes.
 */
public interface VcsProviderConstants {
  /* *
   * Executed commands for specific file/files.
   */
  static final String CMD_GET_FILES = "getFiles";
  /**
   * Each Java name and its string value do not always match: CMD_RENAME_FILE is "renameFiles" and
   * CMD_SHOW_FILE_DIFF is "showDifference". Always compare through the constant, never against
   * retyped text.
   */
  static final String CMD_CHECKOUT_FILES = "checkOutFiles";
  static final String CMD_CHECKIN_FILES = "checkInFiles";
  static final String CMD_UNCHECKOUT_FILES = "unCheckOutFiles";
  static final String CMD_ADD_FILES = "addFiles";
  static final String CMD_REMOVE_FILES = "removeFiles";
  static final String CMD_RENAME_FILE = "renameFiles";
  static final String CMD_UPDATE_FILES = "updateFiles";
  static final String CMD_GET_RAW_FILE_DIFF = "getRawFileDifference";
  static final String CMD_IMPORT_PROJECT = "importProject";

  /* *
   * Commands for project.
   */
  static final String CMD_GET_RAW_VERSIONS_DIFF = "getRawVersionsDifference";
  static final String CMD_SHOW_FILE_DIFF = "showDifference";
  static final String CMD_SHOW_FILES_HISTORY = "showHistory";
  static final String CMD_GET_RAW_FILES_HISTORY = "getRawFilesHistory";
  static final String CMD_GET_FILE_HISTORY = "getFileHistory";
  static final String CMD_SHOW_FILE_PROPERTIES = "showProperties";
  static final String CMD_SELECT_PROJECT = "selectProject";
  static final String CMD_RUN_FRONTEND = "runFrontend";
  static final String CMD_SET_FILES_LABEL = "setLabel";
  static final String CMD_LOCK_FILES = "lockFiles";
  static final String CMD_SHOW_ADVANCED = "showAdvancedOptions";
  static final String CMD_UNLOCK_FILES = "unLockFiles";

  static final String CMD_GET_MISSING_FILES = "getMissingFiles";
  static final String CMD_GET_FILES_STATUSES = "getFilesStatuses";
  static final String CMD_UNSET_FILES_LABEL = "unSetLabel";
  static final String CMD_GET_VERSION = "getVersion";

  /**
   * Checks whether file version managed by the provider with session project root set to the provided path
   */
  static final String CMD_CHECK_FILE = "VCSInternalFile";

  static final String CMD_GET_FILES_INFO = "getFilesInfo";

  static final String CMD_SEARCH_HISTORY = "searchHistory";

  /**
   * Changes file type.
   */
  static final String CMD_CHANGE_FILE_TYPE = "changeFileType";

  /**
   * Searches for the author of the last change made for a specific line number.
   */
  static final String CMD_FIND_CHANGE_AUTHOR = "findChangeAuthor";

  /**
   * Apart from NONE (0), each status is a single bit, so one status can hold several at once. For
   * example, CHECKEDOUT | MODIFIED is 0x05. Test a flag with (status & FLAG) != 0. NONE can only
   * be tested with ==.
   */
  static final int FILE_STATUS_NONE           = 0x00;
  static final int FILE_STATUS_CHECKEDOUT     = 0x01;
  static final int FILE_STATUS_CHECKEDIN      = 0x02;
  static final int FILE_STATUS_MODIFIED       = 0x04;
  static final int FILE_STATUS_NEEDS_UPDATE   = 0x08;
  static final int FILE_STATUS_NEEDS_GET      = 0x10;
  static final int FILE_STATUS_LOCKED         = 0x20;
  static final int FILE_STATUS_CONFLICT       = 0x40;
  static final int FILE_STATUS_UNKNOWN        = 0x80;

  /**
   * File types are single bits as well. AUTO is 0x01, not 0, so a type of 0 matches none of them.
   */
  static final int FILE_TYPE_AUTO       = 0x01;
  static final int FILE_TYPE_TEXT       = 0x02;
  static final int FILE_TYPE_BINARY     = 0x04;
  static final int FILE_TYPE_STORE_LATEST = 0x08;

  /**
   * Result codes are consecutive values from 0 to 5, not bits, so compare them with ==. Only 0
   * means success.
   */
  static final int EXEC_RESULT_OK = 0;
  static final int EXEC_RESULT_ERROR = 1;

  static final int EXEC_RESULT_CONFLICT = 2;

  static final int EXEC_RESULT_NOT_FOUND = 3;

  static final int EXEC_RESULT_NOT_ALLOWED = 4;


  /**
   * Signal possibly non-critical error that the operation has failed in the sense that one of selected
   * files is still in MERGE conflict (not resolved).
   */
  static final int EXEC_RESULT_UNRESOLVED_MERGE_CONFLICT = 5;
}
