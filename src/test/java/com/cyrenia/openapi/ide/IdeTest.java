/*
 * Exercises the IDE access layer against the host that StandInHost.install sets up before any test
 * runs. printed swaps System.err or System.out for an in-memory stream while an action runs, so
 * diagnostics and messages can be checked as text. The tests cover the once-only manager setting,
 * located traces and assertions, error info defaults, element services, parsing of command
 * placement strings, module config files, the dialog button row, file filters, wizard page events
 * and module service lookup. All tests share the installed host and its managers.
 */
package com.cyrenia.openapi.ide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyrenia.openapi.ide.command.IdeCommandConstraints;
import com.cyrenia.openapi.ide.config.IdeModuleConfigAccess;
import com.cyrenia.openapi.ide.message.IdeMessageManagerAccess;
import com.cyrenia.openapi.ide.window.IdeDialogButtonGroup;
import com.cyrenia.openapi.ide.window.IdeDialogButtonPanel;
import com.cyrenia.openapi.ide.window.IdeExpertEvent;
import com.cyrenia.openapi.ide.window.IdeExpertPageSupport;
import com.cyrenia.openapi.ide.window.IdeFileFilterConstant;
import com.cyrenia.openapi.ide.window.IdeWindowManagerAccess;
import com.cyrenia.openapi.util.properties.IPropertiesRO;
import com.cyrenia.platform.modulemanager.ModuleManagerAccess;
import com.cyrenia.platform.modulemanager.Service;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.event.ChangeEvent;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.StandInHost;

public class IdeTest {
  @BeforeClass
  public static void installHost() {
    // Runs once per class, before any test reads a manager from IdeAccess.
    StandInHost.install();
  }

  /** Runs the action and answers what it printed to standard error (err) or output. */
  public static String printed(boolean err, Runnable action) {
    // The current stream is kept so it can be put back afterwards.
    PrintStream old = err ? System.err : System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Autoflush is on, so println output reaches the byte buffer as it is written.
    PrintStream capture = new PrintStream(bytes, true);
    if (err) System.setErr(capture); else System.setOut(capture);
    try {
      action.run();
    } finally {
      // Restoring in finally keeps later output, including test failures, off the buffer even when
      // the action throws.
      if (err) System.setErr(old); else System.setOut(old);
    }
    return bytes.toString();
  }

  /**
   * Extending IdeAccess lets the test call setIdeManager the way a second host would. The class is
   * abstract and is never instantiated.
   */
  private abstract static class SecondHost extends IdeAccess {
    static void install(IdeManager manager) {
      setIdeManager(manager);
    }
  }

  @Test
  public void managersAreTheHostsAndSetOnlyOnce() {
    IdeManager manager = IdeAccess.getIdeManager();
    assertNotNull(manager);
    assertSame(manager, IdeManagerAccess.getManager());
    assertSame(manager.getWindowManager(), IdeWindowManagerAccess.getWindowManager());
    assertNotNull(IdeAccess.getProjectManager().getActiveProject());
    assertNotNull(IdeAccess.getConfigManager());
    assertNotNull(IdeAccess.getMessageManager());
    assertNotNull(IdeAccess.getResourceManager());
    // This host is expected to provide no command manager and no undo manager.
    assertNull(IdeAccess.getCommandManager());
    assertNull(IdeAccess.getUndoManager());

    // A second attempt, even with null, must leave the first manager in place and print exactly
    // one error line.
    String err = printed(true, () -> SecondHost.install(null));
    assertSame(manager, IdeAccess.getIdeManager());
    assertEquals("openapi.ide: Cannot set IdeManager instance more than once",
        err.trim());
  }

  @Test
  public void tracesAndAssertsWithTheCallersLine() {
    // The trace text is expected to be followed by the caller's frame, which is this lambda, with
    // its file and line.
    String err = printed(true, () -> IdeLocalDiagnostic.locatedTrace("here"));
    assertTrue(err, err.startsWith("openapi.ide: here : "));
    assertTrue(err, err.contains("IdeTest.lambda$tracesAndAssertsWithTheCallersLine"));
    assertTrue(err, err.contains("IdeTest.java:"));

    List<Boolean> results = new ArrayList<>();
    err = printed(true, () -> {
      // assert_ returns its condition. When the condition is true, nothing is printed, including
      // the message "fine".
      results.add(IdeLocalDiagnostic.assert_(true, "fine"));
      // A false condition returns false and prints "Assertion failed:" with the caller's location.
      results.add(IdeLocalDiagnostic.assert__2(false));
    });
    assertEquals(List.of(true, false), results);
    assertTrue(err, err.startsWith("openapi.ide: Assertion failed:\n"));
    assertTrue(err, err.contains("IdeTest.java:"));
    assertFalse(err, err.contains("fine"));
  }

  @Test
  public void errorMessageReachesTheHostWithDefaults() {
    // Passing only a message is expected to give type 1, offset -1 and no source or help URL.
    IdeAccess.setErrorMessageInfo("disk full");
    IdeErrorInfo info = StandInHost.lastErrorInfo();
    assertEquals("disk full", info.getMessage());
    assertEquals(1, info.getType());
    assertEquals(-1, info.getOffset());
    assertNull(info.getSourceURL());
    assertNull(info.getHelpURL());
  }

  @Test
  public void elementHandsOutItsObjectForItsTypes() {
    // getService returns the wrapped object for any type it is an instance of. Integer 3 is a
    // Number and an Integer, but not a String.
    IdeElementDefault element = new IdeElementDefault(Integer.valueOf(3));
    assertEquals(3, element.getService(Number.class));
    assertEquals(3, element.getService(Integer.class));
    assertNull(element.getService(String.class));
  }

  @Test
  public void parsesCommandPlacement() {
    // Spaces around '=' are trimmed, the empty entry between ",," is skipped, only the first '='
    // splits (so parent gets "x=y"), and a key without '=' maps to "".
    IdeCommandConstraints c = new IdeCommandConstraints("location = mainMenu,, parent=x=y, bare");
    assertEquals(IdeCommandConstraints.MAIN_MENU_LOCATION,
        c.getProperty(IdeCommandConstraints.LOCATION, null));
    assertEquals("x=y", c.getProperty(IdeCommandConstraints.PARENT, null));
    assertEquals("", c.getProperty("bare", null));
    // The names come back as a raw enumeration and are sorted, so the check does not depend on
    // their order.
    List names = Collections.list(c.propertyNames());
    Collections.sort(names);
    assertEquals(List.of("bare", "location", "parent"), names);
  }

  @Test
  public void moduleConfigFallsBackToNullUntilCreated() {
    // Before createModuleConfig, loading is expected to do nothing: the file is not reported as
    // loaded and nothing is listed.
    IdeModuleConfigAccess.loadConfigFile(IdeTest.class, "a.config");
    assertFalse(IdeModuleConfigAccess.isFileLoaded(IdeTest.class, "a.config"));
    assertFalse(IdeModuleConfigAccess.loadedFiles(IdeTest.class).hasMoreElements());

    // After the config exists, loading a and b and then unloading a leaves only b.
    IdeModuleConfigAccess.createModuleConfig(IdeTest.class, "module.config");
    IdeModuleConfigAccess.loadConfigFile(IdeTest.class, "a.config");
    IdeModuleConfigAccess.loadConfigFile(IdeTest.class, "b.config");
    IdeModuleConfigAccess.unloadConfigFile(IdeTest.class, "a.config");
    assertFalse(IdeModuleConfigAccess.isFileLoaded(IdeTest.class, "a.config"));
    assertEquals(List.of("b.config"),
        Collections.list(IdeModuleConfigAccess.loadedFiles(IdeTest.class)));
  }

  @Test
  public void printsToTheDefaultMessagePage() {
    // Page 0 is expected to print to standard output. trim removes the line ending.
    String out = printed(false, () -> IdeMessageManagerAccess.printMessage(0, "built"));
    assertEquals("built", out.trim());
  }

  @Test
  public void laysOutTheButtonRow() {
    IdeDialogButtonGroup group = IdeWindowManagerAccess.getWindowManager().createButtonGroup();
    JButton ok = new JButton("ok");
    JButton cancel = new JButton("cancel");
    group.add(ok);
    group.add(cancel);
    IdeDialogButtonPanel panel = new IdeDialogButtonPanel(group);
    // glue, ok, strut, cancel
    assertEquals(4, panel.getComponentCount());
    // The buttons sit at indexes 1 and 3, with the spacers from the comment above between and
    // before them.
    assertSame(ok, panel.getComponent(1));
    assertSame(cancel, panel.getComponent(3));
  }

  @Test
  public void filtersFilesForChoosers() {
    // The extension match ignores case, so "B.TPR" is accepted.
    assertTrue(IdeFileFilterConstant.PROJECT_FILES_FILTER.accept(new File("a/B.TPR")));
    assertFalse(IdeFileFilterConstant.PROJECT_FILES_FILTER.accept(new File("a/b.txt")));
    assertTrue(IdeFileFilterConstant.IMAGE_FILES_FILTER.accept(new File("x.jpeg")));
    assertTrue(IdeFileFilterConstant.ARCHIVE_FILES_FILTER.accept(new File("x.jar")));
    assertFalse(IdeFileFilterConstant.HTML_FILES_FILTER.accept(new File("x.xml")));
    // The description is expected in the bracketed form shown.
    assertEquals("[ide_FileFilterConstant/allFiles]",
        IdeFileFilterConstant.ALL_FILES_FILTER.getDescription());
  }

  @Test
  public void firesWizardPageEvents() {
    // The anonymous subclass's getNextPage fires a change event, which gives the test a public way
    // to trigger fireChangeEvent.
    IdeExpertPageSupport page = new IdeExpertPageSupport("Page", 2) {
      public Object getNextPage() {
        fireChangeEvent();
        return null;
      }
    };
    Vector<ChangeEvent> events = new Vector<>();
    // Vector.add serves as the listener, collecting each ChangeEvent.
    page.addChangeListener(events::add);
    page.getNextPage();
    assertEquals(1, events.size());
    assertSame(page, events.get(0).getSource());

    // Built from one page, the event uses that page as its source, its old page and its new page.
    IdeExpertEvent event = new IdeExpertEvent(page);
    assertSame(page, event.getSource());
    assertSame(page, event.getOldPage());
    assertSame(page, event.getNewPage());
  }

  /**
   * Public, static and with a no-argument constructor, so the service can create it from its class
   * name "IdeTest$Greeter". toString identifies its instances.
   */
  public static class Greeter {
    public String toString() {
      return "hello";
    }
  }

  @Test
  public void looksUpModuleServices() {
    StandInHost.registerService(Greeter.class,
        Map.of(Service.NAME, "greeter", Service.CLASS, "IdeTest$Greeter"));
    Service service = (Service) ModuleManagerAccess.getManager().services("greeter").nextElement();
    assertEquals("greeter", service.getPropertyValue(Service.NAME));
    // getInstance returns the same object on repeated calls with one key, while instantiate
    // creates a new one each time.
    Object first = service.getInstance("com.cyrenia.openapi.ide");
    assertEquals("hello", first.toString());
    assertSame(first, service.getInstance("com.cyrenia.openapi.ide"));
    assertTrue(service.instantiate("com.cyrenia.openapi.ide") != first);
    // A lookup by type Object finds the same service, and an unknown name yields an empty
    // enumeration.
    assertSame(service, ModuleManagerAccess.getManager().services(Object.class).nextElement());
    assertFalse(ModuleManagerAccess.getManager().services("none").hasMoreElements());
  }
}
