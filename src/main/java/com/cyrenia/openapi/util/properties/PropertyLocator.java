package com.cyrenia.openapi.util.properties;

import com.cyrenia.openapi.util.text.TextPosition;

/**
 * Allow localization of parameters in common configuration file.
 *
 */

public interface PropertyLocator {

    /**
     * Returns instance of <code>TextPosition</code> that specifies the location of a character <code>character</c> in the parameter name <code>name</code>.
     * Returns then instance of <code>TextPosition</code> is <code>null</code> then this means
     * that the parameter occurs in the configuration file that specifies the object and
     * hence the type <code>TextPosition</code> shall be replaced with a more complex and specific type.
     * @param name Parameter name for which we would like to know the location of the character.
     * @param character The number of the character in the parameter name.
     */
    public TextPosition locateNameChar(String name, int character);


    /**
     * Returns instance of <code>TextPosition</code> that specifies the location of the character <code>character</code> in the value of the parameter <code>name</code>.
     * Returns then instance of <code>TextPosition</code> is <code>null</code> then this means
     * that the parameter occurs in the configuration file that specifies the object and
     * hence the type <code>TextPosition</code> shall be replaced with a more complex and specific type.
     * @param name Parameter name.
     * @param character Number of the character in the value of the parameter.
     */
    public TextPosition locateValueChar(String name, int character);


    /**
     * Returns the name of the location file for parameter <code>name</code>.
     * @param name Parameter name for which we would like to know the location of the file.
     */
    public String getFile(String name);
}
