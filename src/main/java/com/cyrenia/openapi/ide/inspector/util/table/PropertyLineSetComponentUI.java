package com.cyrenia.openapi.ide.inspector.util.table;

import com.cyrenia.openapi.ide.inspector.IdeInspectorPropertySetComponent;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Variant of PropertyTableComponent UI with a slightly different appearance
 *
 */
public class PropertyLineSetComponentUI extends PropertyTableComponentUI
{
	/**
	 * Construktor falls keine eigene Spaltenbreite
	 * vorgegeben wird.
	 * @param inspectorPropertySetComponent
	 */
 	public PropertyLineSetComponentUI
		(IdeInspectorPropertySetComponent	inspectorPropertySetComponent)
 	{
		// With no width given, -1 is passed on. Names are on the left and left-aligned.
		this
			(inspectorPropertySetComponent,
			 -1,
			 true,
			 true);
  	}

	/**
	 * Construktor mit veränderbarer Spaltenbreite
	 * ( Spaltenbreite muss als Parameter
	 *   übergeben werden ).
	 * @param inspectorPropertySetComponent
	 * @param firstColumnWidth
	 */
 	public PropertyLineSetComponentUI
		(IdeInspectorPropertySetComponent inspectorPropertySetComponent,
		 int firstColumnWidth)
 	{
		this
			(inspectorPropertySetComponent,
			 firstColumnWidth,
			 true,
			 true);
  	}

 	public PropertyLineSetComponentUI
		(IdeInspectorPropertySetComponent inspectorPropertySetComponent,
		 int firstColumnWidth,
		 boolean namesOnTheLeft,
		 boolean namesAlignmentLeft)
 	{
		super
			(inspectorPropertySetComponent,
			 firstColumnWidth);
		myNamesOnTheLeft = namesOnTheLeft;
		myNamesAlignmentLeft = namesAlignmentLeft;
		// setupTable ran inside super(...), before the flags were set, so the names are aligned now.
		((PropertyNameRenderer) getTable().getColumnModel().getColumn(0).getCellRenderer())
			.setHorizontalAlignment(myNamesAlignmentLeft ? SwingConstants.LEFT : SwingConstants.RIGHT);
  	}

	public Component getUIComponent()
	 {
	 	// The table itself is the UI component, with no scroll pane around it.
	 	return getTable();
	 }


	//--------------------------------------------------------------------
	// protected methods
	//--------------------------------------------------------------------

    protected void setupTable(JTable table)
    {
    	super.setupTable(table);
    	// Keeps JTable from recreating the columns on a model structure change, which would drop
    	// the renderers set below.
    	table.setAutoCreateColumnsFromModel(false);
    	PropertyNameRenderer renderer = new PropertyNameRenderer(false, false);
    	renderer.setHorizontalAlignment
    		(myNamesAlignmentLeft
    		 ? SwingConstants.LEFT
    		 : SwingConstants.RIGHT);
        // Needs the column model to already hold at least two columns.
        table.getColumnModel().getColumn(0).setCellRenderer(renderer);
        table.getColumnModel().getColumn(1).setCellRenderer(new PropertyValueRenderer(true, false));
        // Not opaque, with no grid, so the rows blend into the surrounding panel.
        table.setOpaque(false);
        table.setShowGrid(false);
        table.getColumnModel().setColumnMargin(0);
        // set the gap between cells
        table.setIntercellSpacing
        	(new Dimension(5, 5));
        // Cells can still be edited, but whole rows are never highlighted.
        table.setRowSelectionAllowed(false);
        if (! myNamesOnTheLeft)
        {
			// die Namen rechts statt links
        }
    }
 
	//--------------------------------------------------------------------
	// private
	//--------------------------------------------------------------------
	private boolean myNamesOnTheLeft;
	private boolean myNamesAlignmentLeft;

}
