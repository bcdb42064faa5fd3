/*
 * Declares a service that answers property lookups by name and yields an object for a given
 * package name, either newly made or fetched.
 */
package com.cyrenia.platform.modulemanager;

/** Represents one service from MF structure
 */

public interface Service {
	public static final String CLASS = "classname";
  public static final String NAME = "name";
  public static final String TYPE = "type";
  public static final String DEFAULT = "default";

  public String getPropertyValue(String name);
  public Object instantiate(String pkgName);
  public Object getInstance(String pkgName);
}
