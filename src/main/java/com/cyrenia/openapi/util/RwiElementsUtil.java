/*
 * Converts the IDE elements of a context into RWI elements or references, and tests a property
 * across all of them. Each element is asked for a service looked up by its Class object. Every
 * conversion is all-or-nothing: a null context, an element without the service, or a null result
 * makes it return a shared empty array, or false for the property checks. The two service classes
 * are loaded by name on first use and cached in static fields that every lookup reads and fills.
 */
package com.cyrenia.openapi.util;

import com.cyrenia.openapi.ide.IdeContext;
import com.cyrenia.openapi.ide.IdeElement;
import com.cyrenia.openapi.ide.util.RwiElementService;
import com.cyrenia.openapi.ide.util.RwiReferenceService;
import com.cyrenia.openapi.rwi.RwiElement;
import com.cyrenia.openapi.rwi.RwiReference;

public abstract class RwiElementsUtil {
    private static final RwiElement[] EMPTY_RWI_ELEMENTS = new RwiElement[] {};
    private static final RwiReference[] EMPTY_RWI_REFERENCES = new RwiReference[] {};

    /**
     * Returns one RwiElement per element, in the same order. An empty element array from the
     * context gives a new empty array rather than the shared constant.
     */
    public static RwiElement[] getRwiElements( IdeContext context ) {
        if ( context == null ) {
            return EMPTY_RWI_ELEMENTS;
        }

        IdeElement[] elements = context.getElements();
        RwiElement[] result = new RwiElement[elements.length];

        for ( int i = 0; i < elements.length; i++ ) {
            // Loads the service class by name only while the cached field is still null, then
            // reuses the stored Class.
            final RwiElementService s = ( RwiElementService )elements[i].getService(
                    ( rwiElementServiceClass == null
                            ? ( rwiElementServiceClass = classForName( "com.cyrenia.openapi.ide.util.RwiElementService" ) )
                            : rwiElementServiceClass
                    )
            );

            if ( s == null ) {
                // One element without the service discards everything gathered so far.
                return EMPTY_RWI_ELEMENTS;
            }

            result[i] = s.getRwiElement();

            if ( result[i] == null ) {
                return EMPTY_RWI_ELEMENTS;
            }
        }

        return result;
    }

    /**
     * Same all-or-nothing mapping as getRwiElements, but through RwiReferenceService, giving one
     * reference per element.
     */
    public static RwiReference[] getRwiReferences( IdeContext context ) {
        if ( context == null ) {
            return EMPTY_RWI_REFERENCES;
        }

        IdeElement[] elements = context.getElements();
        RwiReference[] result = new RwiReference[elements.length];

        for ( int i = 0; i < elements.length; i++ ) {
            final RwiReferenceService s = ( RwiReferenceService )elements[i].getService(
                    ( rwiReferenceServiceClass == null
                            ? ( rwiReferenceServiceClass = classForName( "com.cyrenia.openapi.ide.util.RwiReferenceService" ) )
                            : rwiReferenceServiceClass
                    )
            );

            if ( s == null ) {
                return EMPTY_RWI_REFERENCES;
            }

            result[i] = s.getRwiReference();

            if ( result[i] == null ) {
                return EMPTY_RWI_REFERENCES;
            }
        }

        return result;
    }

    /**
     * True only if every element's hasProperty(property) equals val. An empty element list gives
     * false. Example: with val false, two elements that both lack the property give true.
     */
    public static boolean checkProperty( IdeContext context, String property, boolean val ) {
        if ( context == null ) {
            return false;
        }

        IdeElement[] elements = context.getElements();

        if ( elements.length == 0 ) {
            return false;
        }

        for ( int i = 0; i < elements.length; i++ ) {
            final RwiElementService s = ( RwiElementService )elements[i].getService(
                    ( rwiElementServiceClass == null
                            ? ( rwiElementServiceClass = classForName( "com.cyrenia.openapi.ide.util.RwiElementService" ) )
                            : rwiElementServiceClass
                    )
            );

            if ( s == null ) {
                return false;
            }

            final RwiElement e = s.getRwiElement();

            if ( e == null ) {
                return false;
            }

            if ( e.hasProperty( property ) != val ) {
                return false;
            }
        }

        return true;
    }

    /**
     * Compares each element's property value with val through Comparing.equal. An empty list, a
     * missing service or a null element each give false.
     */
    public static boolean checkProperty( IdeContext context, String property, String val ) {
        if ( context == null ) {
            return false;
        }

        IdeElement[] elements = context.getElements();
        boolean result = true;

        if ( elements.length == 0 ) {
            return false;
        }

        for ( int i = 0; i < elements.length; i++ ) {
            final RwiElementService s = ( RwiElementService )elements[i].getService(
                    ( rwiElementServiceClass == null
                            ? ( rwiElementServiceClass = classForName( "com.cyrenia.openapi.ide.util.RwiElementService" ) )
                            : rwiElementServiceClass
                    )
            );

            if ( s == null ) {
                return false;
            }

            final RwiElement e = s.getRwiElement();

            if ( e == null ) {
                return false;
            }

            if ( !Comparing.equal( e.getProperty( property ), val ) ) {
                return false;
            }
        }

        return true;
    }

    /**
     * True when elems is non-null and no non-null entry reports the property as unwritable. Null
     * entries are skipped, an empty array gives true, and the loop stops at the first unwritable
     * element.
     */
    public static boolean isPropertyWritable( RwiElement[] elems, String property ) {
        boolean result = false;

        if ( elems != null ) {
            result = true;

            for ( int i = 0; i < elems.length && result; i++ ) {
                RwiElement e = elems[i];

                if ( e != null && !e.isPropertyWritable( property ) ) {
                    result = false;
                }
            }
        }

        return result;
    }

    /**
     * Rethrows a missing class as NoClassDefFoundError, an unchecked Error, so callers need no
     * checked-exception handling.
     */
    static Class classForName( String className ) {
        try {
            return Class.forName( className );
        } catch ( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

    /**
     * Cached Class objects for the two service lookups; each stays null until first use.
     */
    static Class rwiElementServiceClass;
    static Class rwiReferenceServiceClass;
}
