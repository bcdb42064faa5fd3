package com.cyrenia.openapi.vcs;

import java.io.File;
import java.io.FileFilter;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

/**
 * Default VCS provider implementation; most capabilities are reported as
 * not supported.
 *
 */
public
class   DefaultVcsProvider implements VcsProvider,VcsProviderConstants {
    /**
     * Returns A String identifying this provider. For example, "PVCS",
     * "VSS" etc.
     *
     * @return Never null.
     */
    public String
    getID() {
        // Identifies the fallback provider.
        return "DEFAULT";
    }

    /**
     * offers a possibility to make some preliminary initializations,
     * start session etc.
     */
    public void
    startSession(String rootProject,File rootWorkingDir,String user,String password)
    throws VcsProviderException {
        // Only the project and directory are checked; user and password may be null, and the error
        // is unchecked rather than a VcsProviderException.
        if(rootProject==null || rootWorkingDir==null)
            throw new IllegalArgumentException("Null argument");

        myRootProject           = rootProject;
        myRootWorkingDirectory  = rootWorkingDir;
        // The current working directory starts at the root until changeWorkingDirectory moves it.
        myCurrentWorkingDirectory    = rootWorkingDir;
        myUser = user;
        myPassword = password;
    }

    /**
     * offers a possibility to make some preliminary initializations,
     * start session etc.
     *
     * @param root Root working directory for versioned projects.
     * @throws VcsProviderException
     */
    public void
    startSession(String rootProject,File root)
    throws VcsProviderException {
        // Uses the operating system's user name and no password.
        startSession( rootProject, root, System.getProperty("user.name"), null );
    }

    /**
     * end session, free resources etc.
     */
    public void
    endSession()
    throws VcsProviderException {
        // Clears the project and directories but keeps user and password; isSessionStarted returns
        // false afterwards.
        myCurrentWorkingDirectory = null;
        myRootProject  = null;
        myRootWorkingDirectory = null;
    }

    /**
     * @return true if session is started and the versioning system
     * is available.
     */
    public boolean isValid() {return false;}

    /**
     * Free any allocated resourses associated with the provider. This method
     * is called when Together is shut down.
     */
    public void
    free() {
        // Does the same clearing as endSession.
        myCurrentWorkingDirectory = null;
        myRootWorkingDirectory = null;
        myRootProject  = null;
    }


    public boolean
    isSessionStarted() {
        // The current working directory is not part of this test.
        return myRootProject!=null && myRootWorkingDirectory!=null;
    }

    /**
     * @return the root project in the versioning system, or null if not set.
     */
    public String
    getRootProject() {
        return myRootProject;
    }

    /**
     * @return the root working directory for the session.
     */
    public File
    getRootWorkingDirectory() {
        return myRootWorkingDirectory;
    }

    /**
     * @return the project associated with the current working directory.
     */
    public String
    getCurrentProject() {

        // Requires a started session with a current directory, since both directories are
        // dereferenced; the root project name must be non-empty because its last character is
        // read.
        String fullRootPath = myRootWorkingDirectory.getAbsolutePath();
        String fullCurrPath = myCurrentWorkingDirectory.getAbsolutePath();
        // A prefix test that ends at a separator boundary; if the current directory is not under
        // the root, the result is null.
        if( fullCurrPath.startsWith(fullRootPath)
            && ( fullCurrPath.length()==fullRootPath.length()
                 || fullRootPath.endsWith(File.separator)
                 || fullCurrPath.startsWith(File.separator, fullRootPath.length()) ) ) {
            StringBuffer  proj         = new StringBuffer(myRootProject);
            // Adds a separator only when missing, so root "/work", current "/work" and project
            // "proj" give "proj/".
            if( proj.charAt(proj.length()-1) != '/' ) proj.append("/");
            // The path below the root starts with a separator, which the '/' above already gives.
            String below = fullCurrPath.substring(fullRootPath.length());
            if (below.startsWith(File.separator)) below = below.substring(1);
            proj.append(below);

            // Platform separators become '/', so the result uses the same form on every operating
            // system.
            for (int i=0;i<proj.length();i++){
              if (proj.charAt(i)==File.separatorChar){
                proj.setCharAt(i,'/');
              }
            }
            return proj.toString();
        }
        return null;
    }

    /**
     * @return the current working directory for the session.
     */
    public File
    getCurrentWorkingDirectory() {
        return myCurrentWorkingDirectory;
    }

    /**
     * Change the currently active working directory and if selectProject
     * capability is available let the provider to chagne the project to
     * an appropriate one.
     */
    public void
    changeWorkingDirectory(File workingDir)
    throws VcsProviderException {
         // Not validated; a null or out-of-root directory makes getCurrentProject fail or return
         // null.
         myCurrentWorkingDirectory = workingDir;
    }

    /**
     *
     * @param filename String The name of the file to get information for.
     * @return int A bitmask with information set for the file.
     * @throws VcsProviderException if the VCS do not support this feature.
     */
    public int
    getFileStatus(String filename)
    throws VcsProviderException {
        // 0 means no status bits set, the same value given for a file that does not exist.
        return 0;
    }

    /**
     * The method reflects the usage of the "Select Project" dialog from the
     * versioning system. It is used when the user selects to changes the view
     * to show other project from the versioning system, branches of the
     * selected project etc. It is also used when creating new project in the
     * versioning system, "cloning" an existing one etc.
     *
     * @param proposedProject String The name of the project proposed to be
     *                               selected by default.
     * @param proposedDir     File   The name of the "recommended directory"
     *                               i.e. the directory to chage to.
     * @param  addNew    boolean If true then the "Create New Project" panel
     *                           is shown, else it is not shown.
     * @param  selProject StringBuffer The output parameter. If OK is selected
     *                                 then the selected project is put here.
     */
    public int
    execSelectProject(String proposedProject,File proposedDir,
                      boolean addNew,StringBuffer selProject)
    throws VcsProviderException {
        // Every exec method here throws CapabilityException naming its command; a provider that
        // supports a command overrides the method.
        throw new CapabilityException("selectProject");
    }

    /**
     * The method reflects the usage of the "Get Missing Files" dialog from the
     * versioning system. The function is called to check for new files into
     * current directory and its subdirectories (if selected by user).
     * The vector contains all the files that are 'new' in the versioning
     * system, as linked by current project
     *
     * @param  result  Vector the output parameter, containing the missing
     *                        files.
     * @return command execution result,
     *         see CMD_SUCCEEDED, CMD_FAILED, VCP_CANCELLED
     */
    public int
    execGetMissingFiles(Vector result)
    throws VcsProviderException {
        // Nothing is added to result before the throw.
        throw new CapabilityException("getMissingFiles");
    }

   /**
     * Get Files Status
     * The method reflects the usage of the advanced "Get Files Statuses"
     * capability from the versioning system. The function is called to check
     * a set of passed filenames and to retrieve their status.
     *
     * @param  files       String[] the files to get information for,
     *                              specified with their full path names
     *                              (absolute or relative to current directory)
     * @param  resultStatus int[]   OUT: the statuses of the files will be
     *                              kept here as bitmasks - the bits are
     *                              defined by the constants FILE_EXISTS,
     *                              FILE_ADDED, ... and others. If the file
     *                              do not exist at all, its status is 0.
     * @return command execution result,
     *         see CMD_SUCCEEDED, CMD_FAILED, VCP_CANCELLED
     * @throws VcsProviderException
     */
    public int
    execGetFilesStatuses(String []files,int []resultStatus)
    throws VcsProviderException {
        // resultStatus is left untouched.
        throw new CapabilityException("getFilesStatuses");
    }

    /**
     * Get Current Directory Status.
     * The method reflects the usage of the "Get Current Directory Status" dialog
     * from the versioning system. The function is called to check current
     * directory and its subdirectories (if selected by user).
     * All "actual" files that are "included" into the versioning system in any
     * of the subprojects, linked to current one, must be taken into account.
     * For each of these actual files there will be set of flags, describing the
     * status of this files. Scanning starts at the currently active working
     * directory (not at the root working directory).
     *
     * @param  files          String[], containing the filenames the info
     *                                  should be retrieved for.
     * @param  currentProject boolean,  indicates whether the current project
     *                                  files should be included in status
     *                                  list.
     * @param  recursive      boolean,  indicates whether the info is to be
     *                                  retrieved recursively.
     * @param  fileInfo       List      array of VcsFileInfo objects describing
     *                                  detailed status of each file
     * @return command execution result,
     *         see CMD_SUCCEEDED, CMD_FAILED, VCP_CANCELLED
     * @throws VcsProviderException if capability is not supported or some
     *                              fatal error occures.
     *
     */
    public int
    execGetFileInfo(String [] files,boolean currentProject,boolean recursive,List fileInfo)
    throws VcsProviderException {
        // Shares the name "getFilesInfo" with the five-argument overload, so the message does not
        // say which one was called.
        throw new CapabilityException("getFilesInfo");
    }


    /** Calculates status info for the files and subdirectories specified by
     * files array parameter and function parameters. This function lists for
     * each file and directory in the spacified directory it's versioning system
     * status
     *
     * @param files               String[]    The list of files to search and
     *                                        retrieve status information
     *                                        for (relative to vDir param OR
     *                                        absolute filenames).
     * @param retrieveFiles       boolean      Whether files status must be
     *                                        retrieve. If false,
     *                                        recursiveDirs is ommited
     * @param vDir                File          Indicates the base versioning
     *                                        directory in VS - filenames are
     *                                        considered relative to this
     *                                        file.
     * @param fileInfo            List          OUT: output file status info.
     * @param subDirs             List        OUT: list of the subdirectories
     *                                        in vDir
     * @return command execution result
     * @throws VcsProviderException,
     * @see VcsFileInfo,VcsDirInfo              data objects to be returned
     * @see VcsProviderConstants                constants to be used
     */
    public int
    execGetFileInfo(String [] files,boolean retrieveFiles,File vDir,List fileInfo,List subDirs)
    throws VcsProviderException {
        // fileInfo and subDirs stay unchanged; getList below can fill subDirs for a subclass that
        // overrides this.
        throw new CapabilityException("getFilesInfo");
    }

    /**
     * Shows properties of a file.
     *
     * @param fileName String
     * @return int One of CMD_ values.
     * @throws VcsProviderException
     */
    public int
    execShowFileProperties(String fileName)
    throws VcsProviderException {
        // No dialog is shown by this provider.
        throw new CapabilityException("showProperties");
    }

    /**
     * The method reflects the usage of the "File History" tab from the
     * versioning system. It "orders" the VCS to show the history of the
     * selected file.
     *
     * @param  files           String[]  Array of the filenames to show history
     *                                   for .
     * @param fileAsProject    boolean   True if the parent project for the
     *                                   file must be shown, not the file
     *                                   itself.
     * @param recursive        boolean   If true then recursive action should
     *                                   be performed - meaningful only with
     *                                   the subprojectsOK capability.
     * @return command execution result,
     *         see CMD_SUCCEEDED, CMD_FAILED, VCP_CANCELLED
     * @throws VcsProviderException
     */
    public int
    execShowFilesHistory(String []files,boolean fileAsProject,boolean recursive)
    throws VcsProviderException {
        // Neither files nor recursion is looked at before the throw.
        throw new CapabilityException("showHistory");
    }

    /**
     * The method reflects the usage of the "Difference" tab from the
     * versioning system. It "orders" the VCS to show the difference of the
     * selected file with the previous version of the selected file, found
     * into the versioning system.
     *
     * @param fileName String The filename to work on.
     * @param ignoreCase boolean If true then the case is not significant
     *                    for the difference algorithm.
     * @param ignoreSpace boolean If true then the spaces are not significant
     *                    for the compare algorithm.
     * @return command execution result,
     *         see CMD_SUCCEEDED, CMD_FAILED, VCP_CANCELLED
     * @throws VcsProviderException
     */
    public int
    execShowFileDiff(String fileName,boolean ignoreCase,boolean ignoreSpace)
    throws VcsProviderException {
        // Unsupported here.
        throw new CapabilityException("showDifference");
    }


    /**
     * The method reflects the usage of the "Get raw difference as string list"
     * capability. It "orders" the VCS to return the difference of the
     * selected file with the previous version of the selected file, found
     * into the versioning system.
     *
     * @param fileName String The filename to work on.
     * @param ignoreCase boolean If true then the case is not significant
     *                    for the difference algorithm.
     * @param ignoreSpace boolean If true then the spaces are not significant
     *                    for the compare algorithm.
     * @param result  StringBuffer IN/OUT: the result(s) will be put in this
     *                buf.
     * @return command execution result,
     *         see CMD_SUCCEEDED, CMD_FAILED, VCP_CANCELLED
     * @throws VcsProviderException
     */
    public int
    execGetRawFileDiff(String fileName,boolean ignoreCase,boolean ignoreSpace, StringBuffer result)
    throws VcsProviderException {
        // result is left unchanged.
        throw new CapabilityException("getRawFileDifference");
    }

    /**
     * The method reflects the usage of the "Find Version Change Author"
     * feature. One shall get the versionID voa microhelp.
     *
     * @param fileName String
     * @param versionID String
     * @return VcsVersionInfo the version info object with at least
     *                         one field filled. This is determined
     *                         by the fields to be found out. null is
     *                         returned if called for invalid capability
     * @throws VcsProviderException
     */
    public VcsVersionInfo
    execFindVersionChangeAuthor(String fileName,String versionID,int fieldsToLookFor)
    throws VcsProviderException {
        // Throws rather than returning null.
        throw new CapabilityException("findChangeAuthor");
    }

    /**
     * @param versionID1
     * @param versionID2
     * @param ignoreCase
     * @param ignoreSpace
     * @return 0 if succeeded or VCP_* error code otherwise.
     * @throws VcsProviderException
     */
    public int
    execGetRawVersionsDiff(String versionID1,String versionID2,boolean ignoreCase,boolean ignoreSpace,StringBuffer result)
    throws VcsProviderException {
        // result is left unchanged.
        throw new CapabilityException("getRawVersionsDifference");
    }


    /**
     * The method reflects the usage of the "Advanced Options" dialog from the
     * versioning system. It "orders" the VCS which tool to show.
     *
     * @param command A String - either EDIT_COMMAND,VIEW_COMMAND or
     *        MERGE_COMMAND.
     * @return command execution result,
     *         see CMD_SUCCEEDED, CMD_FAILED, VCP_CANCELLED
     * @exception VcsProviderException
     */
    public int
    execShowAdvancedOptions(String command,boolean modal)
    throws VcsProviderException {
        // Uses the same name as clearAdvancedOptions below.
        throw new CapabilityException("showAdvancedOptions");
    }

    /**
     * Clears the advanced options originating from this VCP.
     */
    public void
    clearAdvancedOptions(String commandName)
    throws VcsProviderException {
        // Reports "showAdvancedOptions", not a clear command, so both methods yield the same
        // message.
        throw new CapabilityException("showAdvancedOptions");
    }

    /**
     * The method reflects the usage of the "Set Label" capability from the
     * versioning system. It "orders" the VCS set a label for the files.
     *
     * @param  files           unspecified      Array of the filenames to work on.
     * @param  label           unspecified      The label to set.
     * @param  fileAsProject   boolean     If true then the "file" parameter
     *                                     is actually a project.
     * @param  recursive       boolean     If true then recursive action should
     *                                     be performed - meaningful only with
     *                                     the subprojectsOK capability.
     * @exception VcsProviderException
     */
    public int
    execSetFilesLabel(String []files,String label,boolean fileAsProject,boolean recursive)
    throws VcsProviderException {
        // Unsupported here.
        throw new CapabilityException("setLabel");
    }

    /**
     * The method reflects the usage of the "Lock Files" feature.
     *
     * @param  files           String[]   Array of the filenames to work on.
     * @param  fileAsProject   boolean    If true then the "file" parameter
     *                                    is actually a project.
     * @param  recursive       boolean    If true then recursive action should
     *                                    be performed - meaningful only with
     *                                    the subprojectsOK capability.
     * @exception  VcsProviderException
     */
    public int
    execLockFiles(String []files,boolean fileAsProject,boolean recursive)
    throws VcsProviderException {
        // Unsupported here.
        throw new CapabilityException("lockFiles");
    }

    /**
     * The method reflects the usage of the "Unlock Files" feature.
     *
     * @param  files            String[]   Array of the filenames to work on.
     * @param  fileAsProject    boolean    If true then the "file" parameter
     *                                     is actually a project.
     * @param  recursive        boolean    If true then recursive action should
     *                                     be performed - meaningful only with
     *                                     the subprojectsOK capability.
     * @exception VcsProviderException
     */
    public int
    execUnLockFiles(String []files,boolean fileAsProject,boolean recursive)
    throws VcsProviderException {
        // Unsupported here.
        throw new CapabilityException("unLockFiles");
    }

    /**
     * Perform update on the selected item.
     *
     * @param  files           String[]    Array of the filenames to be updated.
     * @param  fileAsProject   boolean     If true then the parent project for
     *                                     the selected file is to be updated.
     * @param  recursive       boolean     If true then recursive action should
     *                                     be performed - meaningful only with
     *                                     the subprojectsOK capability.
     * @exception VcsProviderException
     */
    public int
    execUpdateFiles(String [] files,boolean fileAsProject,boolean recursive,VcsUpdateInfo updateInfo)
    throws VcsProviderException {
        // updateInfo is not filled.
        throw new CapabilityException("updateFiles");
    }

    /**
     * The method reflects the usage of the "Rename File" feature.
     *
     * @param  fileName        String     The filename to rename.
     * @param  newFileName     String     The new name of the file to be renamed.
     * @return 0 if successful, 1 if adding or removing failed
     * @exception VcsProviderException
     */
    public int
    execRenameFile(String fileName,String newFileName)
    throws VcsProviderException {
      // The default action of RenameFiLe action is  AddFiles+RemoveFiles,
      // so implementing this capability is optional.
      if (execAddFiles(new String[]{newFileName},null,
                       "Renamed from "+fileName, true, false) != 0){
          // Rename is add-then-remove: a failed add returns before anything is removed. The add
          // passes null types, so the type is decided automatically, asks for the file checked
          // out, and keeps local files. In this class execAddFiles throws, so rename throws for
          // "addFiles" unless a subclass overrides it.
          return 1;
      }
      // Runs only after the add succeeded, and asks for the local copy of the old name to be
      // removed.
      if (execRemoveFiles(new String[]{fileName},
                          "Renamed to "+newFileName, true) != 0){
          // Both failure paths return 1, so callers cannot tell the add failure from the remove
          // failure; a failed remove still leaves the new file added.
          return 1;
      }
      // 0 only when both steps returned 0.
      return 0;
    }

    /**
     * The method reflects the usage of the "Remove Files" feature.
     *
     * @param files              array of filenames to check in.
     * @param removeLocal        true if the local files should be removed.
     * @return command execution result,
     *         see CMD_SUCCEEDED, CMD_FAILED, VCP_CANCELLED
     * @exception                VcsProviderException
     */
    public int
    execRemoveFiles(String []files,String comment,boolean removeLocal)
    throws VcsProviderException {
        // Also reached through execRenameFile when a subclass supports adding but not removing.
        throw new CapabilityException("removeFiles");
    }

    /**
     * Method reflects the functionality of the "addFiles" capability. It
     * adds new files into the versioning system.
     *
     * @param files String[] Array of the filenames to work on.
     * @param types integer[] Array of the types for the files to work on.
     *          possible values are BINARY and TEXT (from Wcs...).
     *          if types==null then the files are searched and automatic
     *          decision is taken for the type.
     * @param comment String optional comment describing the files.
     * @param makecheckedout boolean If true then the files are commited and
     *                               this is the state required thereafter.
     * @param removeLocal If true then files are asked to be removed after
     *                    checkin
     * @return command execution result,
     *         see CMD_SUCCEEDED, CMD_FAILED, VCP_CANCELLED
     * @exception VcsProviderException
     */

    public int
    execAddFiles(String [] files,int[] types,String comment,boolean makeCheckedOut,boolean removeLocal)
    throws VcsProviderException {
        // Reached first by execRenameFile, whose rename fails here unless this is overridden.
        throw new CapabilityException("addFiles");
    }

    /**
     * The method reflects the usage of the "Cancel Changes" feature.
     *
     * @param files              array of filenames to cancel check out for.
     * @param removeLocal        file system's copies shall be set read-only
     * @param fileAsProject      parent project of a file shall be included
     * @param recursive          shall the parent project be processed recursively
     * @return command execution result,
     *         see CMD_SUCCEEDED, CMD_FAILED, VCP_CANCELLED
     * @exception                VcsProviderException
     */
    public int
    execUnCheckOutFiles(String[] files,boolean removeLocal,boolean fileAsProject,boolean recursively)
    throws VcsProviderException {
        // Unsupported here.
        throw new CapabilityException("unCheckOutFiles");
    }

    /**
     * The method reflects the usage of the "Check In/Check Out" feature.
     *
     * @param  files           String[]   Array of the filenames to work on.
     * @param  comment         String     The optional comment for the files
     *                                    which are checked in.
     * @param  checkOut        boolean    If true then the files are checked
     *                                    out after checkin is performed.
     * @param  fileAsProject    boolean     If true then the "file" parameter
     *                                     is actually a project.
     * @param  recursive        boolean     If true then recursive action
     *                                      should be performed - meaningful
     *                                      only with the subprojectsOK
     *                                      capability.
     * @return int.The first VCP_OK/CMD_SUCCEEDED is returned
     *              if at least a file was checked in/out.
     * @throws VcsProviderException if the checkin is impossible to perform
     */
    public int
    execCheckInFiles(String []files,String comment,boolean checkOut,boolean removeLocal, boolean fileAsProject, boolean recursive,VcsCommitInfo info)
    throws VcsProviderException {
        // info is not filled.
        throw new CapabilityException("checkInFiles");
    }

    /**
     * The method reflects the usage of the "Check Out" feature.<BR>
     * The method is called by Community Version of Together when called "Check Out".
     * It is called only if the "CheckOutFiles" capability is reported
     *
     * @param  files            String[]   Array of the filenames to work on.
     * @param  checkoutDir      String     The optional comment for the files
     *                                     which are checked out.
     * @param  fileAsProject    boolean     If true then the "file" parameter
     *                                     is actually a project.
     * @param  recursive        boolean     If true then recursive action
     *                                      should be performed - meaningful
     *                                      only with the subprojectsOK capability.
     * @return int.The first VCP_OK is returned
     *              if at least a file was checked out.
     * @throws VcsProviderException if the checkout is impossible to perform
     */
    public int
    execCheckOutFiles(String[] files,String checkoutDir,boolean fileAsProject,boolean recursive,VcsUpdateInfo updateInfo)
    throws VcsProviderException {
        // Unsupported here.
        throw new CapabilityException("checkOutFiles");
    }


    /**
     * The method reflects the usage of the "Get" feature.<BR>
     * The method is called by Community Version of Together when called "Get".
     * It is called only if the "GetFiles" capability is reported
     *
     * @param  files           unspecified     Array of the filenames to work on.
     * @param  fileAsProject    boolean     If true then the "file" parameter
     *                                     is actually a project.
     * @param  recursive        boolean     If true then recursive action
     *                                      should be performed - meaningful
     *                                      only with the subprojectsOK
     *                                      capability.
     * @return int.The first VCP_OK is returned
     *              if at least a file was obtained.
     * @throws VcsProviderException if the getFile is impossible to perform
     */
    public int
    execGetFiles(String []files,boolean fileAsProject,boolean recursive,VcsUpdateInfo updateInfo)
    throws VcsProviderException {
        // Unsupported here.
        throw new CapabilityException("getFiles");
    }

    /**
     * The method reflects the usage of the "UnSet Label" capability from the
     * versioning system. It "orders" the VCS to Remove the label from the
     * selected list of files.
     *
     * @param files String[] Array of the files to work on.
     * @param label The label to be unset.
     * @param fileAsProject The parent project of a file shall be processed.
     * @param recusively he parent project shall be processed recursively
     * @return command execution result,
     *         see CMD_SUCCEEDED, CMD_FAILED, VCP_CANCELLED
     * @exception VcsProviderException
     */
    public int
    execUnSetFilesLabel(String [] files,String label,boolean fileAsProject,boolean recursive)
    throws VcsProviderException {
        // Unsupported here.
        throw new CapabilityException("unSetLabel");
    }

    /**
     * The method reflects the usage of the "Get Raw Files History" capability
     * from the versioning system. It executes the command "Get Raw Files History"
     * and to stores the history in the string provided.
     *
     * @param files String[] Array of the filenames to work on.
     * @param fileAsProject The parent project of a file shall be processed.
     * @param recusively he parent project shall be processed recursively
     * @param history OUT: the history in a well-formatted output.
     * @return command execution result,
     *         see CMD_SUCCEEDED, CMD_FAILED, VCP_CANCELLED
     * @throws VcsProviderException
     */
    public int
    execGetRawFilesHistory(String [] files,boolean fileAsProject,boolean recursively,StringBuffer history)
    throws VcsProviderException {
        // history is left unchanged.
        throw new CapabilityException("getRawFilesHistory");
    }


    /**
     * Returns history of a file (specified by its home directory and changes
     * subdirectory) in a protocol accepted by Together.
     *
     * @param file String the file to get history for.
     * @param history List list of history items of form SCCChangeItem.
     * @return command execution result,
     *         see VCP_SUCCEEDED, VCP_FAILED, VCP_CANCELLED
     * @throws VcsProviderException
     */
    public int
    execGetFileHistory(String file,List history)
    throws VcsProviderException {
        // history list is left unchanged.
        throw new CapabilityException("getFileHistory");
    }

    /**
     * Searches a file for a pattern.
     *
     * @param file String the file to be searched.
     * @param pattern String the pattern to search for.
     * @param searchResult List list of search results each of form SCCSearchResult.
     * @return command execution result,
     *         see VCP_SUCCEEDED, VCP_FAILED, VCP_CANCELLED
     * @throws VcsProviderException
     */
    public int
    execSearchFileHistory(String file,String pattern,List searchResult)
    throws VcsProviderException {
        // searchResult is left unchanged.
        throw new CapabilityException("searchHistory");
    }

    /**
     * Nothing is written to the stream before the throw.
     */
    public int
    execGetVersion(String version,OutputStream stream)
    throws VcsProviderException {
        // Unsupported here.
        throw new CapabilityException("getVersion");
    }

    /**
     * @return true if the filename is internal (required by the VCP)
     */
    public boolean
    isVcsInternalFile(String filename) { return false; }

    /**
     * changes the project file type. Possible values are BINARY and TEXT
     */
    public int
    execChangeFileType(String filename,int fileType)
    throws VcsProviderException {
        // Unsupported here.
        throw new CapabilityException("changeFileType");
    }

    /**
     * Adds an event listener to the provider.
     *
     * @param listener The listener object
     */
    public void
    addListener(VcsProviderListener listener) {
         // Listeners are held by the protected event support object, which subclasses use to fire
         // events.
         myVcsProviderEventSupport.addVcsProviderListener(listener);
    }

    /**
     * Removes an attached event listener.
     *
     * @param listener The listener object
     */
    public void
    removeListener(VcsProviderListener listener) {
        myVcsProviderEventSupport.removeVcsProviderListener(listener);
    }


    /** The method returns the files of the given directory and collects its
     * subdirectories; CVS directories and their contents are skipped.
     *
     * @param vDir                File      The directory to list.
     * @param subDirs             List      OUT: the subdirectories of vDir.
     * @return array of strings containing the file names.
     */
    public String [] getList(File vDir,List subDirs) {
        // For a null or non-directory argument the result is empty and subDirs is not touched.
        if (vDir==null || !vDir.isDirectory()) {return new String[0];}
        // Rejects any entry named "CVS" and, when vDir is itself a directory named CVS, every
        // entry in it; for example listing "src" skips "src/CVS".
        File [] files = vDir.listFiles(new FileFilter(){
              public boolean accept(File pathname){
                File parent = pathname.getParentFile();
                if (pathname.getName().equals("CVS") ||
                    (parent.getName().equals("CVS") && parent.isDirectory())
                    ){
                  return false;
                } else return true;
              }
            });
        Vector vFiles = new Vector();
        for (int i=0;i<files.length;i++) {
            if (files[i].isDirectory()) {
                // subDirs receives File objects while the returned array holds bare names without
                // paths.
                subDirs.add(files[i]);
            } else {
                vFiles.addElement(files[i].getName());
            }
        }
        String [] fileNames = new String[vFiles.size()];
        vFiles.toArray(fileNames);
        return fileNames;
    }

    /**
     * Returns a list of subprojects the versioning system knows about.
     *
     * @param project_name String the name of the project to list subprojects of.
     * @return Enumeration containing strings specifying the name extensions of
     * the available subprojects. The name of each subproject= project name +
     * <<pathSep>> + one of the items specified in this enumeration. The list
     * should be optimized for subdirs_ok list display option.
     */
    public Enumeration subprojects(String project_name) {

        // An enumeration that never has elements; nextElement returns null.
        return new Enumeration() {

        public boolean hasMoreElements(){ return false; }
        public Object nextElement(){ return null; }
        };
    }

    /**
     * Check if the provider is available for the specified file/directory and
     * the specified command. This method shall return true iff the specified
     * command shall be applicable to the file specified by giving the state of
     * this file and given the current (if any) session.
     *
     * @param commandId <code>String</code> indicating the command.
     * @param fileName  <code>String</code> representing the absolute filename
     *                  or directory name.
     * This method shall return true iff the specified command shall be applicable
     * to the file <code>fileName</code> (of status <code>state</code>).
     */
    public boolean isAvailableFor(String commandId, File directory, String fileName, int state) {
        // Always false, so no command counts as applicable through this provider.
        return false;
    }

    /**
     * @see #isAvailableFor(String,File,String,int)
     */
    public boolean isAvailableFor(String commandId, File directory, int state) {
        // Always false, matching the overload above.
        return false;
    }

    /**
     * Protected so subclasses can fire provider events to registered listeners.
     */
    protected
    VcsProviderEventSupport myVcsProviderEventSupport =new VcsProviderEventSupport();

    private File         myCurrentWorkingDirectory = null;
    private File         myRootWorkingDirectory = null;
    private String       myRootProject = null;
    /**
     * User and password stay set after endSession and free.
     */
    private String       myUser;
    private String       myPassword;
}
