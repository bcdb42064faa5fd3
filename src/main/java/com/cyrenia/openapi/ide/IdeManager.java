package com.cyrenia.openapi.ide;

import com.cyrenia.openapi.ide.command.IdeCommandManager;
import com.cyrenia.openapi.ide.config.IdeConfigManager;
import com.cyrenia.openapi.ide.diagram.IdeDiagramManager;
import com.cyrenia.openapi.ide.editor.IdeEditorManager;
import com.cyrenia.openapi.ide.message.IdeMessageManager;
import com.cyrenia.openapi.ide.progress.IdeProgressIndicator;
import com.cyrenia.openapi.ide.project.IdeProjectManager;
import com.cyrenia.openapi.ide.undo.IdeUndoManager;
import com.cyrenia.openapi.ide.window.IdeWindowManager;
import com.cyrenia.openapi.rwi.RwiDiagram;
import com.cyrenia.openapi.rwi.RwiElement;
import com.cyrenia.openapi.util.text.TextPosition;

import java.awt.Component;
import java.net.URL;
import java.util.Locale;

/**
 * Represents an access point for IDE managers that provide access to 
 * the various IDE services.
 * <p>This interface defines methods to:
 * <ul>
 * <li>navigate to an element by URL</li>
 * <li>call an external tool</li>
 * <li>expand macros</li>
 * <li>print messages to the IDE status bar</li>
 * </ul>
 * </p>
 * <p>
 * An object that implements the IdeManager interface can be accessed by:
 * <pre>
 *     IdeManager m =IdeAccess.getIdeManager();
 * </pre>
 * </p>
 */
public interface IdeManager {

	/**
	 * Returns a manager to operate with diagrams.
	 * @return the diagram manager
	 */
	IdeDiagramManager getDiagramManager();

	
	/**
	 * Returns a manager to operate with commands.
	 * @return the command manager
	 */
	IdeCommandManager getCommandManager();

	
	/**
	 * Returns a manager to operate with source editor.
	 * @return the source editor manager
	 */
	IdeEditorManager getEditorManager();

	
	/**
	 * Returns a manager to operate with projects.
	 * @return the project manager
	 */
	IdeProjectManager getProjectManager();

	
	/**
	 * Returns a manager to operate with the main window of application.
	 * @return the main application window manager
	 */
	IdeWindowManager getWindowManager();

	
	/**
	 * Returns a manager to operate with Together IDE Message View.
	 * @return the message manager
	 */
	IdeMessageManager getMessageManager();

	
	/**
	 * Returns an object that enables shared progress indication.
	 * This manager serves as a central point for programs that wish 
	 * to indicate progress.  
	 * @return an object that manages use of a shared indicator
	 */
	IdeProgressIndicator getProgressIndicator();

	
	/**
	 * Returns a manager to operate with configuration.
	 * @return a configuration manager
	 */
	IdeConfigManager getConfigManager();

	
	/**
	 * Returns a manager to operate with undo/redo feature.
	 * @return an undo manager
	 */
	IdeUndoManager getUndoManager();

	
	/**
	 * Checks whether Together IDE is running with GUI enabled.
	 * @return <code>true</code> if IDE is running with GUI enabled, <code>false</code> otherwise
	 */				
	boolean isGUIEnabled();

	
	/**
	 * Saves all content located in memory to the corresponding disk location.
	 */
	void saveAll();

	
	/**
	 * Synchronizes the repository with the current state of the items.
	 */
	void synchronize();

	
	/**
	 * Returns the Together IDE home directory.
	 * @return path to directory with Together IDE files
	 */
	String getHomeDirectory();

	
	/**
	 * Returns the command line arguments used to start the Together IDE.
	 * @return list of command line arguments
	 */
	String[] getArguments();

	
	/**
	 * Navigates to the specified URL. 
	 * @param urlString source URL to open
	 */
	void navigateByURL(String urlString);

	
	/**
	 * Opens the specified URL in the default Web browser.
	 * @param urlString source URL to open
	 */
	void openURL(String urlString);

	
	/**
	 * Opens the Help topic using a help id.
	 * @param helpId identifying string
	 */		
	void openHelp(String helpId);		

	
	/**
	 * Opens a Help-like window for the specified topic
	 * @param helpId identifying string
	 * @param modalMode <code>true</code> displays modal Help, <code>false</code> displays modeless Help
	 * @param parentComponent the desired parent component 
	 */				
	void showHelp(String helpId, boolean modalMode, Component parentComponent);

	
	/**
	 * Opens a Help-like window for the specified topic, using URL specification.
	 * @param url URL of page with desired Help topic
	 * @param modalMode <code>true</code> displays modal Help, <code>false</code> displays modeless Help
	 * @param parentComponent the desired parent component 
	 */				
	void showHelp(URL url, boolean modalMode, Component parentComponent);


	/**
	 * Opens a Help-like window for the specified topic, using a help id.
	 * @param helpId ID of the desired help topic
	 * @param parentComponent the desired parent component 
	 */				
	void openApplicationHelp(String helpId, Component parentComponent);

	
	/**
	 * Builds an Editor URL from a given fully-qualified file name 
	 * and a position in the file. 
	 * @param fileName fully-qualified name of the file 
	 * @param pos position in the file
	 * @return generated Editor URL
	 */
	String buildEditorURL(String fileName, TextPosition pos);

	
	/**
	 * Builds an Editor URL from a given fully-qualified file name 
	 * and line number.  
	 * @param filePath fully-qualified name of the file
	 * @param position line number
	 * @return generated Editor URL
	 */
	String buildEditorURL(String filePath, int position);

	
	/**
	 * Builds a Diagram URL from a <code>diagram</code> in which the symbol
	 * for the model element <code>element</code> should be highlighted. 
	 * @param diagram object for which the diagram URL is desired
	 * @param element model element
	 * @return generated Diagram URL
	 */
	String buildDiagramURL(RwiDiagram diagram, RwiElement element);

	
	/**
	 * Executes an external command in a separate process.
	 * @param commandLine the line to execute in a separate process
	 * @return the <code>Process</code> running the command or <code>null</code> if the command 
	 * was not executed
	 */
	Process exec(String commandLine);

	
	/**
	 * Executes an external command in a separate process starting in the supplied directory.
	 * @param commandLine the line to execute in a separate process
	 * @param dir the directory to take the current directory from
	 * @return the process <code>Process</code> running the command
	 */
	Process exec(String commandLine, String dir);

	
	/**
	 * Expands command line macros using the supplied context.
	 * @param ctx the context that is used to expand macros
	 * @param str a command line to expand
	 * @return an expanded command line
	 */
	String expandMacros(IdeContext ctx, String str);

	
	/**
	 * Returns the path to a temporary file.
	 * @return new temporary file
	 */
	String getTempFile();

	
	/**
	 * Returns the home directory of an installed module.
	 * @param cls a class from the module 
	 * @return module's home directory,
	 * returns <code>null</code> if no corresponding module
	 * is installed
	 */
	String getModuleHomeDirectory(Class cls);

	
	/**
	 * Returns whether a service with specific URN has been registered.
	 * @param urn String representation of service Id
	 * @return <code>true</code> if service is available, <code>false</code> otherwise
	 */
	boolean isModuleServiceAvailable(String urn);

	
	/**
	 * Checks whether the module specified by argument is active.
	 * @param urn urn of module to check
	 * @return <code>true</code> if module is active, <code>false</code> otherwise
	 */
	boolean isModuleActive(String urn);

	
	/**
	 * Prints a message to the shared status panel.
	 * @param message the message to be printed
	 */
	void printStatus(String message);

	
	/**
	 * Returns the current locale used by the Together IDE.
	 * @return Current locale used by the Together IDE.
	 */
	Locale getUILocale();

	
	/**
	 * Performs the supplied error check.
	 * @param check customized check operation to perform
	 * @return info object describing the result of the check
	 */
	IdeErrorInfo performCheck(IdeErrorCheck check);

	
	/**
	 * Sets information about the last error message. 
	 * @param errorInfo an info object describing the error
	 */
	void setErrorInfo(IdeErrorInfo errorInfo);

	
	/**
	 * Add command to queue. Next command from queue will be executed only after
	 * current command gets finished.
	 * @param command the command to execute
	 */
	void addCommandToQueue(Runnable command);

	
	/**
	 * Add a named command to queue.
	 * @param command the command to execute
	 * @param name name of command
	 */
	void addCommandToQueue(Runnable command, String name);

	
	/**
	 * Executes the command and waits for it.
	 * 
	 * @param command command to execute
	 */
	void addCommandAndWait(Runnable command);
}
