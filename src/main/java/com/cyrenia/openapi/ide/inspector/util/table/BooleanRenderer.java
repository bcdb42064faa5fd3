/*
 * Renders Boolean property values in an inspector table as a three-state check box inside a padded
 * panel. Each call enables the box only if the cell's property is writable, shows the undefined
 * state for UNDEFINED_VALUE and otherwise checks or clears it. It then returns the surrounding
 * panel rather than the box, so the border and background belong to that panel. The two static
 * instances are shared renderers: one left-aligned on the control colour, one centred on white.
 */
package com.cyrenia.openapi.ide.inspector.util.table;

import com.cyrenia.openapi.ide.inspector.IdeInspectorProperty;
import com.cyrenia.openapi.util.ui.ThreeStateCheckBox;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

public class BooleanRenderer extends ThreeStateCheckBox implements TableCellRenderer {

    /**
      CellRenderer with left horizontal alignment and background color UIManager.getColor("control").
      */
    public BooleanRenderer() {
        this(SwingConstants.LEFT, false);
    }

    /**
      CellRenderer with tuning of horizontal alignment and background color.
      @param alignment One of SwingConstants.LEFT, SwingConstants.RIGHT or SwingConstants.CENTER.
      @param whiteBackground if set, the background color will be set to white,
                            otherwise to UIManager.getColor("control").
      */
    public BooleanRenderer(int alignment, boolean whiteBackground){
        super("");
        setOpaque(true);
        setHorizontalAlignment(alignment);
        // The box and the panel get the same colour, so the padding around the box matches the
        // cell.
        setBackground(whiteBackground ? Color.white : UIManager.getColor("control"));
        myPanel.setBackground(whiteBackground ? Color.white : UIManager.getColor("control"));
        myPanel.setLayout(new GridBagLayout());
        // The box sits in one cell that fills the panel, with five pixels of padding on the left
        // and right.
        myPanel.add(this, new GridBagConstraints(0,0,1,1,1.0,1.0,
            GridBagConstraints.CENTER,GridBagConstraints.BOTH,
            new Insets(0,5,0,5),0,0));
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected, boolean hasFocus, int row, int column)
    {
        IdeInspectorProperty ideInspectorProperty = PropertyTableModel.extractIdeInspectorPropertyFromModel(
            table.getModel(), row, column);
        if (ideInspectorProperty != null){
            setEnabled(ideInspectorProperty.isWritable());
        }
        // UNDEFINED_VALUE marks a value that cannot be shown as one state. Null shows as
        // unchecked, and any other value is cast to Boolean.
        if (IdeInspectorProperty.UNDEFINED_VALUE.equals(value))
            setUndefinedState();
        else
            setSelected(value!=null && ((Boolean) value).booleanValue());

        // The focus border comes from the look and feel; without focus a one-pixel empty border is
        // used.
        myPanel.setBorder(hasFocus ? UIManager.getBorder("Table.focusCellHighlightBorder") :
            BorderFactory.createEmptyBorder(1,1,1,1));
        return myPanel;
    }
    private JPanel myPanel = new JPanel();
    public static final BooleanRenderer LEFT_ALIGNED = new BooleanRenderer();
    public static final BooleanRenderer CENTER_ALIGNED = new BooleanRenderer(SwingConstants.CENTER, true);
}
