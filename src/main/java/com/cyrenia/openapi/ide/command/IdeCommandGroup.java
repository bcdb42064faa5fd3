package com.cyrenia.openapi.ide.command;

/**
 * Represents a group of IDE commands. It has the same properties as
 * the base command item.
 * @see IdeCommandListener
 */
public interface IdeCommandGroup extends IdeCommandItemBase {
}
