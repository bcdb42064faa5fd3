package com.cyrenia.openapi.vcs;

import java.io.File;
import java.util.List;

import javax.swing.JPanel;

/**
 * Describes one kind of VCS and creates VcsProvider instances for it. initialize must complete
 * before the first newVcsProvider call.
 */
public interface VcsProviderType {
  /**
   * Allocs VCS provider instance for profile.
   */
  VcsProvider newVcsProvider() throws VcsProviderException;

  /**
   * The method allocates the VCS provider instance for the given profile working directory.
   *
   * @param workingDirecotory
   * @see com.cyrenia.openapi.vcs.VcsProviderType#getValidProjectName(java.lang.String, java.io.File, java.io.File)
   */
  VcsProvider newVcsProvider(File workingDirecotory) throws VcsProviderException;

  /**
   * Returns the provider's visible name.
   */
  String getProviderName();

  /**
   * Returns the provider's unique identifier.
   */
  String getID();

  /**
   * This method is to be called once for every provider before the first {@link #newVcsProvider newVcsProvider} method is called.
   * It should make all initialization work so that VersionManager can operate with the provider.
   */
  void initialize() throws VcsProviderException;

  /**
   * This method stands opposed to the method {@link #initialize initialize()}.
   */
  void unInitialize();

  boolean isInitialized();

  /**
   * Support is answered separately for the project, for files and for directories. A command
   * supported for files says nothing about directories.
   */
  boolean isCommandSupportedForProject(String commandName);

  boolean isCommandSupportedForFiles(String commandName);

  boolean isCommandSupportedForDirectories(String commandName);

  boolean isCommandSupportsAdvancedOptions(String commandName);

  /**
   * Validates the given full name of the project.
   * @param name project full name.
   * @return null if project name can be created for the given work directory. Otherwise return
   * an error message.
   */
  String getValidProjectName(String name, final File workingDirectory, final File rootRepository) throws VcsProviderException;

  /**
   * Validates the given full name of the project.
   * @param name project full name.
   * @return true name is a valid project name otherwise false.
   */
  boolean isProjectNameValid(String name);

  /**
   * Checks if provider is still valid by the time of calling
   * @return true if provider is valid
   */
  boolean isProviderValid(VcsProvider provider);

  /**
   * Invalidate provider, this should make {@link #isProviderValid} always return false .
   */
  void invalidateProvider(VcsProvider provider);

  /**
   * Allows to invalidate all active provider instances.
   */
  void invalidateAllProviders();

  /**
   * Returns list of available version related commands.
   */
  String[] supportedCommands();

  /**
   * Returns VCS Specific Titles for the columns.
   * @return List of VCS specific columns (values and titles)
   */
  List getSpecificColumnTitles ();

  /**
   * Indicates whether directories have statuses and support Get versions, Lock, Unlock, etc.
   */
  boolean isStatusSupportedForDirectories();

  /**
   * Indicates whether creation of new components (directories/files) is an explicit
   * operation that requires a subsequent AddFiles command
   */
  boolean isAddingByDirectories();

  /**
   * @param versionArea could be single value out of the following:
   * { CMD_CHECKIN_FILES, CMD_CHECKOUT_FILES, CMD_GET_FILES, CMD_ADD_FILES, CMD_REMOVE_FILES, CMD_RENAME_FILE}
   * @return JPanel containing filters for files
   */
  JPanel getContentPanel (String versionArea);

}
