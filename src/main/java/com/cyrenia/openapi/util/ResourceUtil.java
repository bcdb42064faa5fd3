/*
 * Locates class-path resources and the roots they come from: names given relative to a class
 * become absolute paths under that class's package, and are looked up through the class and then
 * through the system class loader. extractRoot reads the found URL by protocol (systemresource,
 * file or jar) to get the directory or archive that holds the resource. getResource then builds a
 * File under that root, but only when the root is a directory. Helpers split a class name into its
 * short and package parts, and getModuleHomeDirectory hands off to the IDE manager.
 */
package com.cyrenia.openapi.util;

import com.cyrenia.openapi.ide.IdeAccess;

import java.io.File;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.StringTokenizer;

/**
 * A utility class for locating resources and the roots (directories or archives)
 * they are loaded from.
 */
public class ResourceUtil {

    /**
     * Returns the text after the last dot, so "a.b.C" gives "C"; a nested class keeps its "$"
     * part, so "a.B$C" gives "B$C".
     */
    public static String getShortName( Class clazz ) {
        String k = clazz.getName();

        int lastDot = k.lastIndexOf( "." );
        if ( lastDot >= 0 ) {
            k = k.substring( lastDot + 1 );
        }

        return k;
    }

    /**
     * Everything before the last dot, or an empty string for a class in the default package.
     */
    public static String getPackageName( Class clazz ) {
        String packageName = clazz.getName();

        int lastDot = packageName.lastIndexOf( "." );
        if ( lastDot >= 0 ) {
            packageName = packageName.substring( 0, lastDot );
        } else {
            packageName = "";
        }

        return packageName;
    }

    /**
     * Returns null when the resource is not found, when its root cannot be worked out, or when the
     * root is an archive. Example: class a.b.C with "x.txt" looks up "/a/b/x.txt", and a root of
     * /out gives /out/a/b/x.txt with platform separators.
     */
    public static File getResource( Class c, String name ) {
        String className = getAbsoluteResourcePath( c, name );

        URL classResource = c.getResource( className );

        if ( classResource == null ) {
            classResource = ClassLoader.getSystemResource( className.substring( 1 ) ); // skip the first '/'
        }

        if ( classResource == null ) {
            return null;
        }

        final File root = extractRoot( classResource, className );

        if ( root == null ) {
            return null;
        }

        // A jar or zip root cannot hold a plain file path, so only a directory root gives a
        // result.
        if ( !root.isDirectory() ) {
            return null;
        }

        final File result = new File( root, className.substring( 1 ).replace( '/', File.separatorChar ) );
        return result;
    }

    /**
     * Delegates to the IDE manager obtained from IdeAccess.
     */
    public static String getModuleHomeDirectory( Class c ) {
        return IdeAccess.getIdeManager().getModuleHomeDirectory( c );
    }

    /**
     * Same lookup as getResource, but returns the root itself, which may be an archive file.
     */
    public static File getResourceRoot( Class c, String name ) {
        String className = getAbsoluteResourcePath( c, name );

        URL classResource = c.getResource( className );

        if ( classResource == null ) {
            classResource = ClassLoader.getSystemResource( className.substring( 1 ) ); // skip the first '/'
        }

        if ( classResource == null ) {
            return null;
        }

        return extractRoot( classResource, className );
    }

    /**
     * resourceName must be absolute, starting with a slash or a backslash, or the result is null;
     * a protocol other than the three handled also gives null.
     */
    private static File extractRoot( URL resourceURL, String resourceName ) {
        if ( !( resourceName.startsWith( "/" ) || resourceName.startsWith( "\\" ) ) ) {
            return null;
        }

        final String protocol = resourceURL.getProtocol();
        String result = null;

        // A systemresource URL names a class path entry by a marker and an index before "/+/".
        // Example: "/FILE2/+/a/b.txt" gives "2", and the loop below returns the third path entry.
        if ( SYSTEMRESOURCE.equals( protocol ) ) {
            final String fullPath = resourceURL.getFile();

            int delim = fullPath.indexOf( SYSTEMRESOURCE_DELIMITER );
            if ( delim >= 0 ) {
                final String archive = fullPath.substring( 0, delim );

                if ( archive.startsWith( SYSTEMRESOURCE_FILE_MARKER ) ) {
                    result = archive.substring( SYSTEMRESOURCE_FILE_MARKER.length() );
                } else if ( archive.startsWith( SYSTEMRESOURCE_ZIP_MARKER ) ) {
                    result = archive.substring( SYSTEMRESOURCE_ZIP_MARKER.length() );
                }

                if ( result != null ) {
                    try {
                        // the marker is followed by an index into the class path entries
                        int i = Integer.parseInt( result );

                        String classpath = System.getProperty( "java.class.path" );

                        StringTokenizer st = new StringTokenizer( classpath, File.pathSeparator );
                        while ( st.hasMoreElements() && i >= 0 ) {
                            result = st.nextToken();
                            i--;
                        }

                        // If i is still non-negative, the class path had fewer entries than the
                        // index, so there is no root.
                        if ( i >= 0 ) {
                            result = null;
                        }

                    } catch ( NumberFormatException err ) {
                    }
                }
            }
        } else if ( FILE.equals( protocol ) ) {
            // For file URLs the decoded path must end with the resource name, compared ignoring
            // case with backslashes treated as slashes.
            final String path = getDecodedFile( resourceURL );
            String name = path.replace( '\\', '/' ).toLowerCase();
            String resName = resourceName.replace( '\\', '/' ).toLowerCase();

            if ( name.endsWith( resName ) ) {
                // Cuts off as many characters as the resource name has, so /out/a/b/x.txt with
                // /a/b/x.txt leaves /out.
                result = path.substring( 0, path.length() - resourceName.length() );
            }
        } else if ( JAR.equals( protocol ) ) {
            // A jar URL's file part looks like file:/lib/x.jar!/a/b.txt; the text before "!" must
            // start with "file:", and what follows that prefix, /lib/x.jar, is the root.
            final String fullPath = getDecodedFile( resourceURL );
            int bang = fullPath.indexOf( JAR_DELIMITER );
            if ( bang >= 0 ) {
                final String archive = fullPath.substring( 0, bang );

                if ( archive.startsWith( FILE + PROTOCOL_DELIMITER ) ) {
                    result = archive.substring(
                            FILE.length() + PROTOCOL_DELIMITER.length()
                    );
                }
            }
        }

        // Drops one trailing File.separator, so a root ending in a separator maps to the same File
        // as one without it.
        if ( result != null && result.endsWith( File.separator ) ) {
            result = result.substring( 0, result.length() - 1 );
        }

        return result != null ? new File( result ) : null;
    }

    /**
     * The URL's file part with its escapes decoded, e.g. "%20" back to a space; a "+" stays.
     */
    private static String getDecodedFile( URL url ) {
        // Escaping "+" as %2B first stops URLDecoder, which follows form encoding, from turning it
        // into a space.
        return URLDecoder.decode( url.getFile().replace( "+", "%2B" ), StandardCharsets.UTF_8 );
    }

    /**
     * A name with a leading "/" passes unchanged; any other name is prefixed with the package
     * path, so class a.b.C with "x.txt" gives "/a/b/x.txt" and a default-package class gives
     * "/x.txt".
     */
    private static String getAbsoluteResourcePath( Class c, String name ) {
        String className = name;

        if ( !className.startsWith( "/" ) ) {
            String packageName = getPackageName( c );

            className = "/" +
                    ( packageName.length() == 0 ? "" : ( packageName.replace( '.', '/' ) + "/" ) ) +
                    className;
        }

        return className;
    }


    private static final String PROTOCOL_DELIMITER = ":";

    private static final String FILE = "file";

    private static final String JAR = "jar";
    private static final String JAR_DELIMITER = "!";

    private static final String SYSTEMRESOURCE = "systemresource";
    /**
     * Splits a systemresource URL's file part into the entry marker and the resource path.
     */
    private static final String SYSTEMRESOURCE_DELIMITER = "/+/";
    private static final String SYSTEMRESOURCE_FILE_MARKER = "/FILE";
    private static final String SYSTEMRESOURCE_ZIP_MARKER = "/ZIP";

}
