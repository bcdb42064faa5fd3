package com.cyrenia.openapi.ide.resource;

/**
 * A factory for internationalized texts. Using this factory you
 * will be able to create internationalized dialogs, help files.
 * @see ResourceBundle
 *
 */
public interface IdeTextManager {

    /**
     * Gets key value from local resource bundle or checks original
     * key name.
     *
     * @param key searched value name.
     */
    public String getMessage(String key);

    /**
     * Gets key value from local resource bundle and adds parameters
     * from given String array argument.
     *
     * @param key searched value name.
     * @param args parameters insert to string, identifiers of parameters are
     * order numbers in string array starting from 0 (args[0]...args[1]...).
     */
    public String getMessage(String key, String[] args);

    /**
     * Gets key value from local resource bundle and adds parameter.
     *
     * @param key searched value name.
     * @param arg first parameter.
     */
    public String getMessage(String key, String arg);

    /**
     * Gets key value from local resource bundle and adds parameters.
     *
     * @param key searched value name.
     * @param arg1 first parameter.
     * @param arg2 second parameter.
     */
    public String getMessage(String key, String arg1, String arg2);

    /**
     * Gets key value from local resource bundle and adds parameters.
     *
     * @param key searched value name.
     * @param arg1 first parameter.
     * @param arg2 second parameter.
     * @param arg3 third parameter.
     */
    public String getMessage(String key, String arg1, String arg2, String arg3);

    /**
     * Gets key value from local resource bundle and adds parameters.
     *
     * @param key searched value name.
     * @param arg1 first parameter.
     * @param arg2 second parameter.
     * @param arg3 third parameter.
     * @param arg4 fourth parameter.
     */
    public String getMessage(String key, String arg1, String arg2, String arg3, String arg4);

    /**
     * Gets key value from local resource bundle or checks original
     * key name.
     *
     * @param owner class that owns resource bundle.
     * @param key searched value name.
     */
    public String getMessage(Class owner, String key);

    /**
     * Gets key value from local resource bundle and adds parameters
     * from given String array argument.
     *
     * @param owner class that owns resource bundle.
     * @param key searched value name.
     * @param args parameters insert to string, identifiers of parameters are
     * order numbers in string array starting from 0 (args[0]...args[1]...).
     */
    public String getMessage(Class owner, String key, String[] args);

    /**
     * Gets key value from local resource bundle and adds parameter.
     *
     * @param owner class that owns resource bundle.
     * @param key searched value name.
     * @param arg first parameter.
     */
    public String getMessage(Class owner, String key, String arg);

    /**
     * Gets key value from local resource bundle and adds parameters.
     *
     * @param owner class that owns resource bundle.
     * @param key searched value name.
     * @param arg1 first parameter.
     * @param arg2 second parameter.
     */
    public String getMessage(Class owner, String key, String arg1, String arg2);

    /**
     * Gets key value from local resource bundle and adds parameters.
     *
     * @param owner class that owns resource bundle.
     * @param key searched value name.
     * @param arg1 first parameter.
     * @param arg2 second parameter.
     * @param arg3 third parameter.
     */
    public String getMessage(Class owner, String key, String arg1, String arg2, String arg3);

    /**
     * Gets key value from local resource bundle and adds parameters.
     *
     * @param owner class that owns resource bundle.
     * @param key searched value name.
     * @param arg1 first parameter.
     * @param arg2 second parameter.
     * @param arg3 third parameter.
     * @param arg4 fourth parameter.
     */
    public String getMessage(Class owner, String key, String arg1, String arg2, String arg3, String arg4);

}
