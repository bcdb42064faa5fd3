package com.cyrenia.openapi.ide.config;

/**
 * This interface represents IDE configuration level names together with
 * levels construction.
 *
 * Platforms should provide configuration levels with names (in accordance
 * to following conventions) and must construct (as a mater of fact - must
 * extract) them at startup - any methods of IdeConfigManager returns up-to-date
 * levels information.
 *
 * The most simplest configuration hierarchy is:
 * <PRE>
 * Project, Open Tool
 *    \      /
 *    Default
 * </PRE>
 * Project is level represented by project settings (project configuration),
 * Open Tool is level represented by Open Tool settings (Open Tools configuraiton),
 * these two levels derives from Default level, which represents plaform settings
 * (platform configuration).
 *
 * This level constants lists all configuration levels which may be used under
 * any platform.
 *
 * For more information about Open Tool configuration mechanism, please examine
 * javadoc to methods in IdeConfigManager.
 *
 */

public interface IdeConfigLevel {

//-----Level-Names-----------------------------------------------------------------------
  /**
   * Default configuration level - level that under which can derive all other levels.
   * Platform must implement this mandatory to have configuration mechanism
   * working correctly.
   */
  String DEFAULT = "$default";

  /**
   * Project configuration level - level used for storing configuration before
   * saving it to the disk by platform. RWI does not provide exact mechanism
   * of saving... theoretically it can be done incrementally - there is no problem
   * for using standard valueChanged event in IdeConfig.
   */
  String PROJECT = "$project";
}
