package com.cyrenia.openapi.util.ui;

import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * A check box with a third, undefined state, shown as a dash over the unselected box.
 * setSelected leaves the undefined state.
 */
public class ThreeStateCheckBox extends JCheckBox
{
	public ThreeStateCheckBox(String text)
	{
		super(text);
	}

	/**
	 * Shows the undefined state until the next setSelected.
	 */
	public void setUndefinedState()
	{
		super.setSelected(false);
		myUndefined = true;
		repaint();
	}

	public boolean isUndefinedState()
	{
		return myUndefined;
	}

	public void setSelected(boolean selected)
	{
		myUndefined = false;
		super.setSelected(selected);
		repaint();
	}

	protected void fireItemStateChanged(ItemEvent event)
	{
		myUndefined = false;
		super.fireItemStateChanged(event);
	}

	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		Icon icon = getIcon() != null ? getIcon() : UIManager.getIcon("CheckBox.icon");
		if (myUndefined && icon != null) {
			// The dash sits in the middle of the box icon, placed as the UI places it.
			Insets in = getInsets();
			Rectangle view = new Rectangle(in.left, in.top, getWidth() - in.left - in.right,
				getHeight() - in.top - in.bottom);
			Rectangle iconR = new Rectangle();
			SwingUtilities.layoutCompoundLabel(this, getFontMetrics(getFont()), getText(), icon,
				getVerticalAlignment(), getHorizontalAlignment(), getVerticalTextPosition(),
				getHorizontalTextPosition(), view, iconR, new Rectangle(), getIconTextGap());
			g.setColor(getForeground());
			g.fillRect(iconR.x + iconR.width / 4, iconR.y + iconR.height / 2 - 1, iconR.width / 2, 2);
		}
	}

	private boolean myUndefined = false;
}
