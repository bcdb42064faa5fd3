/*
 * Manager-wide context adding two string keys and the EncodingChooser callback, which picks an
 * encoding from a URL plus raw bytes or a suggested name.
 */
package com.cyrenia.openapi.vfs;

public interface VirtualFileManagerContext extends VirtualFileContext {
    public static final String FILENAME_DEFAULT_FILTER = "default_filter";
    public static final String DEFAULT_ENCODING_CHOOSER = "default_encoding_chooser";

    public interface EncodingChooser {
        public String getEncoding(String url, byte[] content);

        public String getEncoding(String url, String suggested);
    }
}
