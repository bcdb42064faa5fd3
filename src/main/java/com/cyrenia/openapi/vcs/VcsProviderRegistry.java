package com.cyrenia.openapi.vcs;

import java.util.Enumeration;

/**
 * This class is aimed to allow VCS plugins to register/unregister related VcsProviderType implementation instances.
 */
public interface VcsProviderRegistry {
  /**
   * Registers instance of VcsProviderType extension for the VCS plugin.
   */
  void registerProvider(VcsProviderType providerType);

  /**
   * Call this method to unregister VcsProviderType instance of the vcs plugin.
   */
  void unregisterProvider(VcsProviderType providerType);

  /**
   * Returns for the <code>vcsProviderTypeId</code> instance of <code>VcsProviderType</code> if such one was registered
   * previously, otherwise <code>null</code> will be returned
   * @param vcsProviderTypeId
   * @return VcsProviderType with the specified ID or <code>null</code>
   */
  VcsProviderType getProviderType(String vcsProviderTypeId);

  /**
   * Returns all registered providers by their IDs
   */
  Enumeration registeredIDs();

  /**
   * Invalidates all plugin instances using provider with the specified ID
   */
  void invalidateProvider(String vcsProviderTypeId);

}
