/*
 * Lets the user pick model elements in an IDE selector dialog and reports the picks as a vector of
 * full names. editValues first runs on the IDE command queue, where it checks whether the base
 * element has been deleted. It then hands control to the Swing event thread, either to cancel or
 * to open the dialog. openChooser stores the dialog result in the chosen-elements vector and fires
 * stopped or canceled, after which listeners can read getValues. The constructor used decides
 * which overload of the selector dialog is called.
 */
package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.ide.IdeAccess;
import com.cyrenia.openapi.ide.window.IdeWindowManagerAccess;
import com.cyrenia.openapi.rwi.RwiElement;
import com.cyrenia.openapi.util.function.UnaryCondition;
import com.cyrenia.openapi.util.function.UnaryOperation;

import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * This UI brings up selector list for RWI elements.
 */
public class MultiValueElementChooserUI extends MultiValueUI
{
    /**
     * Elements returned by the last selector dialog; null until openChooser has run, and an empty
     * vector when the dialog returned null.
     */
    protected Vector myChosenRwiElementsVector;

    private String myPropertyName;
    private RwiElement myBaseRwiElement;
    private UnaryCondition myDisplayFilter;
    private UnaryCondition myClassFilter;
    private UnaryOperation myTitle;
    private UnaryCondition myMultiple;
    private int mySelectorType;
    private boolean myIncludeCurrentDiagram;

    /**
     * True only for the filter constructor; openChooser uses it to pick between the filtered
     * dialog and the plain selector-type dialog.
     */
    private boolean myUseFilter;

    public MultiValueElementChooserUI ( RwiElement rwiElement, int selectorType )
    {
        myBaseRwiElement = rwiElement;
        mySelectorType = selectorType;

        myUseFilter = false;
    }

    public MultiValueElementChooserUI ( RwiElement rwiElement,
                                        UnaryCondition displayFilter,
                                        UnaryCondition classFilter,
                                        boolean includeCurrentDiagram,
                                        UnaryCondition multiple,
                                        UnaryOperation title )
    {
        myBaseRwiElement = rwiElement;
        myTitle = title;
        myDisplayFilter = displayFilter;
        myClassFilter = classFilter;
        myIncludeCurrentDiagram = includeCurrentDiagram;
        myMultiple = multiple;

        myUseFilter = true;
    }

    /**
     * Returns the full names of the chosen elements.
     */
    public Vector getValues()
    {
        Vector uniqueNamesVector = new Vector();

        // Each chosen element is mapped to its "$fullName" property, keeping the order of the
        // dialog result.
        for ( int i = 0; i < myChosenRwiElementsVector.size(); i++ )
        {
            uniqueNamesVector.add ( ( ( RwiElement ) myChosenRwiElementsVector.elementAt ( i ) ).getProperty ( "$fullName" ) );
        }

        return uniqueNamesVector;
    }

    public void editValues ( final String title )
    {

        // The deletion check runs on the IDE command queue; both outcomes are posted back with
        // invokeLater so listeners and the dialog run on the Swing event thread.
        IdeAccess.getIdeManager().addCommandToQueue ( new Runnable()
        {
            public void run()
            {
                // A base element deleted before the queued command runs cancels the edit without
                // showing any dialog; a null base element still opens the chooser.
                if ( myBaseRwiElement != null && myBaseRwiElement.isDeleted() )
                {
                    SwingUtilities.invokeLater ( new Runnable()
                    {
                        public void run()
                        {
                            fireEditingCanceled();
                        }
                    } );

                    return;
                }

                SwingUtilities.invokeLater ( new Runnable()
                {
                    public void run()
                    {
                        openChooser ( title );
                    }
                } );
            }
        } );
    }

    private void openChooser ( String title )
    {
        if ( myUseFilter )
        {
            // myPropertyName is whatever setPropertyName stored last, so it must be called before
            // editValues for the dialog to receive a name.
            myChosenRwiElementsVector = IdeWindowManagerAccess.getWindowManager().showElementsSelectorDialog ( myBaseRwiElement,
                                                                                                               myPropertyName,
                                                                                                               myDisplayFilter,
                                                                                                               myClassFilter,
                                                                                                               myIncludeCurrentDiagram,
                                                                                                               myMultiple,
                                                                                                               myTitle );

        }
        else
        {
            myChosenRwiElementsVector = IdeWindowManagerAccess.getWindowManager().showElementsSelectorDialog ( myBaseRwiElement,
                                                                                                               myPropertyName,
                                                                                                               mySelectorType );
        }

        // A null result counts as a dismissed dialog: the vector becomes empty so getValues
        // returns no names, and listeners get a cancel rather than a stop.
        if ( myChosenRwiElementsVector == null )
        {
            myChosenRwiElementsVector = new Vector();
            fireEditingCanceled();
        }
        else
        {
            fireEditingStopped();
        }

    }

    public void setPropertyName ( String propertyName )
    {
        myPropertyName = propertyName;
    }
}
