/*
 * A chooser contract modelled on JFileChooser. It pairs getters and setters for directory,
 * selection, filter and display settings, and showDialog presents the chooser over a parent
 * Component and returns an int.
 */
package com.cyrenia.openapi.ide.window;

import java.awt.Component;
import java.io.File;

import javax.swing.filechooser.FileFilter;

public interface IdePathChooser {

    public File getCurrentDirectory();
    public void setCurrentDirectory(File dir);

    public File getSelectedFile();
    public void setSelectedFile(File file);

    public File[] getSelectedFiles();
    public void setSelectedFiles(File[] files);

    public int showDialog(Component parent);

    public String getDialogTitle();
    public void setDialogTitle(String title);

    public String getApproveButtonText();
    public void setApproveButtonText(String text);

    public void setMultiSelectionEnabled(boolean enabled);
    public boolean isMultiSelectionEnabled();

    public void setFileFilter(FileFilter filter);
    public FileFilter getFileFilter();

    public void setFileHidingEnabled(boolean enabled);
    public boolean isFileHidingEnabled();

    /**
     * The mode is an int. IdeFileChooserConstant supplies FILES_ONLY, DIRECTORIES_ONLY and
     * FILES_AND_DIRECTORIES as int codes copied from JFileChooser.
     */
    public void setFileSelectionMode(int mode);
    public int getFileSelectionMode();

}
