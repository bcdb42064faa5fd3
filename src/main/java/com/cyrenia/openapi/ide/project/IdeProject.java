package com.cyrenia.openapi.ide.project;

import com.cyrenia.openapi.ide.project.enum_.IdeProjectNodeEnumeration;
import com.cyrenia.openapi.util.VetoException;

import java.io.IOException;

/**
 * An IdeProject is a first-class object that offer informations
 * on project fields like name.
 */
public interface IdeProject {

    /**
     * Returns project filename.
     */
    public String getFileName();

    /**
     * Returns name of the project.
     */
    public String getName();

    /**
     * Opens project.
     */
    public void open() throws VetoException, IOException;

    /**
     * Closes project.
     */
    public void close(boolean save) throws VetoException, IOException;

    /**
     * Project is in open state.
     */
    public boolean isOpen();

    /**
     * Returns the enumeration of the roots of the project.
     * Returned enumerates over IdeProjectNode objects.
     */
    public IdeProjectNodeEnumeration roots();

    /**
     * Returns a string representing the default programming language.
     */
    public String getDefaultLanguage();

    /**
     * Finds project node by absolute filename.
     */
    public IdeProjectNode findNode(String fileName);
    
    /**
     * @exclude
     */
    public void addImportPath(String importPath);

}
