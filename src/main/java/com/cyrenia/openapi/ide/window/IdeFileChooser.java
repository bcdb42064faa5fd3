/*
 * Extends the path chooser with a dialog type and a list of choosable file filters, including an
 * accept-all filter.
 */
package com.cyrenia.openapi.ide.window;

import javax.swing.filechooser.FileFilter;

public interface IdeFileChooser extends IdePathChooser {

    public int getDialogType();
    public void setDialogType(int dialogType);

    public FileFilter[] getChoosableFileFilters();

    public void addChoosableFileFilter(FileFilter filter);
    public boolean removeChoosableFileFilter(FileFilter filter);
    public void resetChoosableFileFilters();

    public FileFilter getAcceptAllFileFilter();

}
