/*
 * Lets an object report a file name as a String.
 */
package com.cyrenia.openapi.ide.util;

public interface FileNameService {

    String getFileName();

}
