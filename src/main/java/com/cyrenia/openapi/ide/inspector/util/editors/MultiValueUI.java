package com.cyrenia.openapi.ide.inspector.util.editors;

import java.util.ArrayList;
import java.util.Vector;

import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

/**
 * This class used by Editor as UI for setting multi string and getting it back.
 * Editor delegates to it when invoking.
 */
public abstract class MultiValueUI
{
    /**
     * Created on the first add. Null means no listener was ever added, and the fire methods then
     * return at once.
     */
    private ArrayList cellEditorListenerList;

    /**
     * Should notify listeners when editing is cancelled.
     */
    protected void fireEditingCanceled()
    {
        ArrayList list;

        // The list is copied under the lock and notified outside it. Listeners can add or remove
        // listeners during a callback without disturbing the loop.
        synchronized ( this )
        {
            if ( cellEditorListenerList == null )
            {
                return;
            }

            list = ( ArrayList ) cellEditorListenerList.clone();
        }

        for ( int i = 0; i < list.size(); i++ )
        {
            ( ( CellEditorListener ) list.get ( i ) ).editingCanceled ( myChangeEvent );
        }
    }

    /**
     * Should notify listeners when editing has been stopped.
     */
    protected void fireEditingStopped()
    {
        ArrayList list;

        synchronized ( this )
        {
            if ( cellEditorListenerList == null )
            {
                return;
            }

            list = ( ArrayList ) cellEditorListenerList.clone();
        }

        for ( int i = 0; i < list.size(); i++ )
        {
            ( ( CellEditorListener ) list.get ( i ) ).editingStopped ( myChangeEvent );
        }
    }

    /**
     * Duplicates are kept: a listener added twice is notified twice, and each remove drops one
     * occurrence.
     */
    public void addCellEditorListener ( CellEditorListener l )
    {
        if ( cellEditorListenerList == null )
        {
            cellEditorListenerList = new ArrayList();
        }

        cellEditorListenerList.add ( l );
    }

    public void removeCellEditorListener ( CellEditorListener l )
    {
        if ( cellEditorListenerList != null )
        {
            cellEditorListenerList.remove ( l );
        }
    }

    /**
     * Should return values as Vector of Strings.
     */
    public abstract Vector getValues();

    /**
     * Invoked when dialog for editing values should be called.
     */
    public abstract void editValues ( String title );

    /**
     * One shared event, with this UI as its source, is used for every notification.
     */
    private ChangeEvent myChangeEvent = new ChangeEvent ( this );
}
