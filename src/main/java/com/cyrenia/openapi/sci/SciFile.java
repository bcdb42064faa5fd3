package com.cyrenia.openapi.sci;

import com.cyrenia.openapi.sci.enum_.SciClassEnumeration;

/**
 * A <i>File</i> in the source code model.
 * <p><code>file.objects()</code> method should be used to get contents of the file.
 * @see int LEVEL_CLASS
 * @see int LEVEL_MEMBER
 * @see String FORCE_DECORATION
 */

public interface SciFile extends SciScope
{

    // levels of file contents
    int LEVEL_CLASS = 0;
    int LEVEL_MEMBER = 1;

    /**
     * File property that enables or disables decorators in a file.
     */
    public static final String FORCE_DECORATION = "SciFile.ForceDecoration"; // NON-NLS

    /**
     * SciFile extends SciScope rather than SciElement, so it declares its own name, qualified name
     * and timestamp methods.
     */
    String getName ();

    void setName ( String name );

    boolean canSetName ( String aName );

    String getQualifiedName ();

    SciPackage getContainingPackage ();

    /**
     * Lists classes only; per the doc above, objects() gives the full file contents.
     */
    SciClassEnumeration classes ();

    SciJavaImportList getJavaImportList ();

    SciObject getObjectAtPosition ( int offset );

    SciObject getObjectAtPosition ( int offset, int offsetToTheEndOfDocument );

    long getTimeStamp ();

    boolean containsString ( String string );
}
