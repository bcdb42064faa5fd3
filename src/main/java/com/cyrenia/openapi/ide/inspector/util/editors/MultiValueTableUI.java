/*
 * Shows a dialog with a one-column table in which the user adds, removes and edits string values,
 * then reports them through getValues. The constructor wires the table, its model and the Add,
 * Remove, OK and Cancel buttons. addValues seeds the shared property set, and editValues builds
 * and shows a fresh dialog around those components. The OK and Cancel commands reach
 * actionPerformed, which notifies the inherited cell-editor listeners and disposes the dialog. The
 * inner SelectionManager restores a selected row after data and focus changes and enables Remove
 * only while a row is selected.
 */
package com.cyrenia.openapi.ide.inspector.util.editors;

import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;
import com.cyrenia.openapi.ide.inspector.IdeInspectorPropertySetComponent;
import com.cyrenia.openapi.ide.inspector.util.table.PropertyTableComponentUI;
import com.cyrenia.openapi.ide.inspector.util.table.PropertyTableModel;
import com.cyrenia.openapi.ide.resource.IdeResourceManagerAccess;
import com.cyrenia.openapi.ide.window.IdeDialogButtonGroup;
import com.cyrenia.openapi.ide.window.IdeDialogButtonPanel;
import com.cyrenia.openapi.ide.window.IdeWindowManagerAccess;
import com.cyrenia.openapi.util.ui.DialogHelper;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This UI brings up table editor for multivalues.
 */
public class MultiValueTableUI extends MultiValueUI implements ActionListener
{
    /**
     * Holds the edited values as inspector properties; the table model, the add and remove
     * listeners and getValues all read or change this one set.
     */
    private IdeInspectorPropertySetComponent myPropertySetComponent;
    private PropertyTableComponentUI myTableUI;
    private String myPropertyName;

    JTable myTable;
    private JButton myOkButton;
    private JButton myCancelButton;
    private IdeDialogButtonGroup myButtonGroup;

    public MultiValueTableUI()
    {
        myPropertySetComponent = new IdeInspectorPropertySetComponent ( null );

        myTableUI = new PropertyTableComponentUI ( myPropertySetComponent );

        myTableUI.setSelectFirstColumn ( true );
        myTable = myTableUI.getTable();
        myTable.setColumnModel ( new SingleColumnModel() );
        // Each data change pulls focus to the table and then restores a selected row through the
        // selection manager, so adding or removing a row leaves a valid selection.
        myTable.setModel ( new PropertyTableModel ( myPropertySetComponent, 0 )
        {
            public void fireTableDataChanged()
            {
                myTable.requestFocus();
                super.fireTableDataChanged();
                selectionManager.setSelection();
            }
        } );

        // myAddButton and myRemoveButton are declared further down, but their field initializers
        // run before this constructor body, so they already exist here.
        myAddRemoveButtonGroup = IdeWindowManagerAccess.getWindowManager().createButtonGroup();

        ActionListener addActionListener = new TableAdderButtonListener ( myTable, myPropertySetComponent )
        {
            // A new row starts from getInspectorPropertyFromAtomicValue(null), so subclasses that
            // override that method also control the initial content of added rows.
            protected IdeInspectorProperty createInspectorProperty()
            {
                IdeInspectorProperty property = getInspectorPropertyFromAtomicValue ( null );
                return property;
            }
        };

        myAddButton.addActionListener ( addActionListener );
        // Alt+A triggers the same listener as the button anywhere in the focused dialog; the
        // mnemonic below uses the first character of a localized message.
        KeyStroke stroke = KeyStroke.getKeyStroke ( KeyEvent.VK_A,
                                                    ActionEvent.ALT_MASK
                                                    );

        myAddButton.registerKeyboardAction ( addActionListener,
                                             stroke,
                                             JComponent.WHEN_IN_FOCUSED_WINDOW
                                             );

        myAddButton.setMnemonic (
                IdeResourceManagerAccess.getTextManager().getMessage (
                        "[inspector/mnemonic_a]"
                                                                  ).charAt ( 0 )
        );

        myAddRemoveButtonGroup.add ( myAddButton );

        ActionListener removeActionListener = new TableRemoverButtonListener ( myTable, myPropertySetComponent );

        myRemoveButton.addActionListener ( removeActionListener );
        stroke = KeyStroke.getKeyStroke ( KeyEvent.VK_R,
                                          ActionEvent.ALT_MASK
                                          );

        myRemoveButton.registerKeyboardAction ( removeActionListener,
                                                stroke,
                                                JComponent.WHEN_IN_FOCUSED_WINDOW
                                                );

        myRemoveButton.setMnemonic (
                IdeResourceManagerAccess.getTextManager().getMessage (
                        "[inspector/mnemonic_r]"
                                                                  ).charAt ( 0 )
        );

        myAddRemoveButtonGroup.add ( myRemoveButton );

        // actionPerformed tells the OK and Cancel buttons apart only by the action commands "ok"
        // and "cancel".
        myButtonGroup = IdeWindowManagerAccess.getWindowManager().createButtonGroup();

        myOkButton = ( JButton ) IdeWindowManagerAccess.getWindowManager().setupStandardButton (
                null,
                "ok"
        );

        myOkButton.addActionListener ( this );

        myButtonGroup.add ( myOkButton );

        myCancelButton = ( JButton ) IdeWindowManagerAccess.getWindowManager().setupStandardButton (
                null,
                "cancel"
        );

        myCancelButton.addActionListener ( this );

        myButtonGroup.add ( myCancelButton );

        // Created last because its constructor registers listeners on myTable, which must already
        // be set up.
        selectionManager = new SelectionManager();

    }

    /**
     * Adds the given values to the table.
     */
    public void addValues ( Vector valuesVector )
    {
        // A null vector adds nothing; otherwise each value becomes a property appended to the set,
        // and a null returned by a subclass conversion is skipped.
        if ( valuesVector == null )
        {
            return;
        }

        for ( int i = 0; i < valuesVector.size(); i++ )
        {
            IdeInspectorProperty property = getInspectorPropertyFromAtomicValue ( valuesVector.elementAt ( i ) );

            if ( property != null )
            {
                myPropertySetComponent.addProperty ( property, null );
            }
        }
    }

    /**
     * Should return values as Vector of Strings.
     */
    public Vector getValues()
    {
        // Reads all properties, not only the visible ones, and converts each back with
        // getAtomicValueFromInspectorProperty.
        IdeInspectorProperty[] properties = myPropertySetComponent.getProperties();

        Vector temp = new Vector();

        for ( int i = 0; i < properties.length; i++ )
        {
            temp.add ( getAtomicValueFromInspectorProperty ( properties[ i ] ) );
        }

        return temp;
    }

    public void editValues ( String title )
    {
        myPropertySetComponent.update();

        IdeDialogButtonPanel addRemoveButtonPanel = new IdeDialogButtonPanel ( myAddRemoveButtonGroup );
        IdeDialogButtonPanel buttonPanel = new IdeDialogButtonPanel ( myButtonGroup );

        // Remove starts disabled; SelectionManager.valueChanged enables it once a row is selected.
        myRemoveButton.setEnabled ( false );

        JPanel mainPanel = new JPanel ( new BorderLayout() );

        mainPanel.add ( addRemoveButtonPanel, BorderLayout.NORTH );
        // The scroll pane forwards focus requests to the table, so focus lands where
        // SelectionManager listens for it.
        mainPanel.add ( new JScrollPane ( myTable )
        {
             public void requestFocus()
             {
                 myTable.requestFocus();
             }
         }, BorderLayout.CENTER
        );
        mainPanel.add ( buttonPanel, BorderLayout.SOUTH );
        mainPanel.setMinimumSize ( new Dimension ( 220, 213 ) );

        addRemoveButtonPanel.setBorder ( BorderFactory.createEmptyBorder ( 11, 0, 5, 0 ) );
        buttonPanel.setBorder ( BorderFactory.createEmptyBorder ( 16, 0, 0, 0 ) );

        // A new dialog is built on every call and released in actionPerformed, which sets myDialog
        // back to null.
        myDialog = IdeWindowManagerAccess.getWindowManager().createDialog ( null );

        myDialog.setTitle ( title );
        myDialog.getContentPane().add ( mainPanel );

        DialogHelper.setDefaultButton ( myDialog, myOkButton );
        DialogHelper.bindEscapeKeyAction ( myDialog, this );

        myDialog.setSize ( 400, 400 );

        myDialog.setVisible ( true );
    }

    public void actionPerformed ( ActionEvent evt )
    {
        String actionCommand = evt.getActionCommand();

        if ( "cancel".equals ( actionCommand ) )
        {
            fireEditingCanceled();

            myDialog.dispose();
            myDialog = null;
        }
        else if ( "ok".equals ( actionCommand ) )
        {
            // A cell still being edited is committed first, so text typed but not confirmed is
            // included when listeners read getValues after the stop event.
            if ( myTable.isEditing() )
            {
                myTable.getCellEditor ( myTable.getEditingRow(), myTable.getEditingColumn() ).stopCellEditing();
            }

            fireEditingStopped();

            myDialog.dispose();
            myDialog = null;
        }
    }

    protected IdeInspectorProperty getInspectorPropertyFromAtomicValue ( Object atomicValue )
    {
        // Every value is stored as its String.valueOf text; a null value gives the text "null".
        SimpleStringProperty property = new SimpleStringProperty();
        property.setValue ( String.valueOf ( atomicValue ) );

        return property;
    }

    protected Object getAtomicValueFromInspectorProperty ( IdeInspectorProperty inspectorProperty )
    {
        return inspectorProperty.getValue();
    }

    //  Extension point
    protected JTable getTable()
    {
        return myTable;
    }

    protected PropertyTableComponentUI getPropertyTableUI()
    {
        return myTableUI;
    }

    protected IdeInspectorPropertySetComponent getPropertySetComponent()
    {
        return myPropertySetComponent;
    }

    private JButton myAddButton = new JButton ( IdeResourceManagerAccess.getTextManager().getMessage ( "[inspector/button_add]" )
                                              );
    private JButton myRemoveButton = new JButton ( IdeResourceManagerAccess.getTextManager().getMessage ( "[inspector/button_remove]" )
    );
    private IdeDialogButtonGroup myAddRemoveButtonGroup;

    private boolean isFirstDialogInvokation = true;
    private JDialog myDialog;

    SelectionManager selectionManager;

    /**
     * Remembers the last chosen row in selectedIndex so a row stays selected after data changes
     * and focus gains.
     */
    private class SelectionManager implements ListSelectionListener, FocusListener
    {
        public SelectionManager()
        {
            myTable.getSelectionModel().addListSelectionListener ( this );
            myTable.addFocusListener ( this );
        }

        public void valueChanged ( ListSelectionEvent e )
        {
            // The lead index is -1 when the selection is cleared; that case disables Remove but
            // keeps the last remembered row.
            int index = ( ( ListSelectionModel ) e.getSource() ).getLeadSelectionIndex();

            // With no visible rows Remove is always disabled, even if the model still reports a
            // lead index.
            if ( myPropertySetComponent.getVisibleProperties().length <= 0 )
            {
                myRemoveButton.setEnabled ( false );
            }
            else
            {
                myRemoveButton.setEnabled ( index >= 0 );
            }

            if ( index != -1 )
            {
                selectedIndex = index;
            }
        }

        /**
         * Clamps the remembered row to the visible rows: with 3 rows and selectedIndex 5, row 2 is
         * selected and valueChanged then stores 2; with no rows the selection is cleared and the
         * index reset to -1.
         */
        public void setSelection()
        {
            ListSelectionModel selectionModel = myTable.getSelectionModel();
            int rowCount = myPropertySetComponent.getVisibleProperties().length;

            if ( rowCount == 0 )
            {
                selectionModel.clearSelection();
                selectedIndex = -1;
            }
            else if ( selectedIndex >= rowCount )
            {
                selectionModel.setSelectionInterval ( rowCount - 1, rowCount - 1 );
            }
            else
            {
                // A missing selection falls back to the first row only while the table has focus.
                if ( myTable.hasFocus() && selectedIndex == -1 )
                {
                    selectedIndex = 0;
                }

                selectionModel.setSelectionInterval ( selectedIndex, selectedIndex );
            }
        }

        public void focusGained ( FocusEvent e )
        {
            setSelection();
        }

        public void focusLost ( FocusEvent e )
        {

        }

        /**
         * Last non-negative lead index seen, or -1 when no row has been chosen or the table is
         * empty.
         */
        private int selectedIndex = -1;
    }
}
