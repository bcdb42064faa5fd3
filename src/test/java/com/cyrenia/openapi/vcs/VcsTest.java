/*
 * Checks the VCS provider API with JUnit 4 against real temporary directories. It covers a
 * provider's session and working-directory state, rename built from add then remove, directory
 * listings, listener events, the provider helper, exception messages, and the host's provider
 * registry and virtual file system. AddRemoveProvider records each add and remove call it
 * receives, so tests can assert the exact order of those calls. Tests share the host installed
 * once before the class and the helper singleton, which keeps providers between tests, so the
 * provider count asserted in helperKeepsAndFreesProviders assumes nothing else is still
 * registered.
 */
package com.cyrenia.openapi.vcs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyrenia.openapi.vfs.VirtualFile;
import com.cyrenia.openapi.vfs.VirtualFileManager;
import com.cyrenia.openapi.vfs.VirtualFileManagerAccess;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.StandInHost;

public class VcsTest {
  /**
   * A new empty directory is created before each test and deleted after it, so file listings start
   * from nothing.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Runs once, before any test in this class, which is why JUnit requires it to be static.
   */
  @BeforeClass
  public static void installHost() {
    StandInHost.install();
  }

  /** A provider that supports adding and removing, and records what it was asked. */
  static class AddRemoveProvider extends DefaultVcsProvider {
    /**
     * One entry per call, naming only the first file and the comment, so tests can compare both
     * the order and the comments of the calls.
     */
    final List<String> calls = new ArrayList<>();
    /**
     * Status returned by execAddFiles; setting it to non-zero lets a test see whether rename stops
     * after a failed add.
     */
    int addResult = 0;
    /**
     * Set by free, so the helper test can check that unregistering a provider frees it.
     */
    boolean freed;

    public int execAddFiles(String[] files, int[] types, String comment, boolean checkOut, boolean removeLocal) {
      calls.add("add " + files[0] + " (" + comment + ")");
      return addResult;
    }

    public int execRemoveFiles(String[] files, String comment, boolean removeLocal) {
      calls.add("remove " + files[0] + " (" + comment + ")");
      return 0;
    }

    public void free() {
      freed = true;
      // Keeps the base class's own cleanup after recording the call.
      super.free();
    }
  }

  @Test
  public void providerKeepsItsSessionAndNamesTheCurrentProject() throws Exception {
    DefaultVcsProvider provider = new DefaultVcsProvider();
    assertFalse(provider.isSessionStarted());
    // The root is /data and nothing lies below it yet, so the project name is "proj" plus a slash
    // and an empty relative path.
    provider.startSession("proj", new File("/data"));
    assertTrue(provider.isSessionStarted());
    assertEquals("proj/", provider.getCurrentProject());
    provider.changeWorkingDirectory(new File("/data/src"));
    assertEquals(new File("/data"), provider.getRootWorkingDirectory());
    assertEquals(new File("/data/src"), provider.getCurrentWorkingDirectory());
    // /data/src relative to the root /data is "src", giving "proj/" + "src".
    assertEquals("proj/src", provider.getCurrentProject());
    provider.changeWorkingDirectory(new File("/other"));
    // A working directory outside the root yields no project name at all.
    assertNull(provider.getCurrentProject());
    try {
      // The base provider does not lock files, so the command throws CapabilityException, whose
      // message ends with ": lockFiles".
      provider.execLockFiles(new String[] {"a"}, false, false);
      fail("an unsupported command ran");
    } catch (CapabilityException e) {
      assertTrue(e.getMessage(), e.getMessage().endsWith(": lockFiles"));
    }
    provider.endSession();
    assertFalse(provider.isSessionStarted());
    try {
      // A null project is rejected even after the earlier session has ended.
      provider.startSession(null, new File("/data"));
      fail("a session without a project started");
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void renameIsAddThenRemove() throws Exception {
    AddRemoveProvider provider = new AddRemoveProvider();
    // The add of b.txt comes first, commented "Renamed from a.txt", then the remove of a.txt,
    // commented "Renamed to b.txt"; both return 0, so the rename returns 0.
    assertEquals(0, provider.execRenameFile("a.txt", "b.txt"));
    assertEquals(List.of("add b.txt (Renamed from a.txt)", "remove a.txt (Renamed to b.txt)"),
        provider.calls);
    provider.calls.clear();
    provider.addResult = 1;
    // With add returning 1, rename returns that 1 and records only the add, so the remove never
    // runs.
    assertEquals(1, provider.execRenameFile("a.txt", "b.txt"));
    assertEquals(1, provider.calls.size());
    try {
      // The base provider cannot add, so the rename fails with a CapabilityException naming
      // addFiles.
      new DefaultVcsProvider().execRenameFile("a", "b");
      fail("a provider without add renamed");
    } catch (CapabilityException e) {
      assertTrue(e.getMessage().endsWith("addFiles"));
    }
  }

  @Test
  public void listsAWorkingDirectoryWithoutCvsEntries() throws IOException {
    folder.newFile("a.txt");
    folder.newFolder("sub");
    folder.newFolder("CVS");
    folder.newFile("CVS/Entries");
    List<File> subDirs = new ArrayList<>();
    // Plain files come back as names and subdirectories are added to subDirs; the CVS folder
    // appears in neither.
    String[] names = new DefaultVcsProvider().getList(folder.getRoot(), subDirs);
    assertArrayEquals(new String[] {"a.txt"}, names);
    assertEquals(List.of(new File(folder.getRoot(), "sub")), subDirs);
    // A path that is a file, not a directory, lists as an empty array.
    assertEquals(0, new DefaultVcsProvider().getList(new File(folder.getRoot(), "a.txt"), subDirs).length);
    // The CVS folder itself also lists as empty, even though it holds Entries.
    assertEquals(0, new DefaultVcsProvider().getList(new File(folder.getRoot(), "CVS"), subDirs).length);
  }

  @Test
  public void listenersHearOperationsWithAbsoluteFiles() {
    AddRemoveProvider provider = new AddRemoveProvider();
    List<VcsProviderEvent> started = new ArrayList<>();
    List<VcsProviderEvent> finished = new ArrayList<>();
    VcsProviderListener listener = new VcsProviderListener() {
      public void vcsOperationStarted(VcsProviderEvent event) {
        started.add(event);
      }
      public void vcsOperationFinished(VcsProviderEvent event) {
        finished.add(event);
      }
    };
    provider.addListener(listener);
    // The trailing separator is dropped, since the event reports new File("/w") as its work
    // directory.
    String work = "/w" + File.separator;
    // Start and finish of one operation carry the same ID.
    String id = VcsProviderEventSupport.getEventID();
    // Relative "a.txt" is resolved against the work directory; the already absolute b.txt is kept
    // as given.
    provider.myVcsProviderEventSupport.fireVcsOperationStarted(provider, "addFiles", work,
        new String[] {"a.txt", "/w" + File.separator + "b.txt"}, id);
    // With null files, listeners see the work directory itself as the only file, "/w".
    provider.myVcsProviderEventSupport.fireVcsOperationFinished(provider, "addFiles", work, null, id);
    provider.removeListener(listener);
    // Fired after the listener is removed, so finished still holds one event.
    provider.myVcsProviderEventSupport.fireVcsOperationFinished(provider, "addFiles", work, null, id);

    VcsProviderEvent event = started.get(0);
    assertSame(provider, event.getVcsProvider());
    assertEquals("addFiles", event.getVcsCommandName());
    assertEquals(id, event.getOperationID());
    assertEquals(new File("/w"), event.getWorkDirectory());
    assertArrayEquals(new String[] {"/w" + File.separator + "a.txt", "/w" + File.separator + "b.txt"},
        event.getFiles());
    assertEquals(1, finished.size());
    assertArrayEquals(new String[] {"/w"}, finished.get(0).getFiles());
  }

  @Test
  public void helperKeepsAndFreesProviders() {
    VcsProviderHelper helper = VcsProviderHelper.getInstance();
    AddRemoveProvider one = new AddRemoveProvider();
    AddRemoveProvider two = new AddRemoveProvider();
    helper.registerProvider(one);
    helper.registerProvider(two);
    assertTrue(helper.isProviderRegistered(one));
    // The helper is a shared singleton, so exactly 2 holds only if no provider was left registered
    // before this test.
    assertEquals(2, Collections.list(helper.providers()).size());
    helper.unRegisterProvider(one);
    // Unregistering a provider calls its free.
    assertTrue(one.freed);
    assertFalse(helper.isProviderRegistered(one));
    // Frees and drops every remaining provider, here two, leaving the helper empty.
    helper.unRegisterAllProviders("DEFAULT");
    assertTrue(two.freed);
    assertFalse(helper.providers().hasMoreElements());
  }

  @Test
  public void errorsJoinTheOriginalMessage() {
    IOException cause = new IOException("disk full");
    VcsProviderException e = new VcsProviderException("commit failed", cause);
    // The message is the given text, ": ", then the cause's message.
    assertEquals("commit failed: disk full", e.getMessage());
    assertSame(cause, e.getOriginalException());
    // The one-argument constructor leaves no original exception.
    assertNull(new VcsProviderException("x").getOriginalException());
  }

  @Test
  public void hostHandsOutItsRegistryAndFileSystem() {
    // A dynamic proxy answers getID with "cvs" and returns null from every other method; the
    // registry keys the type by that ID.
    VcsProviderType type = (VcsProviderType) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[] {VcsProviderType.class},
        (proxy, method, args) -> method.getName().equals("getID") ? "cvs" : null);
    VcsProviderRegistry registry = VcsProviderRegistryAccess.getRegistry();
    registry.registerProvider(type);
    assertSame(type, registry.getProviderType("cvs"));
    // Only "cvs" is listed, so no other type may be registered at this point.
    assertEquals(List.of("cvs"), Collections.list(registry.registeredIDs()));
    registry.unregisterProvider(type);
    assertNull(registry.getProviderType("cvs"));

    VirtualFileManager files = VirtualFileManagerAccess.getVirtualFileManager();
    // The temporary root path is absolute, while "a/b" is relative.
    assertTrue(files.isAbsolutePath(folder.getRoot().getPath()));
    assertFalse(files.isAbsolutePath("a/b"));
    VirtualFile root = files.getVirtualFile(folder.getRoot().getPath());
    // x.txt is never created on disk, yet getChild still gives a file named root path + separator
    // + "x.txt".
    VirtualFile child = root.getChild("x.txt");
    assertEquals(new File(folder.getRoot(), "x.txt").getPath(), child.getFullName());
    assertEquals(root.getFullName(), child.getParent().getFullName());
    // Relative to its parent, the child's path is just its name.
    assertEquals("x.txt", child.getPathRelativeTo(root));
  }
}
