package com.cyrenia.openapi.sci;

/**
 * <code>SciLanguage</code> contains constants that mark languages as they are marked in the tool.
 *
 */
public interface SciLanguage {

	public static final String DESIGN = "design";

	/**
	 * Language ids are lowercase strings. Compare them with equals(), not ==, when values come
	 * from elsewhere.
	 */
	public static final String JAVA = "java";
	public static final String CPP = "cpp";
	public static final String OCOBOL = "ocobol";
	public static final String DELPHI = "delphi";
	public static final String VBASIC = "vbasic";
	public static final String IDL = "idl";
	public static final String COMIDL = "comidl";
	public static final String CSHARP = "csharp";
	public static final String VBNET = "vbnet";
	public static final String MSIL = "msil";
}
