/*
 * Lets a string-based editor handle a multivalue attribute held as a PropertyMap. On the way in, a
 * map's values are joined with commas into one string. On the way out, the string is split at
 * commas and spaces into a new map whose entries all use the editor's property name.
 */
package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.util.propertyMap.DefaultPropertyMap;
import com.cyrenia.openapi.util.propertyMap.PropertyMap;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This editor is a stub for multivalue attributes that are stored as PropertyMap.
 * It on the fly 'converts' string - multivalue to PropertyMap or returns vector of values in string format
 */
public class PropertyMapMultiValueEditor extends SwingStringEditor
{
    private String myPropertyName;

    public PropertyMapMultiValueEditor ( String propertyName )
    {
        myPropertyName = propertyName;
    }

    public Object getValue()
    {
        Object obj = super.getValue();

        // Values the superclass returns as something other than a String, including null, pass
        // through unchanged.
        if ( ! ( obj instanceof String ) )
        {
            return obj;
        }

        String stringValues = ( String ) obj;
        // Both comma and space are delimiters and empty tokens are skipped: "a, b,c" gives three
        // entries a, b and c under myPropertyName, and an empty string gives an empty map.
        StringTokenizer stringTokenizerValues = new StringTokenizer ( stringValues, ", " );

        PropertyMap map = new DefaultPropertyMap();

        while ( stringTokenizerValues.hasMoreTokens() )
        {
            Object addedElement = stringTokenizerValues.nextToken();
            map.addProperty ( myPropertyName, addedElement );
        }

        return map;
    }

    public void setValue ( Object value )
    {
        String stringValues = "";
        Vector vectorValues = new Vector();

        if ( value != null )
        {
            if ( value instanceof String )
            {
                stringValues = ( String ) value;
            }
            else if ( value instanceof PropertyMap )
            {
                vectorValues = PropertyMapMultiValueTableEditor.getPropertyMapAsVector ( ( PropertyMap ) value );

                stringValues = convertValueToString ( vectorValues );
            }
            else
            {
                throw new IllegalArgumentException ( "value should be PropertyMap" );
            }
        }
        else
        {
            stringValues = new String();
        }

        super.setValue ( stringValues );
    }

    /**
     * Lets a PropertyMap be displayed as the same comma-joined text setValue would store; other
     * values go to the superclass.
     */
    protected Object convertValue ( Object value )
    {
        if ( value instanceof PropertyMap )
        {
            return convertValueToString ( PropertyMapMultiValueTableEditor.getPropertyMapAsVector ( ( PropertyMap ) value ) );
        }
        else
        {
            return super.convertValue ( value );
        }
    }

    public String convertValueToString ( Object value )
    {
        if ( value != null && value instanceof Vector )
        {
            StringBuffer buffer = new StringBuffer();
            Vector vector = ( Vector ) value;

            for ( int i = 0; i < vector.size(); i++ )
            {
                buffer.append ( String.valueOf ( vector.elementAt ( i ) ) );

                // The separator goes only between elements: a vector of x, y and z yields "x,y,z",
                // and a vector of one element yields no comma.
                if ( i < vector.size() - 1 )
                {
                    buffer.append ( "," );
                }
            }

            return buffer.toString();
        }

        return "";
    }
}
