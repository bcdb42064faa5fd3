/*
 * Implements both the Swing FileFilter and java.io.FileFilter with a single accept(File), and adds
 * a mask string.
 */
package com.cyrenia.openapi.ide.window;

import javax.swing.filechooser.FileFilter;

public abstract class IdeFileFilter extends FileFilter implements java.io.FileFilter {

    public abstract String getMask();

}
