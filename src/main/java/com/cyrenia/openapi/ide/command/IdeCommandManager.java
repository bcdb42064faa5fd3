package com.cyrenia.openapi.ide.command;

/**
 * The manager to operate with IDE commands and command groups.
 */
public interface IdeCommandManager {

	/**
	 * Creates a new command item according to supplied parameters.
	 * @param commandId id of command to be created
	 * @param constraints location constraints for this command.
	 * @param listener listener that will be notified when command is activated
	 * @return command item object that has been created
	 */
	public IdeCommandItem createItem(String commandId, IdeCommandConstraints constraints, IdeCommandListener listener);


	/**
	 * Creates a new command group according to supplied parameters.
	 * @param groupId id of command group to be created
	 * @param constraints location constraints for this group.
	 * @param listener listener that will be notified to check the group's state
	 * @return command group object that has been created
	 */
	public IdeCommandGroup createGroup(String groupId, IdeCommandConstraints constraints, IdeCommandCheckListener listener);
}
