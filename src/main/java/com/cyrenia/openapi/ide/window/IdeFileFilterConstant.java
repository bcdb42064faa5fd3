/*
 * Shared FileFilter instances for common kinds of file. Each extension filter lowercases the whole
 * path and tests its ending. Each description is looked up from the text manager by a bracketed
 * key every time it is called. The class is abstract and only holds these constants.
 */
package com.cyrenia.openapi.ide.window;

import com.cyrenia.openapi.ide.resource.IdeResourceManagerAccess;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public abstract class IdeFileFilterConstant {

    /**
     * Accepts every File, directories included.
     */
    public static final FileFilter ALL_FILES_FILTER =
        new FileFilter() {

            public boolean accept(File f) {
                return true;
            }

            public String getDescription() {
        // The description is fetched on every call, so it follows the current text resources.
        // IdeResourceManagerAccess.getTextManager() must return a manager by then.
        return IdeResourceManagerAccess.getTextManager().getMessage("[ide_FileFilterConstant/allFiles]");
            }

        };

    public static final FileFilter PROJECT_FILES_FILTER =
        new FileFilter() {

            public boolean accept(File file) {
                // Accepts paths ending in ".tpr" in any case, so "Model.TPR" passes. A directory
                // passes only if its own path has that ending.
                return file.getPath().toLowerCase().endsWith(".tpr");
            }

            public String getDescription() {
        return IdeResourceManagerAccess.getTextManager().getMessage("[ide_FileFilterConstant/togetherProjects]");
            }

        };

    public static final FileFilter ARCHIVE_FILES_FILTER =
        new FileFilter() {

            public boolean accept(File file) {
                // Either ending is enough, so both "lib.JAR" and "src.zip" pass.
                return (file.getPath().toLowerCase().endsWith(".zip") ||
                        file.getPath().toLowerCase().endsWith(".jar"));
            }

            public String getDescription() {
        return IdeResourceManagerAccess.getTextManager().getMessage("[ide_FileFilterConstant/zIPAndJARArchives]");
            }

        };

    public static final FileFilter IMAGE_FILES_FILTER =
        new FileFilter() {

            public boolean accept(File file) {
                // ".jpeg" needs its own check because ".jpg" is not an ending of "x.jpeg".
                return (file.getPath().toLowerCase().endsWith(".gif") ||
                        file.getPath().toLowerCase().endsWith(".jpg") ||
                        file.getPath().toLowerCase().endsWith(".jpeg"));
            }

            public String getDescription() {
        return IdeResourceManagerAccess.getTextManager().getMessage("[ide_FileFilterConstant/gIFAndJPEGImages]");
            }

        };

    public static final FileFilter HTML_FILES_FILTER =
        new FileFilter() {

            public boolean accept(File file) {
                // ".htm" is not an ending of "page.html", so both endings are tested.
                return (file.getPath().toLowerCase().endsWith(".html") ||
                        file.getPath().toLowerCase().endsWith(".htm"));
            }

            public String getDescription() {
        return IdeResourceManagerAccess.getTextManager().getMessage("[ide_FileFilterConstant/hTMLFiles]");
            }

        };

    public static final FileFilter RTF_FILES_FILTER =
        new FileFilter() {

            public boolean accept(File file) {
                return file.getPath().toLowerCase().endsWith(".rtf");
            }

            public String getDescription() {
        return IdeResourceManagerAccess.getTextManager().getMessage("[ide_FileFilterConstant/richTextFormatFiles]");
            }

        };

    public static final FileFilter WORD_FILES_FILTER =
        new FileFilter() {

            public boolean accept(File file) {
                // Matches only the ".doc" ending, so "report.docx" is rejected.
                return file.getPath().toLowerCase().endsWith(".doc");
            }

            public String getDescription() {
        return IdeResourceManagerAccess.getTextManager().getMessage("[ide_FileFilterConstant/mSWordDocuments]");
            }

        };

    public static final FileFilter PLAIN_TEXT_FILES_FILTER =
        new FileFilter() {

            public boolean accept(File file) {
                // Matches only the ".txt" ending, in any case, so "notes.TXT" passes.
                return file.getPath().toLowerCase().endsWith(".txt");
            }

            public String getDescription() {
        return IdeResourceManagerAccess.getTextManager().getMessage("[ide_FileFilterConstant/plainTextFiles]");
            }

        };

    public static final FileFilter DIRECTORY_FILTER =
        new FileFilter() {

            public boolean accept(File file) {
                // File.isDirectory asks the file system and returns false for a path that does not
                // exist, so such a path is rejected.
                return file.isDirectory();
            }

            public String getDescription() {
        return IdeResourceManagerAccess.getTextManager().getMessage("[ide_FileFilterConstant/directoriesOnly]");
            }

        };

}
