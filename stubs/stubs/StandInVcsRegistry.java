/*
 * Stand-in of the IDE host, not the IDE itself: its registry of VCS provider types.
 */
package stubs;

import com.cyrenia.openapi.vcs.VcsProviderRegistry;
import com.cyrenia.openapi.vcs.VcsProviderType;

import java.util.Enumeration;
import java.util.Hashtable;

/** Provider types by id. */
class StandInVcsRegistry implements VcsProviderRegistry {
  private final Hashtable<String, VcsProviderType> myTypes = new Hashtable<>();

  public void registerProvider(VcsProviderType providerType) {
    myTypes.put(providerType.getID(), providerType);
  }

  public void unregisterProvider(VcsProviderType providerType) {
    myTypes.remove(providerType.getID());
  }

  public VcsProviderType getProviderType(String vcsProviderTypeId) {
    return myTypes.get(vcsProviderTypeId);
  }

  public Enumeration registeredIDs() {
    return myTypes.keys();
  }

  /** Every provider of the type is made invalid. */
  public void invalidateProvider(String vcsProviderTypeId) {
    VcsProviderType type = myTypes.get(vcsProviderTypeId);
    if (type != null) {
      type.invalidateAllProviders();
    }
  }
}
