/*
 * Process-wide singleton registry of provider instances, each mapped to the ID it reported when
 * registered; unregistering frees a provider before dropping it.
 */
package com.cyrenia.openapi.vcs;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class VcsProviderHelper {

  private VcsProviderHelper() {
  }

  public static VcsProviderHelper getInstance() {
    return ourInstance;
  }

  public boolean isProviderRegistered(VcsProvider provider) {
    return myProviders.containsKey(provider);
  }

  /**
   * Registers instance of VCS provider.
   */
  public void registerProvider(VcsProvider provider) {
    // Keyed by instance, so registering the same provider again only refreshes its stored ID.
    myProviders.put(provider, provider.getID());
  }

  /**
   * Gets list of registered providers.
   */
  public Enumeration providers() {
    return myProviders.keys();
  }

  /**
   * Unregisters VCS provider.
   */
  public void unRegisterProvider(VcsProvider provider) {
    // free() runs even if the provider was never registered.
    provider.free();

    myProviders.remove(provider);
  }

  /**
   * Unregisters all providers with specified ID.
   */
  public void unRegisterAllProviders(String id) {
    Set entrySet = myProviders.entrySet();
    for (Iterator it = entrySet.iterator(); it.hasNext();) {
      Map.Entry entry = (Map.Entry)it.next();
      // Matches the ID stored at registration, not the provider's current getID().
      if (id.equals(entry.getValue())) {
        ((VcsProvider)entry.getKey()).free();
        // Removing through the iterator keeps the loop valid while entries are deleted.
        it.remove();
      }
    }
  }

  private static VcsProviderHelper ourInstance = new VcsProviderHelper();

  private Hashtable myProviders = new Hashtable();
}
