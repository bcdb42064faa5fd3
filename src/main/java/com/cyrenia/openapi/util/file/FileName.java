package com.cyrenia.openapi.util.file;

import java.io.File;

public class FileName {

    /**
    * Replaces '/' by platform dependent separator.
    * Useful for creating platform-independent String representation of file names.
    * @param filename file name to convert
    */
   public static String fromSystemNeutral(String filename) {
       // Only '/' is replaced, so where the platform separator is '/' the string comes back
       // unchanged. A null filename throws NullPointerException.
       return filename.replace('/', File.separatorChar);
   }

   /**
    * Replaces platform dependent separator by '/'.
    * Useful for creating platform-independent String representation of file names.
    * @param filename file name to convert
    */
   public static String toSystemNeutral(String filename) {
       return filename.replace(File.separatorChar, '/');
   }

   /**
    * Replaces ';' by platform dependent list separator, and replaces
    * '/' by platform dependent separator.
    * @param fileList list of path names separated by ';'
    */
   public static String listFromSystemNeutral(String fileList) {
       // On Windows "a/b;c/d" becomes "a\b;c\d". On Unix it becomes "a/b:c/d".
       return fileList.replace('/', File.separatorChar).
                       replace(';', File.pathSeparatorChar);
   }

   /**
    * Replaces platform dependent list separator by ';', and replaces
    * platform dependent separator by '/'.
    * @param fileList list of file names separated by platform dependent separator.
    */
   public static String listToSystemNeutral(String fileList) {
       return fileList.replace(File.separatorChar, '/').
                       replace(File.pathSeparatorChar, ';');
   }

   /**
    * Detects the separator used in systemPath ('/', '\' or the platform separator)
    * and converts the separators of aPath to it, unless aPath already uses it.
    *
    * @return aPath with with File separator of systemPath.
    */
   public static String convertSeparatorsToSystemSeparators(String systemPath, String aPath) {
       // Separators are looked for in the order '/', then '\', then the platform separator. The
       // first one found in systemPath wins.
       char sep = '/';
       int idx = systemPath.indexOf("/");
       if (idx == -1) {
           idx = systemPath.indexOf("\\");
           sep = '\\';
       }

       // This is reached only when systemPath holds neither a slash nor a backslash.
       if (idx == -1) {
           idx = systemPath.indexOf(File.separatorChar);
           sep = File.separatorChar;
       }

       // aPath is returned as is when systemPath has no separator, or when aPath already holds the
       // target one, even if it holds others too.
       if (idx == -1 || aPath.indexOf(sep) != -1) {
           return aPath; // no operation
       }

       // Only one kind of separator is converted, backslash first. Example: systemPath "C:\tmp"
       // and aPath "a/b" give "a\b".
       if (aPath.indexOf('\\') != -1) {
           aPath = aPath.replace('\\', sep);
       } else
       if (aPath.indexOf('/') != -1) {
           aPath = aPath.replace('/', sep);
       } else
       if (aPath.indexOf(File.separatorChar) != -1) {
           aPath = aPath.replace(File.separatorChar, sep);
       }

       return aPath;
   }

}
