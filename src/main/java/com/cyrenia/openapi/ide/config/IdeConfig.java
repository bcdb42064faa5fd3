package com.cyrenia.openapi.ide.config;

import com.cyrenia.openapi.util.properties.IProperties;

/**
 * This interface represents IDE configuration file. In memory, it is represented
 * by IdeConfig instance, on the disk it is a set of {key, value} pairs put
 * into some repository (probably into file).
 *
 * Platforms should care about XML structure.
 *
 * In addition, IdeConfig can be in on of the following two states - it can
 * be either ReadWrite or ReadOnly. In first case, all setter methods allow us to
 * change the state. In second case, if all setter methods are executed, they are
 * just no operation - in this case there is no IllegalStateException is throwed,
 * methods just do nothing and return normally.
 *
 * Changes of object are not available immediately.
 *
 * Platforms should implement this interface ONLY for providing a new level of
 * configuration. For all other uses of IDE configuration mechanism use methods
 * of IdeConfigManager.
 *
 * Each Component implemented by platform must provide access only thru public
 * properties, to the component's behaviour. It is not allowed to provide direct
 * methods to set of any behaviour from different Module.
 *
 * For example, TogEditor provide service to create, change .java files. TogUML can
 * do these operations only thru public property "GoToFile" which then TogEditor
 * provide. Or simply can change Java source file thru own text buffer and the
 * invoke "Save File" service of TogEditor.
 *
 */

public interface IdeConfig extends IProperties {
}
