/*
 * Stand-in of the IDE host, not the IDE itself: it hands the library the host objects its jobs
 * call, through subclasses of the Access classes.
 */
package stubs;

import com.cyrenia.openapi.baseexpert.ExpertManagerAccess;
import com.cyrenia.openapi.expert.ExpertAccess;
import com.cyrenia.openapi.expert.ExpertComponentFactory;
import com.cyrenia.openapi.expert.ExpertFactory;
import com.cyrenia.openapi.ide.IdeAccess;
import com.cyrenia.openapi.ide.IdeContext;
import com.cyrenia.openapi.ide.inspector.IdeInspector;
import com.cyrenia.openapi.ide.inspector.IdeInspectorBuilder;
import com.cyrenia.openapi.ide.inspector.IdeInspectorManager;
import com.cyrenia.openapi.ide.inspector.IdeInspectorManagerAccess;
import com.cyrenia.openapi.ide.IdeErrorCheck;
import com.cyrenia.openapi.ide.IdeErrorInfo;
import com.cyrenia.openapi.ide.IdeManager;
import com.cyrenia.openapi.ide.config.IdeConfig;
import com.cyrenia.openapi.ide.config.IdeConfigManager;
import com.cyrenia.openapi.ide.config.IdeConfigManagerAccess;
import com.cyrenia.openapi.ide.config.IdeModuleConfig;
import com.cyrenia.openapi.ide.message.IdeMessageManager;
import com.cyrenia.openapi.ide.message.IdeMessagePage;
import com.cyrenia.openapi.ide.project.IdeProject;
import com.cyrenia.openapi.ide.project.IdeProjectManager;
import com.cyrenia.openapi.ide.resource.IdeResourceManager;
import com.cyrenia.openapi.ide.resource.IdeResourceManagerAccess;
import com.cyrenia.openapi.ide.resource.IdeTextManager;
import com.cyrenia.openapi.ide.window.IdeWindowManager;
import com.cyrenia.openapi.model.elements.Model;
import com.cyrenia.openapi.model.elements.ModelAccess;
import com.cyrenia.openapi.rwi.RwiModelAccess;
import com.cyrenia.openapi.sci.SciModelAccess;
import com.cyrenia.openapi.sci.pattern.SciPatternManagerAccess;
import com.cyrenia.openapi.util.diagnostic.Diagnostic;
import com.cyrenia.openapi.util.diagnostic.DiagnosticAccess;
import com.cyrenia.openapi.util.properties.DictionaryProperties;
import com.cyrenia.openapi.util.ui.HTMLEditorKitHelperAccess;
import com.cyrenia.openapi.vcs.VcsProviderRegistryAccess;
import com.cyrenia.openapi.vfs.VirtualFileManager;
import com.cyrenia.openapi.vfs.VirtualFileManagerAccess;
import com.cyrenia.platform.modulemanager.ModuleManager;
import com.cyrenia.platform.modulemanager.ModuleManagerAccess;
import com.cyrenia.platform.modulemanager.Service;

import java.awt.Component;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.text.html.HTMLEditorKit;

/** Installs the stand-in host once: {@link #install()}. */
public final class StandInHost {
  private static boolean ourInstalled;

  static final Diagnostic DIAGNOSTIC = new StandInDiagnostic();
  static final IdeWindowManager WINDOW_MANAGER =
      StandIn.of(IdeWindowManager.class, new StandInWindowManager());
  static final Host IDE = new Host();
  static final IdeManager IDE_MANAGER = StandIn.of(IdeManager.class, IDE);

  private StandInHost() {
  }

  /** Hands the stand-in host in through the Access classes; a second call does nothing. */
  public static synchronized void install() {
    if (ourInstalled) {
      return;
    }
    ourInstalled = true;
    // Diagnostic first: every once-only setter asserts through it.
    DiagnosticHost.install();
    IdeHost.install();
    ResourceHost.install();
    ConfigHost.install();
    ModelHost.install();
    ModuleHost.install();
    FileSystemHost.install();
    VcsHost.install();
    RwiHost.install();
    ExpertHost.install();
    InspectorHost.install();
    HtmlHost.install();
    SourceHost.install();
    PatternHost.install();
    // The "element" URLs of URLFactory name a model and an element; they have no content.
    URL.setURLStreamHandlerFactory(protocol -> !"element".equals(protocol) ? null
        : new URLStreamHandler() {
          protected URLConnection openConnection(URL url) throws IOException {
            throw new IOException("an element URL has no content: " + url);
          }
        });
  }

  /** The last error info the library set through IdeManager.setErrorInfo. */
  public static IdeErrorInfo lastErrorInfo() {
    return IDE.myErrorInfo;
  }

  /** Registers a module service: its properties (classname, name, type, ...) and response class. */
  public static void registerService(Class responseClass, Map<String, String> properties) {
    ModuleHost.SERVICES.add(new ServiceEntry(responseClass, properties));
  }

  /** The IDE manager: the host's managers, the command queue, error info and checks. */
  static class Host {
    private IdeErrorInfo myErrorInfo;
    private final IdeProjectManager myProjectManager =
        StandIn.of(IdeProjectManager.class, new ProjectManager());

    public IdeWindowManager getWindowManager() {
      return WINDOW_MANAGER;
    }

    public IdeProjectManager getProjectManager() {
      return myProjectManager;
    }

    public IdeConfigManager getConfigManager() {
      return IdeConfigManagerAccess.getConfigManager();
    }

    public IdeMessageManager getMessageManager() {
      return IdeAccess.getMessageManager();
    }

    // The stand-in has no command, editor, diagram, undo or progress managers.
    public Object getCommandManager() {
      return null;
    }

    public Object getEditorManager() {
      return null;
    }

    public Object getDiagramManager() {
      return null;
    }

    public Object getUndoManager() {
      return null;
    }

    public Object getProgressIndicator() {
      return null;
    }

    public void addCommandToQueue(Runnable command) {
      command.run();
    }

    public void addCommandToQueue(Runnable command, String name) {
      command.run();
    }

    public void setErrorInfo(IdeErrorInfo errorInfo) {
      myErrorInfo = errorInfo;
    }

    /** Runs the check; a check that answers true failed, and its error info is answered. */
    public IdeErrorInfo performCheck(IdeErrorCheck check) {
      myErrorInfo = null;
      if (!check.run()) {
        return null;
      }
      return myErrorInfo != null ? myErrorInfo : IdeErrorInfo.UNSPECIFIED;
    }

    public void openApplicationHelp(String helpId, Component parent) {
      System.out.println("help: " + helpId);
    }

    public void openURL(String url) {
      System.out.println("open: " + url);
    }

    public String getModuleHomeDirectory(Class cls) {
      return new File(System.getProperty("user.dir")).getAbsolutePath();
    }
  }

  /** The project manager: one project, rooted in the working directory. */
  static class ProjectManager {
    private final IdeProject myProject = StandIn.of(IdeProject.class, new Project());

    public IdeProject getActiveProject() {
      return myProject;
    }
  }

  static class Project {
    private final File myRoot = new File(System.getProperty("user.dir")).getAbsoluteFile();

    public String getName() {
      return myRoot.getName();
    }

    public String getFileName() {
      return new File(myRoot, myRoot.getName() + ".tpr").getPath();
    }

    public String toString() {
      return getName();
    }
  }

  /** The message manager: its default page prints to standard output. */
  static class MessageManager {
    private final IdeMessagePage myPage = StandIn.of(IdeMessagePage.class, new MessagePage());

    public IdeMessagePage getDefaultPage() {
      return myPage;
    }
  }

  static class MessagePage {
    public void printMessage(int type, String text) {
      System.out.println(text);
    }

    public void printMessage(int type, String text, String sourceURL, String helpURL) {
      System.out.println(text + (sourceURL != null ? " (" + sourceURL + ")" : ""));
    }
  }

  /** Icons are blank placeholders; the IDE's texts are not part of this project, so a text is its key. */
  static class Resources {
    public Icon getIcon(String name) {
      return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
    }

    public String getMessage(String key) {
      return key;
    }

    public String getMessage(String key, String arg) {
      return key;
    }

    public String getMessage(String key, String arg1, String arg2, String arg3) {
      return key;
    }
  }

  /** Configurations per level, in memory; module configurations per module class. */
  static class ConfigManager {
    private final Map<String, IdeConfig> myConfigs = new HashMap<>();
    private final Map<Class, IdeModuleConfig> myModuleConfigs = new HashMap<>();

    public synchronized IdeConfig getConfig(String level) {
      return myConfigs.computeIfAbsent(level,
          l -> StandIn.of(IdeConfig.class, new DictionaryProperties()));
    }

    public synchronized IdeModuleConfig getModuleConfig(Class moduleClass) {
      return myModuleConfigs.get(moduleClass);
    }

    public synchronized IdeModuleConfig createModuleConfig(Class moduleClass, String configName) {
      return myModuleConfigs.computeIfAbsent(moduleClass, c -> new ModuleConfig());
    }
  }

  /** A module configuration: the files loaded into it. */
  static class ModuleConfig implements IdeModuleConfig {
    private final Set<String> myFiles = new LinkedHashSet<>();

    public void loadFile(String fileName) {
      myFiles.add(fileName);
    }

    public void unloadFile(String fileName) {
      myFiles.remove(fileName);
    }

    public boolean isFileLoaded(String fileName) {
      return myFiles.contains(fileName);
    }

    public Enumeration loadedFiles() {
      return Collections.enumeration(new Vector<>(myFiles));
    }
  }

  /** A module service: its properties, and its class created by reflection. */
  static class ServiceEntry implements Service {
    private final Class myResponseClass;
    private final Map<String, String> myProperties;
    private Object myInstance;

    ServiceEntry(Class responseClass, Map<String, String> properties) {
      myResponseClass = responseClass;
      myProperties = properties;
    }

    public String getPropertyValue(String name) {
      return myProperties.get(name);
    }

    /** A new object of the service's class; a class name without a package is taken in pkgName. */
    public Object instantiate(String pkgName) {
      String name = getPropertyValue(CLASS);
      if (name.indexOf('.') < 0 && pkgName != null) {
        name = pkgName + "." + name;
      }
      try {
        return Class.forName(name).getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        DIAGNOSTIC.trace("stubs", e);
        return null;
      }
    }

    public synchronized Object getInstance(String pkgName) {
      if (myInstance == null) {
        myInstance = instantiate(pkgName);
      }
      return myInstance;
    }
  }

  private static class DiagnosticHost extends DiagnosticAccess {
    protected Diagnostic getDiagnosticObject() {
      return DIAGNOSTIC;
    }

    static void install() {
      setImplementation(new DiagnosticHost());
    }
  }

  private abstract static class IdeHost extends IdeAccess {
    static void install() {
      setIdeManager(IDE_MANAGER);
      setIdeMessageManager(StandIn.of(IdeMessageManager.class, new MessageManager()));
    }
  }

  private abstract static class ResourceHost extends IdeResourceManagerAccess {
    static void install() {
      Resources resources = new Resources();
      setResourceManager(StandIn.of(IdeResourceManager.class, resources));
      setTextManager(StandIn.of(IdeTextManager.class, resources));
    }
  }

  private abstract static class ConfigHost extends IdeConfigManagerAccess {
    static void install() {
      setConfigManager(StandIn.of(IdeConfigManager.class, new ConfigManager()));
    }
  }

  /** The models: a command runs at once, then the models are refreshed. */
  static class ModelHost extends ModelAccess {
    static final Vector<Model> MODELS = new Vector<>();

    static void install() {
      setImplementation(new ModelHost());
    }

    protected Model createModelObject(String uniqueName) {
      Model model = StandInModels.newModel(uniqueName);
      MODELS.add(model);
      refreshModels();
      return model;
    }

    protected Enumeration modelObjects() {
      return MODELS.elements();
    }

    protected void runCommandObject(Runnable command, boolean isUndoable) {
      command.run();
      refreshModels();
    }
  }

  private static class FileSystemHost extends VirtualFileManagerAccess {
    static void install() {
      setVirtualFileManager(StandIn.of(VirtualFileManager.class, new StandInFileSystem()));
    }
  }

  /** The inspector manager: builders run in order over a context; inspectors kept by id. */
  static class InspectorManager {
    private final Vector<IdeInspectorBuilder> myBuilders = new Vector<>();
    private final Map<String, IdeInspector> myInspectors = new HashMap<>();

    public IdeInspector buildInspector(IdeContext context) {
      IdeInspector inspector = new IdeInspector(context);
      for (IdeInspectorBuilder builder : new Vector<>(myBuilders)) {
        IdeInspector built = builder.buildInspector(context, inspector);
        if (built != null) {
          inspector = built;
        }
      }
      inspector.update();
      return inspector;
    }

    public void buildInspector(IdeInspector inspector, IdeContext context) {
      inspector.setService(IdeContext.class, context);
      for (IdeInspectorBuilder builder : new Vector<>(myBuilders)) {
        builder.buildInspector(context, inspector);
      }
      inspector.update();
    }

    public void addInspectorBuilder(IdeInspectorBuilder builder) {
      myBuilders.add(builder);
    }

    public void removeInspectorBuilder(IdeInspectorBuilder builder) {
      myBuilders.remove(builder);
    }

    public void addInspector(String inspectorID, IdeInspector inspector) {
      myInspectors.put(inspectorID, inspector);
    }

    public void removeInspector(String inspectorID) {
      myInspectors.remove(inspectorID);
    }

    public IdeInspector getInspector(String inspectorID) {
      return myInspectors.get(inspectorID);
    }
  }

  private static class SourceHost extends SciModelAccess {
    static void install() {
      setModel(StandInSource.MODEL);
    }
  }

  private static class PatternHost extends SciPatternManagerAccess {
    static void install() {
      setManager(StandInSource.PATTERNS);
    }
  }

  /** The HTML editor kit of documentation panes: Swing's own. */
  private static class HtmlHost extends HTMLEditorKitHelperAccess {
    static void install() {
      setHelper(HTMLEditorKit::new);
    }
  }

  private static class InspectorHost extends IdeInspectorManagerAccess {
    static void install() {
      setInspectorManager(StandIn.of(IdeInspectorManager.class, new InspectorManager()));
    }
  }

  private abstract static class ExpertHost extends ExpertAccess {
    static void install() {
      StandInExperts experts = new StandInExperts();
      setExpertComponentFactory(StandIn.of(ExpertComponentFactory.class, experts));
      setExpertFactory(StandIn.of(ExpertFactory.class, experts));
      new ExpertManagerAccess() { }.setManager(new StandInExpertManager());
    }
  }

  private abstract static class RwiHost extends RwiModelAccess {
    static void install() {
      setModel(StandInModels.RWI_MODEL);
    }
  }

  private static class VcsHost extends VcsProviderRegistryAccess {
    static void install() {
      setRegistry(new StandInVcsRegistry());
    }
  }

  /** Module services, found by name and by response class. */
  private abstract static class ModuleHost extends ModuleManagerAccess {
    static final Vector<ServiceEntry> SERVICES = new Vector<>();

    static void install() {
      setManager(StandIn.of(ModuleManager.class, new Object() {
        public Enumeration services(String serviceName) {
          Vector<Service> found = new Vector<>();
          for (ServiceEntry s : SERVICES) {
            if (serviceName.equals(s.getPropertyValue(Service.NAME))) {
              found.add(s);
            }
          }
          return found.elements();
        }

        public Enumeration services(Class responseClass) {
          Vector<Service> found = new Vector<>();
          for (ServiceEntry s : SERVICES) {
            if (responseClass.isAssignableFrom(s.myResponseClass)) {
              found.add(s);
            }
          }
          return found.elements();
        }
      }));
    }
  }
}
