package com.cyrenia.openapi.vcs;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A convenient class which a VcsProviderImplementation may use for firing VCS event.
 * Provides methods for firing 2 type of events: <code>EVENT_VCS_OPERATION_STARTED</code> and
 * <code>EVENT_VCS_OPERATION_FINISHED</code>. These methods will fire appropriate events to
 * listeners previously registered with {@link #addVcsProviderListener}.
 * Helps to implement {@link VcsProvider#addListener(VcsProviderListener)}/{@link VcsProvider#removeListener(VcsProviderListener)} methods.
 */
public class VcsProviderEventSupport {

  /**
   * Returns unique identifier for the new event.
   */
  public static synchronized String getEventID() {
    // The ID is the current time in hex. A call in the same millisecond appends the incremented
    // counter: time 394 gives "18a", the next call gives "18a1" and the one after gives "18a2".
    long scannedTime = System.currentTimeMillis();
    String eventID = Long.toHexString(scannedTime);
    if (scannedTime == ourLastScannedTime) {
      eventID += Long.toHexString(++ourCounter);
    }
    else {
      // A new millisecond resets the counter, so the first ID in each millisecond has no suffix.
      ourLastScannedTime = scannedTime;
      ourCounter = 0;
    }
    return eventID;
  }

  /**
   * Pass the same eventID to this method and to fireVcsOperationFinished so listeners can pair the
   * two events through getOperationID.
   */
  public void fireVcsOperationStarted(VcsProvider vcsProvider, String vcsCommandName, String workDirectory, String[] paths, String eventID) {
    // Iterating over a copy lets a listener add or remove listeners during the callback without a
    // ConcurrentModificationException on myListeners.
    Set listenersCopy = new HashSet(myListeners);
    for (Iterator iterator = listenersCopy.iterator(); iterator.hasNext();) {
      VcsProviderListener vcsProviderListener = (VcsProviderListener)iterator.next();
      // Each listener gets its own event object built from the same arguments.
      vcsProviderListener.vcsOperationStarted(new DefaultVcsProviderEvent(VcsProviderEvent.EVENT_VCS_OPERATION_STARTED, vcsProvider, vcsCommandName, workDirectory, paths, eventID));
    }
  }

  public void fireVcsOperationFinished(VcsProvider vcsProvider, String vcsCommandName, String workDirectory, String[] paths, String eventID) {
    Set listenersCopy = new HashSet(myListeners);
    for (Iterator iterator = listenersCopy.iterator(); iterator.hasNext();) {
      VcsProviderListener vcsProviderListener = (VcsProviderListener)iterator.next();
      vcsProviderListener.vcsOperationFinished(new DefaultVcsProviderEvent(VcsProviderEvent.EVENT_VCS_OPERATION_FINISHED, vcsProvider, vcsCommandName, workDirectory, paths, eventID));
    }
  }

  public void addVcsProviderListener(VcsProviderListener listener) {
    myListeners.add(listener);
  }

  public void removeVcsProviderListener(VcsProviderListener listener) {
    myListeners.remove(listener);
  }

  /**
   * These fields are static, so all instances share one sequence of IDs.
   */
  private static long ourLastScannedTime = 0;
  private static long ourCounter = 0;

  /**
   * A HashSet ignores duplicate listeners and calls them in no fixed order.
   */
  private Set myListeners = new HashSet();
}
