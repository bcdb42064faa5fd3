package com.cyrenia.openapi.ide;

import com.cyrenia.openapi.ide.diagram.IdeDiagram;
import com.cyrenia.openapi.ide.diagram.IdeDiagramElement;
import com.cyrenia.openapi.rwi.RwiElement;
import com.cyrenia.openapi.rwi.RwiReference;

/**
 * Holds information about the current selection. 
 * This is used by automation features: scripts and commands.
 * <p>
 * Scripts may operate on source files or on diagrams, 
 * depending on the current selection.
 * </p>
 */
public interface IdeContext {

	/**
	 * Returns an array containing the currently selected 
	 * elements in the Java Elements view.
	 * @return array of Java Elements view elements
	 */
	public IdeElement[] getElements();
	

	/**
	 * Returns an array containing the Java 
	 * code descriptors of the selected elements in the Java Elements view.
	 * @return array of Java Elements view code elements
	 */
	public RwiElement[] getRwiElements();

	
	/**
	 * Returns an array containing the Java 
	 * code references within the selected elements in the Java Elements view.
	 * @return array of Java Elements view code references
	 */
	public RwiReference[] getRwiReferences();

	
	/**
	 * Returns the current active diagram.
	 * @return diagram instance
	 */
	public IdeDiagram getDiagram();

	
	/**
	 * Returns an array containing the selected objects of
	 * active diagram.
	 * @return array of the diagram shapes 
	 */
	public IdeDiagramElement[] getDiagramElements();

	
	/**
	 * Returns an array containing the paths to the files that were
	 * selected in a view. 
	 * @return array of the selected file paths
	 */
	public String[] getFileNames();
	
	
	/**
	 * Returns a user-specified value, or <code>null</code> 
	 * if the specified property has not been set for this context.
	 * @param propertyId textual Id of the property
	 * @return requested object
	 */
	public Object getUserParameter(String propertyId);


}
