/*
 * Constants for the IDE's choosers. All of them except IMAGE_DIALOG copy JFileChooser's values, so
 * dialog types, results and selection modes compare equal with either set.
 */
package com.cyrenia.openapi.ide.window;

import javax.swing.JFileChooser;

public interface IdeFileChooserConstant {

    public static final int OPEN_DIALOG = JFileChooser.OPEN_DIALOG;
    public static final int SAVE_DIALOG = JFileChooser.SAVE_DIALOG;
    public static final int CUSTOM_DIALOG = JFileChooser.CUSTOM_DIALOG;
    /**
     * This is not a JFileChooser constant. JFileChooser numbers OPEN_DIALOG, SAVE_DIALOG and
     * CUSTOM_DIALOG 0 to 2, and this value sits apart from them.
     */
    public static final int IMAGE_DIALOG = 3;

    public static final int CANCEL_OPTION = JFileChooser.CANCEL_OPTION;
    public static final int APPROVE_OPTION = JFileChooser.APPROVE_OPTION;
    public static final int ERROR_OPTION = JFileChooser.ERROR_OPTION;

    public static final int FILES_ONLY = JFileChooser.FILES_ONLY;
    public static final int DIRECTORIES_ONLY = JFileChooser.DIRECTORIES_ONLY;
    public static final int FILES_AND_DIRECTORIES = JFileChooser.FILES_AND_DIRECTORIES;

}
