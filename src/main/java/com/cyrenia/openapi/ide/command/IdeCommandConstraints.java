package com.cyrenia.openapi.ide.command;

import com.cyrenia.openapi.util.properties.DictionaryProperties;

import java.util.StringTokenizer;

/**
 * Specifies constraints to associate with a placement in a defined area within the IDE
 * where a command or group should be added.
 * <p>
 * The {@link #LOCATION} property specifies which location is affected.
 * </p>
 * <p>
 * For the main menu, main toolbar, and popup menu locations, specify parent menu details
 * by giving its unique id using the {@link #PARENT} property.
 * </p>
 * <p>
 * Use one of the following properties to specify before and after constraints.  
 * </p>
 * <ul>
 *   <li>{@link #PLACE_BEFORE}</li>
 *   <li>{@link #PLACE_AFTER}</li>
 * </ul>
 */
public class IdeCommandConstraints extends DictionaryProperties {

	/**
	 * Creates a new, empty <code>IdeCommandConstraints</code> object.
	 */
	public IdeCommandConstraints(){}


	/**
	 * String specifying the command constraints.
	 * <p>
	 * The string must have the format "param1=value1, param2=value2, param3=value3, ...";
	 * a parameter without "=" gets an empty value.
	 * </p>
	 * @param constraints a string specifying constraint properties and their values
	 */
	public IdeCommandConstraints(String constraints) {
		// Commas always split, so a value cannot contain a comma. StringTokenizer skips empty
		// tokens between consecutive commas, an empty string yields no properties, and a null
		// string throws NullPointerException.
		StringTokenizer st = new StringTokenizer(constraints,",");
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			// Only the first '=' splits, so "a=b=c" gives key "a" and value "b=c".
			int idxEquals = token.indexOf("=");
			if (idxEquals >= 0) {
				// Key and value are trimmed, so "location = mainMenu" is stored as location ->
				// mainMenu. A token like "=x" gives an empty key.
				String key = token.substring(0,idxEquals).trim();
				String value = token.substring(idxEquals+1).trim();
				putProperty(key,value);
			} else {
				// A bare name is stored with an empty value, so "a, b=c" gives a -> "" and b ->
				// "c".
				String key = token.trim();
				putProperty(key,"");
			}
		}
	}


	/** Specifies the location of the command or group. */
	public static final String LOCATION = "location";

	/**
	 * The value for the {@link #LOCATION} property to specify
	 * the main application menu bar.
	 */
	public static final String MAIN_MENU_LOCATION = "mainMenu";

	/**
	 * The value for the {@link #LOCATION} property to specify 
	 * the main application window toolbar.
	 */
	public static final String MAIN_TOOLBAR_LOCATION = "mainToolbar";

	/**
	 * The value for the {@link #LOCATION} property to specify 
	 * the context menu.
	 */
	public static final String POPUP_MENU_LOCATION = "popupMenu";


	/**
	 * Specifies a group or command before which a new command or group
	 * must be added to the parent.
	 */
	public static final String PLACE_BEFORE = "placeBefore";

	/**
	 * Specifies a group or command after which a new command or group
	 * must be added to the parent.
	 */
	public static final String PLACE_AFTER = "placeAfter";

	/** Specifies the parent for the main menu bar, the main toolbar, and the popup menu. */
	public static final String PARENT = "parent";


	/** Specifies a context for the element. */
	public static final String CONTEXT = "context";

	/** The value for the {@link #CONTEXT} property to specify
	 * an element context; element context is defined with the {@link #SHAPE_TYPE} property.
	 */
	public static final String ELEMENT_CONTEXT = "element";

	/** The value for the {@link #CONTEXT} property to specify
	 * a file context; target file is defined with the {@link #EXTENSION} property.
	 */
	public static final String FILE_CONTEXT = "file";

	/** The value for the {@link #CONTEXT} property to specify
	 * the source code editor context.
	 */
	public static final String TEXT_EDITOR_CONTEXT = "textEditor";


	/** Specifies an element shape type. This property takes effect 
	 * only if the {@link #CONTEXT} property is set to {@link #ELEMENT_CONTEXT}.
	 */
	public static final String SHAPE_TYPE = "shapeType";

	/** Specifies a file extension. This property takes effect
	 * only if the {@link #CONTEXT} property is set to {@link #FILE_CONTEXT}.
	 */
	public static final String EXTENSION = "extension";

	/**
	 * Specifies that the command or group is activated only for a particular file category.
	 */
	public static final String FILE_CATEGORY = "fileCategory";


}
