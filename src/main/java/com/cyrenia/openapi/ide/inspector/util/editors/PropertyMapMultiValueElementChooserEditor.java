/*
 * Edits a multivalue attribute stored as a PropertyMap by letting the user pick elements in a
 * selector dialog. Both constructors create one MultiValueElementChooserUI, configured either by
 * selector type or by filters, and give it the property name; getUI returns that same instance
 * every time. setValue turns an incoming PropertyMap into a vector of values for the superclass,
 * and getValue wraps the superclass vector back into a new PropertyMap.
 */
package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.rwi.RwiElement;
import com.cyrenia.openapi.util.function.UnaryCondition;
import com.cyrenia.openapi.util.function.UnaryOperation;
import com.cyrenia.openapi.util.propertyMap.DefaultPropertyMap;
import com.cyrenia.openapi.util.propertyMap.PropertyMap;

import java.util.Vector;

/**
 * This editor is a stub for multivalue attributes that are stored as PropertyMap.
 * It on the fly 'converts' string - multivalue to PropertyMap or returns vector of values in string format
 */
public class PropertyMapMultiValueElementChooserEditor extends MultiValueEditor
{
    private MultiValueUI myUI;

    public PropertyMapMultiValueElementChooserEditor(RwiElement rwiElement, String propertyName, int selectorType )
    {
        super ( propertyName );

        // The property name goes both to the superclass constructor and to the UI, which forwards
        // it to the selector dialog.
        myUI = new MultiValueElementChooserUI ( rwiElement, selectorType );
        ( ( MultiValueElementChooserUI ) myUI ).setPropertyName ( propertyName );
    }

    public PropertyMapMultiValueElementChooserEditor(RwiElement rwiElement,
                                                     String propertyName,
                                                     UnaryCondition displayFilter,
                                                     UnaryCondition classFilter,
                                                     boolean includeCurrentDiagram,
                                                     UnaryCondition multiple,
                                                     UnaryOperation title )

    {
        super ( propertyName );

        myUI = new MultiValueElementChooserUI ( rwiElement, displayFilter, classFilter, includeCurrentDiagram, multiple, title );
        ( ( MultiValueElementChooserUI ) myUI ).setPropertyName ( propertyName );
    }

    public void setValue ( Object value )
    {
        Vector valuesVector;

        // A vector is taken as already converted and passed on unchanged.
        if ( value instanceof Vector )
        {
            super.setValue ( value );

            return;
        }

        // null becomes an empty vector; any value other than a Vector, a PropertyMap or null is
        // rejected with IllegalArgumentException.
        if ( value != null )
        {
            if ( value instanceof PropertyMap )
            {
                valuesVector = PropertyMapMultiValueTableEditor.getPropertyMapAsVector ( ( PropertyMap ) value );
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
            // A map is shown through the same text as its vector of values; anything else shows as
            // an empty string.
            return super.convertValueToString ( PropertyMapMultiValueTableEditor.getPropertyMapAsVector ( ( PropertyMap ) value ) );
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

        // Every value is added under the shared key MULTI_VALUE_PROPERTY_NAME, the same key
        // PropertyMapMultiValueTableEditor.getValue uses.
        for ( int i = 0; i < valuesVector.size(); i++ )
        {
             map.addProperty ( PropertyMapMultiValueTableEditor.MULTI_VALUE_PROPERTY_NAME, valuesVector.elementAt ( i ) );
        }

        return map;
    }

    protected MultiValueUI getUI()
    {
        return myUI;
    }
}
