package com.cyrenia.openapi.ide.inspector.util.table;

import javax.swing.table.TableCellRenderer;

/**
 * Interface for objects that supply their own cell renderer.
 */
public interface CustomRenderable {
	/**
	 * Returns the renderer to use for the cell.
	 */
	TableCellRenderer getRenderer();
}
