package com.cyrenia.openapi.ide.project;

import com.cyrenia.openapi.ide.project.enum_.IdeProjectNodeEnumeration;
import com.cyrenia.openapi.util.enum_.StringEnumeration;

/**
 * This IdeProjectNode interface is part of project model.
 * IdeProjectNode is node in folder structure.
 */
public interface IdeProjectNode {

    /**
     * Returns project.
     */
    public IdeProject getProject();

    /**
     * Returns absolute filename in local filesystem.
     */
    public String getAbsoluteFileName();

    /**
     * Returns filename without path.
     */
    public String getFileName();

    /**
     * Returns project property associated with this file.
     */
    public String getProperty(String key);

    /**
     * Returns project property associated with this file.
     * Returns defaultValue if key not found.
     */
    public String getProperty(String key, String defaultValue);

    /**
     * Returns the package prefix of this file.
     */
    public String getPackagePrefix();

    /**
     * Returns access type of this file. The value of the returned string is one of the following:
     *
     * - IdeProjectConstant.READONLY
     * - IdeProjectConstant.IMPORT
     * - IdeProjectConstant.WRITABLE
     */
    public String getAccess();

    /**
     * Returns enumeration of writable file types.
     */
    public StringEnumeration writableFileTypes();

    /**
     * Returns parent IdeProjectNode.
     */
    public IdeProjectNode getParent();

    /**
     * Returns true if directory.
     */
    public boolean isDirectory();

    /**
     * Returns enumeration the children of the project node.
     */
    public IdeProjectNodeEnumeration children();

    /**
     * Returns programming language of the node.
     */
    public String getLanguage();

    /**
     * Returns the type of the node.
     */
    public String getFileType();

}
