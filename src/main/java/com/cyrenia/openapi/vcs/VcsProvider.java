package com.cyrenia.openapi.vcs;

import java.io.File;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

/**
 * Most operations report in two ways: an EXEC_RESULT_* code for outcomes such as OK, ERROR or
 * CONFLICT, and a VcsProviderException. Callers must handle both. Parameters typed Vector, List,
 * StringBuffer, int[] or an info object are filled in by the implementation. The caller passes
 * them in, and they must be non-null and writable. For execGetFilesStatuses, the int[] cannot
 * grow, so the caller sizes it to at least paths.length.
 */
public interface VcsProvider {

  /**
   * VcsProviderHelper stores this value in a Hashtable and matches it with equals in
   * unRegisterAllProviders. A null ID makes registerProvider throw NullPointerException. An ID
   * that changes after registration is missed by unRegisterAllProviders.
   */
  String getID();

  /**
   * Starts session.
   */
  void startSession(String protocol, File root, String userName, String password) throws VcsProviderException;

  /**
   * This overload takes no user name or password. Use the four-argument form when the session
   * needs credentials.
   */
  void startSession(String protocol, File root) throws VcsProviderException;

  void endSession() throws VcsProviderException;

  boolean isValid();

  /**
   * VcsProviderHelper calls this before it removes the provider from its table. The provider is
   * still registered while free runs. Unregistering an unknown provider still calls free.
   */
  void free();

  boolean isSessionStarted();

  String getRootProject();

  File getRootWorkingDirectory();

  /**
   * VcsProviderEventSupport can back these two methods. It keeps listeners in a HashSet, so adding
   * the same listener twice registers it once, and one remove drops it.
   */
  void addListener(VcsProviderListener listener);

  void removeListener(VcsProviderListener listener);

  /**
   * Gets the name of current project.
   */
  String getCurrentProject();

  /**
   * Gets the current working directory.
   */
  File getCurrentWorkingDirectory();

  /**
   * Change the current working directory.
   *
   * @param workDir new working directory.
   */
  void changeWorkingDirectory(File workDir) throws VcsProviderException;

  /**
   * Gets the status of file.
   *
   * @return one of the <b>Status</b> constants.
   * @see com.cyrenia.openapi.vcs.VcsProviderConstants
   */
  int getFileStatus(String path) throws VcsProviderException;

  /**
   * Changes active project inside current session.
   *
   * @param newProjectName name of new project
   * @param useKeepSite keep site that was in use for previous project?
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   */
  int execSelectProject(String newProjectName, File workDirectory, boolean useKeepSite,
                        StringBuffer errorMessages) throws VcsProviderException;
  /**
   * Gets missing files from repository.
   *
   * @param paths list of found missing files
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   */
  int execGetMissingFiles(Vector paths) throws VcsProviderException;

  /**
   * Gets status of files.
   *
   * @param paths list of files
   * @param fileStatuses receives status of files
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   */
  int execGetFilesStatuses(String[] paths, int[] fileStatuses) throws VcsProviderException;

  /**
   * Gets info for files.
   *
   * @param paths list of files
   * @param isRecursive execute recursively?
   * @param isProjectWide execute project wide?
   * @param fileInfos file info object
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   */
  int execGetFileInfo(String[] paths, boolean isRecursive, boolean isProjectWide, List fileInfos) throws VcsProviderException;

  /**
   * Gets info for files.
   *
   * @param paths list of files
   * @param isRecursive execute recursively?
   * @param filter filter to be used
   * @param fileInfos file info results
   * @param errorFileInfos file info results
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   * @see com.cyrenia.openapi.vcs.VcsFileInfo
   */
  int execGetFileInfo(String[] paths, boolean isRecursive, File filter, List fileInfos, List errorFileInfos) throws VcsProviderException;

  /**
   * Gets FS entries paths for given parent path.
   */
  String[] getList(File parentPath, List excludeChars);

  /**
   * Gets the properties of file located in repository.
   *
   * @param path path of file in repository
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   */
  int execShowFileProperties(String path) throws VcsProviderException;

  /**
   * Shows the history of files.
   *
   * @param paths list of files
   * @param isRecursive execute recursively?
   * @param isProjectWide execute project wide?
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   */
  int execShowFilesHistory(String[] paths, boolean isRecursive, boolean isProjectWide) throws VcsProviderException;

  /**
   * Retrieves the history of file and it return result in the provided list.
   *
   * @param path path of file.
   * @param result list container collecting resulting history information.
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   */
  int execGetFileHistory(String path, List result) throws VcsProviderException;

  /**
   * Retrieves the search info of file and returns result in provided list.
   *
   * @param searchContext search context
   * @param path path of file.
   * @param result list container collecting resulting history information.
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   */
  int execSearchFileHistory(String searchContext, String path, List result) throws VcsProviderException;

  /**
   * Gets the history of files.
   *
   * @param paths full paths to files in repository
   * @param isRecursive execute recursively?
   * @param isProjectWide execute project wide?
   * @param outDifference result of operation in unstructured format
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   */
  int execGetRawFilesHistory(String[] paths, boolean isRecursive, boolean isProjectWide, StringBuffer outDifference) throws VcsProviderException;

  /**
   * Compares specified repository file with its local working version.
   *
   * @param path path of file.
   * @param isProjectWide execute project wide?
   * @param isRecursive execute recursively?
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   */
  int execShowFileDiff(String path, boolean isProjectWide, boolean isRecursive) throws VcsProviderException;

  /**
   * Compares specified repository file with its local working version.
   *
   * @param path path of file.
   * @param isProjectWide execute project wide?
   * @param outDifference result of operation in unstructured format
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   */
  int execGetRawFileDiff(String path, boolean isProjectWide, boolean isRecursive, StringBuffer outDifference) throws VcsProviderException;

  /**
   * Returns difference between two versions of the file according to its version id.
   *
   * @param path full path to file on repository
   * @param versionId full version name or empty string for latest version
   * @param isProjectWide execute project wide?
   * @param recursive should be executed recursively
   * @param outDifference result of operation in unstructured format
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   */
  int execGetRawVersionsDiff(String path,
                             String versionId,
                             boolean isProjectWide,
                             boolean recursive,
                             StringBuffer outDifference) throws VcsProviderException;

  /**
   * Unlike the exec* methods, this one returns the version info itself rather than an
   * EXEC_RESULT_* code. It pairs with CMD_FIND_CHANGE_AUTHOR.
   */
  VcsVersionInfo execFindVersionChangeAuthor(String path, String linePath, int lineCount) throws VcsProviderException;


  /**
   * Shows the dialog with advanced options depending on implementation.
   *
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   */
  int execShowAdvancedOptions(String command, boolean useKeepSiteOption) throws VcsProviderException;

  /**
   * Takes a command name in the same way as execShowAdvancedOptions.
   */
  void clearAdvancedOptions(String command) throws VcsProviderException;

  /**
   * Sets label for files.
   *
   * @param paths       list of files
   * @param label       (tag) to set to related files
   * @param isRecursive execute recursively?
   * @param isGlobal    check whether a global tag has to be set
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   */
  int execSetFilesLabel(String[] paths, String label, boolean isRecursive, boolean isGlobal) throws VcsProviderException;

  /**
   * Removes label from files.
   *
   * @param paths list of files
   * @param label (tag) to remove from related files
   * @param isRecursive execute recursively?
   * @param useKeepSite keep site that was in use for previous project?
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   */
  int execUnSetFilesLabel(String[] paths, String label, boolean isRecursive, boolean useKeepSite) throws VcsProviderException;

  /**
   * Locks files.
   *
   * @param paths list of files
   * @param isRecursive execute recursively?
   * @param useKeepSite keep site that was in use for previous project?
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   */
  int execLockFiles(String[] paths, boolean isRecursive, boolean useKeepSite) throws VcsProviderException;

  /**
   * Unlocks files.
   *
   * @param paths list of files
   * @param isRecursive execute recursively?
   * @param useKeepSite keep site that was in use for previous project?
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   */
  int execUnLockFiles(String[] paths, boolean isRecursive, boolean useKeepSite) throws VcsProviderException;

  /**
   * Updates files and directories from repository.
   *
   * @param paths       list of files
   * @param recursively should be executed recursively
   * @param workStarted indicates whether work is in progress
   * @param updateInfo  information about update session
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   * @see VcsUpdateInfo
   */
  int execUpdateFiles(String[] paths, boolean recursively, boolean workStarted,  VcsUpdateInfo updateInfo) throws VcsProviderException;

  /**
   * Renames file in repository.
   *
   * @param src source file name
   * @param dest destination file name
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   */
  int execRenameFile(String src, String dest) throws VcsProviderException;

  /**
   * Removes files from repository
   *
   * @param fileNames files list
   * @param comment comment
   * @param recurseUnderDirectories should be executed recursively
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   */
  int execRemoveFiles(String[] fileNames, String comment, boolean recurseUnderDirectories) throws VcsProviderException;

  /**
   * Adds files to repository. Files can be generic and binary.
   *
   * @param files list of absolute pathnames to adding files
   * @param fileTypes array of file types related to files
   * @param comment is added to repository as entry description
   * @param addDirectoriesRecursively if <code>true</code> - add all directories and files under adding directories
   * @param projectUsesKeywordSubst is keyword substitution intended for projects
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   */
  int execAddFiles(String[] files, int[] fileTypes, String comment, boolean addDirectoriesRecursively, boolean projectUsesKeywordSubst) throws VcsProviderException;

  /**
   * Unchecks out files.
   *
   * @param paths list of files
   * @param recursively should be executed recursively
   * @param lockFiles create file locks after canceling checkout
   * @param showAdvancedOptions show dialog with advanced options
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   */
  int execUnCheckOutFiles(String[] paths,
                          boolean recursively,
                          boolean lockFiles,
                          boolean showAdvancedOptions) throws VcsProviderException;

  /**
   * Commits files and directories to repository.
   *
   * @param paths local files list
   * @param comment comment
   * @param recursively should be executed recursively
   * @param inclusive inclusive
   * @param removeLocks remove locks
   * @param showAdvancedOptions show dialog with advanced options
   * @param info information about commit session
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   * @see VcsCommitInfo
   */
  int execCheckInFiles(String[] paths,
                       String comment,
                       boolean recursively,
                       boolean inclusive,
                       boolean removeLocks,
                       boolean showAdvancedOptions,
                       VcsCommitInfo info) throws VcsProviderException;

  /**
   * Checkouts files.
   *
   * @param paths           list of files.
   * @param historyTag     tag used for checkout
   * @param recursively     process for every file recursively
   * @param lockingFiles    should lock sources on server
   * @param updateInfo      information about update session
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   * @see com.cyrenia.openapi.vcs.VcsUpdateInfo
   */
  int execCheckOutFiles(String[] paths,
                        String historyTag,
                        boolean recursively,
                        boolean lockingFiles,
                        VcsUpdateInfo updateInfo) throws VcsProviderException;

  /**
   * Retrieves (get) files
   *
   * @param paths files tree root
   * @param recursively is should be <code>recursively</code>
   * @param workStarted was <code>work started</code>
   * @param updateInfo
   * @return result of operation, one of the <b>EXEC_RESULT_*</b>
   * constants of the {@link VcsProviderConstants}
   */
  int execGetFiles(String[] paths, boolean recursively, boolean workStarted, VcsUpdateInfo updateInfo) throws VcsProviderException;

  /**
   * Gets versions content from VCS to output.
   */
  int execGetVersion(String versionName, OutputStream createdFileStream) throws VcsProviderException;

  /**
   * Checks if file is internal to VCS.
   *
   * @param path full path to file on repository
   */
  boolean isVcsInternalFile(String path);

  /**
   * Changes type of file.
   */
  int execChangeFileType(String path, int type) throws VcsProviderException;

  Enumeration subprojects(String projectName);

  /**
   * Both overloads take three or four arguments and are told apart only by count. The first
   * argument of the three-argument form is a provider type, not a command name.
   */
  boolean isAvailableFor(String providerType, File workDir, int fileType);
  boolean isAvailableFor(String command, File workDir, String protocol, int fileType);
}
