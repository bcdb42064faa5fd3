/*
 * Edits a multivalue attribute stored as a PropertyMap in a table dialog. setValue and
 * convertValueToString read a map as the vector of its property values. getValue writes the edited
 * vector back into a new map with every entry under MULTI_VALUE_PROPERTY_NAME. getUI builds a
 * fresh MultiValueTableUI seeded with the current values each time it is called.
 */
package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.ide.resource.IdeResourceManagerAccess;
import com.cyrenia.openapi.util.propertyMap.DefaultPropertyMap;
import com.cyrenia.openapi.util.propertyMap.Property;
import com.cyrenia.openapi.util.propertyMap.PropertyMap;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This editor is a stub for multivalue attributes that are stored as PropertyMap.
 * It on the fly 'converts' string - multivalue to PropertyMap or returns vector of values in string format
 */
public class PropertyMapMultiValueTableEditor extends MultiValueEditor
{
    /**
     * Key under which getValue here and in PropertyMapMultiValueElementChooserEditor stores every
     * value; getPropertyMapAsVector ignores keys, so entries under any key read back.
     */
    public static final String MULTI_VALUE_PROPERTY_NAME = "multi :)";

    private String myPropertyName;

    public PropertyMapMultiValueTableEditor ( String propertyName )
    {
        // The superclass receives a localized title that includes the property name.
        super ( IdeResourceManagerAccess.getTextManager().getMessage ( "[inspector/title_valuesForProperty1]", propertyName ) );

        myPropertyName = propertyName;
    }

    public void setValue ( Object value )
    {
        Vector valuesVector;

        if ( value instanceof Vector )
        {
            super.setValue ( value );

            return;
        }

        if ( value != null )
        {
            if ( value instanceof PropertyMap )
            {
                valuesVector = getPropertyMapAsVector ( ( PropertyMap ) value );
            }
            else
            {
                throw new IllegalArgumentException ( "value should be PropertyMap" );
            }
        }
        else
        {
            valuesVector = new Vector();
        }

        super.setValue ( valuesVector );
    }

    public String convertValueToString ( Object value )
    {
        if ( value instanceof Vector )
        {
            return super.convertValueToString ( value );
        }
        else if ( value != null && value instanceof PropertyMap )
        {
            return super.convertValueToString ( getPropertyMapAsVector ( ( PropertyMap ) value ) );
        }
        else
        {
            return "";
        }
    }

    public Object getValue()
    {
        Vector valuesVector = ( Vector ) super.getValue();

        PropertyMap map = new DefaultPropertyMap();

        for ( int i = 0; i < valuesVector.size(); i++ )
        {
             map.addProperty ( MULTI_VALUE_PROPERTY_NAME, valuesVector.elementAt ( i ) );
        }

        return map;
    }

    /**
     * Collects the values of all properties in the order the map enumerates them, dropping their
     * names; shared with the other PropertyMap editors in this package.
     */
    static Vector getPropertyMapAsVector ( PropertyMap map )
    {
        Vector valuesVector = new Vector();

        for ( Enumeration atomicValues = map.properties(); atomicValues.hasMoreElements(); )
        {
            valuesVector.add ( ( ( Property ) atomicValues.nextElement() ).getValue() );
        }

        return valuesVector;
    }

    protected MultiValueUI getUI()
    {
        // A new UI is built on each call, so the dialog starts from myValuesVector as it is now
        // rather than from earlier edits.
        MultiValueTableUI ui = new MultiValueTableUI();
        ui.addValues ( myValuesVector );

        return ui;
    }
}
