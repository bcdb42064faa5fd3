/*
 * Renders the name cell of a property table by wrapping the default label renderer in a new panel
 * on each call. The row number picks the property from the PropertyTableModel's property array.
 * The panel shows that property's short description as a tooltip. When the property's "value"
 * entry is Boolean.TRUE, it also shows a multi-value icon at the right edge. Constructor flags
 * decide whether selection and focus borders reach the label and whether the background is white
 * or the control colour.
 */
package com.cyrenia.openapi.ide.inspector.util.table;

import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;
import com.cyrenia.openapi.ide.resource.IdeResourceManagerAccess;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

public class PropertyNameRenderer
    extends DefaultTableCellRenderer
{
    /**
     * The defaults give no selection highlight, keep the focus border and use the control-colour
     * background.
     */
    public PropertyNameRenderer()
    {
        this(false, true, false);
    }

    public PropertyNameRenderer(boolean enableSelectionBorder, boolean enableFocusBorder)
    {
        this(enableSelectionBorder, enableFocusBorder, false);
    }

    public PropertyNameRenderer(boolean enableSelectionBorder, boolean enableFocusBorder, boolean whiteBackgroundFlag)
    {
        myEnableSelectionBorder = enableSelectionBorder;
        myEnableFocusBorder = enableFocusBorder;
        myWhiteBackgroundFlag = whiteBackgroundFlag;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        // The cast requires the table's model to be a PropertyTableModel.
        PropertyTableModel model = (PropertyTableModel)table.getModel();
        JPanel panel = new JPanel();

        IdeInspectorProperty[] props = model.getPropertySetProperties();
        // A row outside the property array yields an empty panel with no label or tooltip.
        if (row < 0 || row >= props.length)
            return panel;

        IdeInspectorProperty prop = props[row];
        panel.setToolTipText(prop.getShortDescription());


        panel.setLayout(
            new GridBagLayout());
        // Selection and focus reach the label only when their flags allow. The background set next
        // replaces any selection colour the label has just received.
        Component component = super.getTableCellRendererComponent(table, value, myEnableSelectionBorder && isSelected, myEnableFocusBorder && hasFocus, row, column);
        component.setBackground(myWhiteBackgroundFlag ? Color.white : UIManager.getColor("control"));
        panel.add(
            component,
            new GridBagConstraints(
                0 /*x*/,
                0 /*y*/,
                1 /*width*/,
                1 /*height*/,
                1.0 /*weightx*/,
                1.0 /*weighty*/,
                GridBagConstraints.WEST /*anchor*/,
                GridBagConstraints.BOTH/*fill*/,
                new Insets(0, 0, 0, 0) /*insets*/,
                0,
                0));

        // a multi-value property gets an extra icon
        if (prop.getValue("value") == Boolean.TRUE)
        {

 			// The check above compares by reference, so only the Boolean.TRUE constant shows the
 			// icon. The icon and its label are loaded once per renderer, and that one label is
 			// reused. Adding it to this panel takes it out of the panel returned earlier, which
 			// that panel no longer needs once it has been painted.
 			if (myMultiValueIcon == null)
	 		{
		       myMultiValueIcon =
		           IdeResourceManagerAccess.getResourceManager()
		           	.getIcon(MULTI_ICON_NAME);
		       myMultiValueIconLabel = new JLabel(myMultiValueIcon);
	 		}
	
	        // With zero x-weight and no fill, the icon keeps its natural size at the east edge,
	        // five pixels in, and the name label takes the rest of the width.
	        panel.add(
	        	 myMultiValueIconLabel,
	             new GridBagConstraints(
	                 1 /*x*/,
	                 0 /*y*/,
	                 1 /*width*/,
	                 1 /*height*/,
	                 0.0 /*weightx*/,
	                 1.0 /*weighty*/,
	                 GridBagConstraints.EAST /*anchor*/,
	                 GridBagConstraints.NONE/*fill*/,
	                 new Insets(0, 0, 0, 5) /*insets*/,
	                 0,
	                 0));

        }


        // Without the flag the panel keeps its default background, and only the label gets the
        // control colour.
        if (myWhiteBackgroundFlag)
        panel.setBackground(Color.white);
        return panel;
    }

    private boolean myWhiteBackgroundFlag;
    private boolean myEnableSelectionBorder;
    private boolean myEnableFocusBorder;
    private Icon myMultiValueIcon;
	private JLabel myMultiValueIconLabel;
    private static final String MULTI_ICON_NAME = "/Inspector/i-multipleproperties.gif";
}
