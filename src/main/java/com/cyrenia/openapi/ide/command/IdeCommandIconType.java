package com.cyrenia.openapi.ide.command;

/**
 * Keys to retrieve IDE commands or group icons.
 */
public interface IdeCommandIconType
{
	/**
	 * Key of the default icon for the command.
	 * This icon represents the ordinary state of command item in menus or toolbars.
	 */
	public static final String DEFAULT = "defaultIcon";

	/**
	 * Key of the icon that represents the pressed state of a toolbar button or menu item.
	 */
	public static final String PRESSED = "pressedIcon";

	/**
	 * Key of the icon that represents the disabled state of a toolbar button or menu item.
	 */
	public static final String DISABLED = "disabledIcon";


	/**
	 * Key of the icon that represents the selected state of a toolbar button or menu item.
	 */
	public static final String SELECTED = "selectedIcon";

	/**
	 * Key of the icon that represents the disabled and selected state of a toolbar button or menu item.
	 */
	public static final String DISABLED_SELECTED = "disabledSelectedIcon";


	/**
	 * Key of the icon that represents the rollover state of a toolbar button or menu item.
	 */
	public static final String ROLLOVER = "rolloverIcon";

	/**
	 * Key of the icon that represents the rollover selected state of a toolbar button or menu item.
	 */
	public static final String ROLLOVER_SELECTED = "rolloverSelectedIcon";

}
