/*
 * Declares service lookup by name or by class, each returning an Enumeration.
 */
package com.cyrenia.platform.modulemanager;

import java.util.Enumeration;

public interface ModuleManager {
  public Enumeration services(String serviceName);
  public Enumeration services(Class responseClass);
}
