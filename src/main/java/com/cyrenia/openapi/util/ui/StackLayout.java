package com.cyrenia.openapi.util.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Stacks the components of a container in the order they were added, from the leading edge
 * (top, or left), each stretched across the container and with no gap between them: the layout of
 * the constraint "top wide flushv".
 */
public class StackLayout implements LayoutManager
{
	public static final int HORIZONTAL = 0;
	public static final int VERTICAL = 1;

	public StackLayout(int orientation)
	{
		myVertical = (orientation == VERTICAL);
	}

	public void addLayoutComponent(String constraints, Component comp) {}

	public void removeLayoutComponent(Component comp) {}

	public Dimension preferredLayoutSize(Container parent)
	{
		Insets in = parent.getInsets();
		int along = 0;
		int across = 0;
		for (int i = 0; i < parent.getComponentCount(); i++) {
			Dimension d = parent.getComponent(i).getPreferredSize();
			along += myVertical ? d.height : d.width;
			across = Math.max(across, myVertical ? d.width : d.height);
		}
		return myVertical
			? new Dimension(across + in.left + in.right, along + in.top + in.bottom)
			: new Dimension(along + in.left + in.right, across + in.top + in.bottom);
	}

	public Dimension minimumLayoutSize(Container parent)
	{
		return preferredLayoutSize(parent);
	}

	public void layoutContainer(Container parent)
	{
		Insets in = parent.getInsets();
		int width = parent.getWidth() - in.left - in.right;
		int height = parent.getHeight() - in.top - in.bottom;
		int pos = myVertical ? in.top : in.left;
		for (int i = 0; i < parent.getComponentCount(); i++) {
			Component c = parent.getComponent(i);
			Dimension d = c.getPreferredSize();
			if (myVertical) {
				c.setBounds(in.left, pos, width, d.height);
				pos += d.height;
			} else {
				c.setBounds(pos, in.top, d.width, height);
				pos += d.width;
			}
		}
	}

	private boolean myVertical;
}
