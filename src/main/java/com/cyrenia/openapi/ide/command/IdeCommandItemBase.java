package com.cyrenia.openapi.ide.command;

import com.cyrenia.openapi.util.enum_.KeyStrokeEnumeration;

import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * Represents a command object.
 * @see IdeCommandListener
 */
public interface IdeCommandItemBase {

	/**
	 * Returns the unique identifier of the command.
	 * @return command identifier
	 */
	public String getId();

	/**
	 * Returns the text that is displayed by the corresponding
	 * menu item or toolbar button.
	 * @return text of the command item button or label
	 */
	public String getText();

	/**
	 * Changes the text of the corresponding menu item or toolbar button.
	 * @param text new text to set to menu item or toolbar button
	 */
	public void setText(String text);

	/**
	 * Returns the icon for the command item with specified type.
	 * @param iconType type of the icon
	 * @return command item icon of the specified state
	 * @see IdeCommandIconType
	 */
	public Icon getIcon(String iconType);


	/**
	 * Sets the icon for the command item with specified type.
	 * @param iconType type of the icon
	 * @param icon new icon to set to menu item or toolbar button
	 * @see IdeCommandIconType
	 */
	public void setIcon(String iconType, Icon icon);


	/**
	 * Tells whether the command is visible in the corresponding menu or toolbar.
	 * @return <code>true</code> if the command item is visible, <code>false</code> 
	 * if it should be invisible
	 */
	public boolean isVisible();

	/**
	 * Changes the visible state of the corresponding menu item or toolbar button.
	 * @param visible new visible state of the corresponding menu item or toolbar button
	 */
	public void setVisible(boolean visible);

	/**
	 * Gets the enumeration of shortcuts for the command item.
	 * <p>
	 * Use {@link #addShortcut} and {@link #removeShortcut} to change shortcut set.
	 * </p>
	 * @return an enumeration of {@link javax.swing.KeyStroke} elements
	 */
	public KeyStrokeEnumeration shortcuts();

	/**
	 * Adds the shortcut for this command item.
	 * @param shortcut shortcut to add for this command item
	 */
	public void addShortcut(KeyStroke shortcut);

	/**
	 * Removes the shortcut for this command item.
	 * @param shortcut shortcut to remove for this command item
	 */
	public void removeShortcut(KeyStroke shortcut);


	/**
	 * Tells whether the command item is enabled.
	 * @return <code>true</code> if the command item is enabled, <code>false</code> otherwise
	 */
	public boolean isEnabled();
	
	/**
	 * Changes the enable state of the command.
	 * @param enabled new enable state of the command
	 */
	public void setEnabled(boolean enabled);

	/**
	 * Tells whether a separator should be added before this item.
	 * @return <code>true</code> if a separator should be added before this item
	 */
	public boolean isSeparatorBefore();
	
	/**
	 * Sets whether a separator should be added before this item.
	 * @param separator the value that indicates whether a separator should
	 * be added before this item
	 */
	public void setSeparatorBefore(boolean separator);

	/**
	 * Tells whether a separator should be added after this item.
	 * @return <code>true</code> if a separator should be added after this item
	 */
	public boolean isSeparatorAfter();
	
	/**
	 * Sets whether a separator should be added after this item.
	 * @param separator the value that indicates whether a separator should
	 * be added after this item
	 */
	public void setSeparatorAfter(boolean separator);

}
