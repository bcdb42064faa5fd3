package com.cyrenia.openapi.vcs;

/**
 * This class gives the access to an instance of <code>VcsProviderRegistry</code> which can be used for registering a new
 * VCS plugin
 */
public class VcsProviderRegistryAccess {

  /**
   * Stays null until setRegistry runs, and getRegistry returns null before that point.
   */
  private static VcsProviderRegistry myVcsProviderRegistry = null;

  /**
   * Returns registry instance
   */
  public static VcsProviderRegistry getRegistry() {
    return myVcsProviderRegistry;
  }

  /**
   * Registry instance setter
   */
  protected static void setRegistry(VcsProviderRegistry registry) {
    // Protected static, so only subclasses or classes in this package can install the registry.
    myVcsProviderRegistry = registry;
  }

}
