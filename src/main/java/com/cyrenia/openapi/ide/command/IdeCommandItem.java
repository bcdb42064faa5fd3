package com.cyrenia.openapi.ide.command;

/**
 * Represents a command object.
 * @see IdeCommandListener
 */
public interface IdeCommandItem extends IdeCommandItemBase {

	/**
	 * Tells whether the command is represented as a checkbox.
	 * @return <code>true</code> if the item should be represented as a checkbox,
	 * <code>false</code> otherwise
	 */
	public boolean isCheckbox();
	
	/**
	 * Changes whether the corresponding menu item is represented as a checkbox.
	 * @param checked indicates whether the menu item should be a checkbox
	 */
	public void setCheckbox(boolean checked);

	/**
	 * Tells whether the command is checked.
	 * @return <code>true</code> if the command is checked.
	 */
	public boolean isChecked();
	
	/**
	 * Changes checked state of the corresponding menu item.
	 * @param checked indicates whether the menu item should be checked
	 */
	public void setChecked(boolean checked);

	/**
	 * Tells whether the command has indeterminate state.
	 * @return <code>true</code> if the command has indeterminate state, <code>false</code> otherwise
	 */
	public boolean isIndeterminate();
	
	/**
	 * Changes indeterminate state of the corresponding menu item.
	 * @param indeterminate indicates whether the menu item should have indeterminate state
	 */
	public void setIndeterminate(boolean indeterminate);
}
