/*
 * Event record holding the event code, the provider, the command name, the file names, the working
 * directory, an operation ID and the time of creation. The constructor strips one trailing
 * separator from the working directory, and getFiles() then joins each file name to that
 * directory.
 */
package com.cyrenia.openapi.vcs;

import java.io.File;
import java.util.Vector;

public class DefaultVcsProviderEvent implements VcsProviderEvent {
    public DefaultVcsProviderEvent(int event,VcsProvider vcsProvider,String srcCommand,String workingDir,String [] files,String id) {
        myEvent       = event;
        myVcsProvider = vcsProvider;
        myFiles       = files;
        // Normalize the workingDir: must not end with a separator
        myWorkDir = workingDir!=null?(workingDir.endsWith(File.separator)? workingDir.substring(0,workingDir.length()-1):workingDir):null;
        myCommandName  = srcCommand;
        myID          = id;
        // The timestamp is taken at construction in epoch milliseconds, not when the event is
        // delivered.
        myTimestamp   = System.currentTimeMillis();
   }
    public VcsProvider getVcsProvider() {
        return myVcsProvider;
    }

    public String getVcsCommandName() {
        return myCommandName;
    }

    public String [] getFiles() {
        // If there is a working directory but no file array, the result is that directory alone.
        if( myFiles == null && myWorkDir != null) return new String[]{myWorkDir};
        // With no working directory, or with an empty file array, the result is an empty array.
        if (myWorkDir==null || myFiles==null || (myFiles!=null && myFiles.length<1)) return new String[0];

        Vector someVector = new Vector();
        for (int i = 0; i < myFiles.length; i++) {
          // An entry equal to the directory is kept as is, and a name under the directory is made
          // relative before joining. Example on a '/' platform with directory "/w": "/w" stays
          // "/w", "/w/a.txt" gives "/w/a.txt", and "b.txt" gives "/w/b.txt".
          String vFile = myFiles[i].equals(myWorkDir)? myWorkDir : new StringBuffer().append(myWorkDir).append(File.separator).append(myFiles[i].startsWith(myWorkDir + File.separator)? myFiles[i].substring(myWorkDir.length()+1):myFiles[i]).toString();
          someVector.addElement(vFile);
        }
        String [] fileNames = new String[someVector.size()];
        someVector.toArray(fileNames);
        return fileNames;
    }


    public File getWorkDirectory() {
        return new File(myWorkDir);
    }

    public long getTimestamp() {return myTimestamp;}

    public String getOperationID() {return myID;}

    private int                             myEvent = -1;
    private VcsProvider                       myVcsProvider;
    private String                          myCommandName;
    private String []                       myFiles;
    private String                          myWorkDir;
    private long                            myTimestamp = 0;
    private String                          myID = "";
}
