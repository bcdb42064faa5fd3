package com.cyrenia.openapi.ide.resource;

import com.cyrenia.openapi.rwi.RwiDiagram;
import com.cyrenia.openapi.rwi.RwiElement;

import java.net.URL;
import java.util.Enumeration;

import javax.swing.Icon;

/**
 * Reads resources and provides information about them.
 *
 * @see com.cyrenia.openapi.ide.resource.IdeResourceManagerAccess#getResourceManager
 */
public interface IdeResourceManager {

    /**
     * Returns an Icon for rwi element.
     *
     * @param element rwi element.
     * @see com.cyrenia.openapi.ide.resource.IdeResourceIconType for details
     */
    public Icon getIcon(RwiElement element, String iconType);

    /**
     * Returns an URL of the icon for rwi element.
     *
     * @param element rwi element.
     * @see com.cyrenia.openapi.ide.resource.IdeResourceIconType for details
     */
    public URL getIconURL(RwiElement element, String iconType);

    /**
     * Return an element's name to be presented to the user.
     *
     * @param element rwi element.
     */
    public String getPresentableName(RwiElement element);

    /**
     * Return an diagram's name to be presented to the user.
     *
     * @param diagram rwi diagram.
     */
    public String getDiagramPresentableName(RwiDiagram diagram);

    /**
     * Return an element's help description.
     *
     * @param element rwi element.
     */
    public String getDescription(RwiElement element);

    /**
     * Return an element's help URL.
     *
     * @param element rwi element.
     */
    public String getHelpURL(RwiElement element);

    /**
     * Return an icon for filename.
     *
     * @param fileName name of file.
     * @see com.cyrenia.openapi.ide.resource.IdeResourceIconType for details
     */
    public Icon getFileIcon(String fileName, String iconType);

    /**
     * Return an URL for icon based on local file path.
     *
     * @param fileName name of file.
     * @see com.cyrenia.openapi.ide.resource.IdeResourceIconType for details
     */
    public URL getFileIconURL(String fileName, String iconType);

    /**
     * Return a file's name to be presented to the user.
     *
     * @param fileName name of file.
     */
    public String getFilePresentableName(String fileName);

    /**
     * Return an file's description.
     *
     * @param fileName name of file.
     */
    public String getFileDescription(String fileName);

    /**
     * Return an file's help URL.
     *
     * @param fileName name of file.
     */
    public String getFileHelpURL(String fileName);

    /**
     * Return an file's language.
     *
     * @param fileName name of file.
     */
    public String getFileLanguage(String fileName);

    /**
     * Return an file's type.
     *
     * @param fileName name of file.
     * @see com.cyrenia.openapi.ide.resource.IdeFileType for details
     */
    public String getFileType(String fileName);

    /**
     * Return enumeration of file extensions for language or type of language.
     *
     * @param language or type of language, e.g. "java" or "source" for C,C++,Java,...
     */
    public Enumeration fileExtensions(String language);

    /**
     * Return icon with given name.
     *
     * @param name name of icon.
     */
    public Icon getIcon(String name);

    /**
     * Returns an help URL for given topic.
     *
     * @param topicId help topic id.
     * @exclude
     */
    public String getLocationForHelpTopic(String topicId);

    /**
     * Returns a default help URL for this application.
     *
     * @exclude
     */
    public String getDefaultHelpLocation();

}
